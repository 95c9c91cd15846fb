package net.youmi.android.ads.loader;

/**
 * Receives the outcome of showAd; it is registered with CallbackRegistry before any reflective
 * call.
 */
public abstract interface AdCallback {

	public abstract void onResult(boolean isAdsAvailable);

	public abstract void onClosed();

	public abstract void onReady();

	public abstract void onError(int errorResId);

}
