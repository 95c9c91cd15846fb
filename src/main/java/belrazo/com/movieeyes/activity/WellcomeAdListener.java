package belrazo.com.movieeyes.activity;

import com.google.android.gms.ads.AdListener;

/**
 * Ad listener for the welcome screen. Its c() callback moves on to the main activity.
 */
class WellcomeAdListener extends AdListener {

    final WellcomeActivity activity;

    WellcomeAdListener(WellcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void c() {
        activity.openMainActivity();
    }

    @Override
    public void a() {
        // Skip may already have left this screen; then the ad is not shown.
        if (!activity.isFinishing()) {
            activity.interstitialAd.a();
        }
    }
}
