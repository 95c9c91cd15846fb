/*
 * Positive-button listener for the feedback dialog. It opens the app's store page through
 * MainActivity.openUrl with the activity given at construction.
 */
package belrazo.com.movieeyes.helper;

import android.app.Activity;
import android.content.DialogInterface;

import belrazo.com.movieeyes.activity.MainActivity;

final class RateClickListener implements DialogInterface.OnClickListener {
    final Activity activity;

    RateClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MainActivity.openUrl(activity, "http://www.coolapk.com/apk/com.example.movieeyes");
    }
}
