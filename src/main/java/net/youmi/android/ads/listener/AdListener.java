/*
 * Listener for ad open, close and click events, and for errors reported as an int.
 */
package net.youmi.android.ads.listener;

public interface AdListener {

	void onOpen();

	void onError(int errorResId);

	void onClose();

	void onClick();
}
