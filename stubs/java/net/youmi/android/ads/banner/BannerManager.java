package net.youmi.android.ads.banner;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import net.youmi.android.ads.listener.AdListener;

/**
 * Stand-in for the youmi SDK's banner (an ad service, not rebuilt here): a plain placeholder view
 * reading "AD", reported as opened.
 */
public class BannerManager {

    private final Activity activity;

    private BannerManager(Activity activity) {
        this.activity = activity;
    }

    public static BannerManager getInstance(Activity activity) {
        return new BannerManager(activity);
    }

    public View getBannerView(AdListener adListener) {
        TextView banner = new TextView(activity);
        banner.setText("AD");
        banner.setGravity(Gravity.CENTER);
        banner.setBackgroundColor(0xFFFFE082);
        adListener.onOpen();
        return banner;
    }
}
