/*
 * Positive-button listener for the confirm dialog. It passes the click on to the stored
 * ConfirmCallback, and does nothing when that callback is null.
 */
package belrazo.com.movieeyes.helper;

import android.content.DialogInterface;

final class ConfirmClickListener implements DialogInterface.OnClickListener {
    final DialogUtils.ConfirmCallback callback;

    ConfirmClickListener(DialogUtils.ConfirmCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (callback != null) {
            callback.onConfirm();
        }
    }
}
