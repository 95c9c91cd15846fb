/*
 * Callback for ad availability, readiness, closing and int error codes.
 */
package net.youmi.android.ads.loader;

public interface AdCallback {

	void onResult(boolean isAdsAvailable);

	void onClosed();

	void onReady();

	void onError(int errorResId);

}
