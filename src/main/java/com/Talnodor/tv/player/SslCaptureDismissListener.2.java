package com.Talnodor.tv.player;

import android.app.AlertDialog;
import android.view.View;

class SslCaptureDismissListener implements View.OnClickListener {
    final SslCaptureDialogRunnable owner; //owner
    private final AlertDialog dialog;

    SslCaptureDismissListener(SslCaptureDialogRunnable owner, AlertDialog dialog) {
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
