/*
 * Negative-button listener for the confirm dialog that only dismisses the dialog.
 */
package belrazo.com.movieeyes.helper;

import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
