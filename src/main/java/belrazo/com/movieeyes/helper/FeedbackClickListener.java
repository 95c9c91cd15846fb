/*
 * Opens an email composer for feedback, using the activity given at construction. The subject is
 * the app name followed by "反馈", and the body is fixed text.
 */
package belrazo.com.movieeyes.helper;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import belrazo.com.movieeyes.base.AppInfo;

final class FeedbackClickListener implements DialogInterface.OnClickListener {
    final Activity activity;

    FeedbackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        // ACTION_SENDTO with a mailto URI limits the choice of handler to email apps.
        intent.setData(Uri.parse("mailto:feedback@mail.example"));
        intent.putExtra(Intent.EXTRA_SUBJECT, AppInfo.getAppName(activity) + " 反馈");
        intent.putExtra(Intent.EXTRA_TEXT, "吐槽");
        activity.startActivity(intent);
    }
}
