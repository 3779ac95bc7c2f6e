package com.Talnodor.tv.player;

import android.app.AlertDialog;
import android.view.View;

class NetworkCaptureDismissListener implements View.OnClickListener {
    final NetworkCaptureDialogRunnable owner; //owner
    private final AlertDialog dialog;

    NetworkCaptureDismissListener(NetworkCaptureDialogRunnable owner, AlertDialog dialog) {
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
