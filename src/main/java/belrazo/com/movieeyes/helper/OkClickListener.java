/*
 * Positive-button listener for the tips dialog that only dismisses it.
 */
package belrazo.com.movieeyes.helper;

import android.content.DialogInterface;

final class OkClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
