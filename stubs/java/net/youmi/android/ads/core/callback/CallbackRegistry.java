package net.youmi.android.ads.core.callback;

import android.content.Context;

import net.youmi.android.ads.loader.AdCallback;

/**
 * Stand-in for the youmi SDK's callback holder (an ad service, not rebuilt here): the context and
 * the callback of the ad being shown.
 */
public class CallbackRegistry {

    private static CallbackRegistry instance;

    private Context context;

    private AdCallback callback;

    public static synchronized CallbackRegistry getInstance() {
        if (instance == null) {
            instance = new CallbackRegistry();
        }
        return instance;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setCallback(AdCallback callback) {
        this.callback = callback;
    }

    public AdCallback getCallback() {
        return callback;
    }
}
