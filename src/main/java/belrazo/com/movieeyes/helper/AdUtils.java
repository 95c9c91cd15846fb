/*
 * Sets up the ad SDK with an app context and adds a banner view to an activity. The activity's
 * layout must contain a LinearLayout with id ll_banner, or the lookup returns null and addView
 * fails.
 */
package belrazo.com.movieeyes.helper;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import belrazo.com.movieeyes.R;

public class AdUtils {
    /**
     * 初始化有米SDK
     */
    public static void initAds(Context context) {
        net.youmi.android.SdkManager.getInstance(context).init("YOUR_APP_ID", "YOUR_APP_SECRET", false, true);
    }

    /**
     * 显示广告横幅
     */
    public static void showBanner(Activity activity) {
        View adView = net.youmi.android.ads.banner.BannerManager.getInstance(activity).getBannerView(new BannerAdListener());
        LinearLayout adLayout = (LinearLayout) activity.findViewById(R.id.ll_banner);
        adLayout.addView(adView);
    }
}
