package belrazo.com.movieeyes.helper;

import android.util.Log;

import net.youmi.android.ads.listener.AdListener;

/**
 * Banner ad events; each is only logged.
 */
class BannerAdListener implements AdListener {

    @Override
    public void onOpen() {
        Log.d("youmi-demo", "横幅展示");
    }

    @Override
    public void onError(int errorResId) {
        Log.d("youmi-demo", "横幅失败 " + errorResId);
    }

    @Override
    public void onClose() {
        Log.d("youmi-demo", "横幅关闭");
    }

    @Override
    public void onClick() {
        Log.d("youmi-demo", "横幅点击");
    }
}
