/*
 * Passes SplashHelper's finished callback straight to SplashActivity.finishSplash, leaving the
 * next step to the activity.
 */
package belrazo.com.movieeyes.activity;

import belrazo.com.movieeyes.helper.SplashHelper;

class SplashListener implements SplashHelper.SplashCallback {

    final SplashActivity activity;

    SplashListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSplashFinished() {
        activity.finishSplash();
    }
}
