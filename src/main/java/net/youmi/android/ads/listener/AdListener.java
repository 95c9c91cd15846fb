package net.youmi.android.ads.listener;

/**
 * Ad event hooks; errors arrive as a resource id rather than as message text.
 */
public abstract interface AdListener {

	public abstract void onOpen();

	public abstract void onError(int errorResId);

	public abstract void onClose();

	public abstract void onClick();
}
