package belrazo.com.movieeyes.helper;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;

import belrazo.com.movieeyes.R;
import belrazo.com.movieeyes.activity.SplashActivity;

/**
 * Makes sure the ad SDK's runtime permission is granted before the splash goes on. A refusal
 * shows a dialog that asks again, checks again or leaves the app.
 */
public class DialogOwner {

    static final String PERMISSION = Manifest.permission.READ_PHONE_STATE;

    public static final int REQUEST_CODE = 12345;

    final SplashActivity activity;

    public DialogOwner(SplashActivity activity) {
        this.activity = activity;
    }

    public void checkPermission() {
        if (ContextCompat.checkSelfPermission(activity, PERMISSION) == PackageManager.PERMISSION_GRANTED) {
            activity.showSplash();
        } else {
            requestPermission(this, REQUEST_CODE);
        }
    }

    static void requestPermission(DialogOwner owner, int requestCode) {
        ActivityCompat.requestPermissions(owner.activity, new String[] { PERMISSION }, requestCode);
    }

    void retry() {
        checkPermission();
    }

    public void onRequestPermissionsResult(int[] grantResults) {
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            activity.showSplash();
        } else {
            new AlertDialog.Builder(activity)
                    .setTitle(R.string.permission_title)
                    .setMessage(R.string.permission_message)
                    .setPositiveButton(R.string.permission_grant, new PermissionClickListener(this))
                    .setNeutralButton(R.string.permission_retry, new RetryClickListener(this))
                    .setNegativeButton(R.string.permission_exit, new ExitClickListener(this))
                    .setCancelable(false)
                    .create().show();
        }
    }
}
