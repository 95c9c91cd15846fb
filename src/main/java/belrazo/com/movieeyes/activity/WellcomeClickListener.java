/*
 * Skip button handler: a click leaves the welcome screen at once by calling openMainActivity,
 * without waiting for the ad.
 */
package belrazo.com.movieeyes.activity;

import android.view.View;

class WellcomeClickListener implements View.OnClickListener {

    final WellcomeActivity activity;

    WellcomeClickListener(WellcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openMainActivity();
    }
}
