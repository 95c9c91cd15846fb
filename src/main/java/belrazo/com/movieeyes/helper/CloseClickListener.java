/*
 * Neutral-button listener for the feedback dialog that only dismisses the dialog.
 */
package belrazo.com.movieeyes.helper;

import android.content.DialogInterface;

final class CloseClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
