package net.youmi.android;

import android.content.Context;

/**
 * Stand-in for the youmi ad SDK's entry point (an ad service, not rebuilt here): nothing to set
 * up.
 */
public class SdkManager {

    public static SdkManager getInstance(Context context) {
        return new SdkManager();
    }

    public void init(String appId, String appSecret, boolean isTestModel, boolean isEnableLog) {
    }
}
