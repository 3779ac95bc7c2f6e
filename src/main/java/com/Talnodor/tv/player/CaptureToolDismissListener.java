/*
 * Close-button handler that dismisses its dialog and then calls exitApp on the HomeActivity
 * reached through the runnable and its ProPromoTimerTask.
 */
package com.Talnodor.tv.player;

import android.app.AlertDialog;
import android.view.View;

class CaptureToolDismissListener implements View.OnClickListener {
    final CaptureToolPromoRunnable owner;

    private final AlertDialog dialog;

    CaptureToolDismissListener(CaptureToolPromoRunnable captureToolPromoRunnable, AlertDialog alertDialog) {
        this.owner = captureToolPromoRunnable;

        this.dialog = alertDialog;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
        this.owner.owner.owner.exitApp();
    }
}
