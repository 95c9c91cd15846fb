package net.youmi.android.i.c;

import net.youmi.android.ads.loader.AdCallback;

/**
 * Stand-in for the youmi SDK's splash listener (an ad service, not rebuilt here): the loader's
 * AdCallback under the SDK's names, b() closed, a(int) failed, a() shown, a(boolean) clicked.
 */
public interface b extends AdCallback {

    void b();

    void a(int statusCode);

    void a();

    void a(boolean result);

    @Override
    default void onClosed() {
        b();
    }

    @Override
    default void onError(int errorResId) {
        a(errorResId);
    }

    @Override
    default void onReady() {
        a();
    }

    @Override
    default void onResult(boolean isAdsAvailable) {
        a(isAdsAvailable);
    }
}
