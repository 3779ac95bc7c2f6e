/*
 * Click handler for the dialog's single button: it closes the dialog, then calls exitApp on the
 * activity reached through the owning runnable's host task.
 */
package com.Talnodor.tv.player;

import android.app.AlertDialog;
import android.view.View;

class NetworkCaptureProDismissListener implements View.OnClickListener {
    final NetworkCaptureProDialogRunnable owner; //owner
    private final AlertDialog dialog;

    NetworkCaptureProDismissListener(NetworkCaptureProDialogRunnable owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed first, so its window is removed before exitApp acts on the
        // activity it belongs to.
        dialog.dismiss();
        owner.host.activity.exitApp();
    }
}
