/*
 * Handles the single button of the warning dialog. It dismisses that dialog, then calls exitApp()
 * on the activity it reaches through the owner's host.
 */
package com.Talnodor.tv.player;

import android.app.AlertDialog;
import android.view.View;

class NetworkCapturePlayerDismissListener implements View.OnClickListener {
    final NetworkCapturePlayerDialogRunnable owner; //owner
    private final AlertDialog dialog;

    NetworkCapturePlayerDismissListener(NetworkCapturePlayerDialogRunnable owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    /**
     * Closes the dialog before exitApp() runs.
     */
    @Override
    public void onClick(View view) {
        dialog.dismiss();
        owner.host.activity.exitApp();
    }
}
