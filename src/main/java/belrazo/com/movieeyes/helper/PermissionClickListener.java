/*
 * Dialog button listener that asks DialogOwner to request permission for its owner, using
 * DialogOwner's fixed REQUEST_CODE.
 */
package belrazo.com.movieeyes.helper;

import android.content.DialogInterface;

class PermissionClickListener implements DialogInterface.OnClickListener {
    final DialogOwner owner;

    PermissionClickListener(DialogOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DialogOwner.requestPermission(owner, DialogOwner.REQUEST_CODE);
    }
}
