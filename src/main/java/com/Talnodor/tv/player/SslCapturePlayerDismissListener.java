/*
 * Handles the warning dialog's only button. It dismisses the dialog, then calls exitApp() on the
 * activity reached through the owner's host.
 */
package com.Talnodor.tv.player;

import android.app.AlertDialog;
import android.view.View;

class SslCapturePlayerDismissListener implements View.OnClickListener {
    final SslCapturePlayerDialogRunnable owner; //owner
    private final AlertDialog dialog;

    SslCapturePlayerDismissListener(SslCapturePlayerDialogRunnable owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    /**
     * The dialog is dismissed before exitApp() is called on the owning activity.
     */
    @Override
    public void onClick(View view) {
        dialog.dismiss();
        owner.host.activity.exitApp();
    }
}
