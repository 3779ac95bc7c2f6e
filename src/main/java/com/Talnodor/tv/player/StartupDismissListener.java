/*
 * Button handler for a dialog built by SslCaptureDialogRunnable2: it dismisses the dialog, then
 * calls exitApp on the activity held by that runnable's owner.
 */
package com.Talnodor.tv.player;

import android.app.AlertDialog;
import android.view.View;

class StartupDismissListener implements View.OnClickListener {
    final SslCaptureDialogRunnable2 owner; //owner
    private final AlertDialog dialog;

    StartupDismissListener(SslCaptureDialogRunnable2 owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The dialog is removed first, so no window remains attached when exitApp runs.
        dialog.dismiss();
        owner.owner.activity.exitApp();
    }
}
