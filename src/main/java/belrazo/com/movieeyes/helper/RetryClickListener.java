/*
 * Dialog button listener that calls retry() on its DialogOwner when pressed.
 */
package belrazo.com.movieeyes.helper;

import android.content.DialogInterface;

class RetryClickListener implements DialogInterface.OnClickListener {
    final DialogOwner owner;

    RetryClickListener(DialogOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.retry();
    }
}
