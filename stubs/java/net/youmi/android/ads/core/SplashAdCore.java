package net.youmi.android.ads.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import net.youmi.android.ads.core.callback.CallbackRegistry;

/**
 * Stand-in for the youmi SDK's splash ad core (an ad service, not rebuilt here), reached by the
 * loader through reflection: show puts a plain placeholder ad into the container and reports it
 * ready.
 */
public class SplashAdCore {

    private static SplashAdCore instance;

    public static synchronized SplashAdCore getInstance(Context context) {
        if (instance == null) {
            instance = new SplashAdCore();
        }
        return instance;
    }

    public SplashAd createView() {
        return new SplashAd();
    }

    public void show(Context context, Object adView) {
        SplashAd splashAd = (SplashAd) adView;
        TextView ad = new TextView(context);
        ad.setText("AD");
        ad.setGravity(Gravity.CENTER);
        ad.setBackgroundColor(0xFFFFE082);
        if (splashAd.layoutParams == null) {
            splashAd.container.addView(ad, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            splashAd.container.addView(ad, splashAd.layoutParams);
        }
        CallbackRegistry.getInstance().getCallback().onReady();
    }

    /**
     * Where the ad goes; the app opens the target screen itself when the splash time is over.
     */
    public static class SplashAd {

        ViewGroup container;

        ViewGroup.LayoutParams layoutParams;

        public void setTargetClass(Class targetClass) {
        }

        public void setContainer(ViewGroup container, ViewGroup.LayoutParams layoutParams) {
            this.container = container;
            this.layoutParams = layoutParams;
        }
    }
}
