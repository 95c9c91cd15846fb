/*
 * Dialog button listener that finishes the activity held by its DialogOwner, closing that screen.
 */
package belrazo.com.movieeyes.helper;

import android.content.DialogInterface;

class ExitClickListener implements DialogInterface.OnClickListener {
    final DialogOwner owner;

    ExitClickListener(DialogOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.activity.finish();
    }
}
