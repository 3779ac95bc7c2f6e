/*
 * Dismisses the dialog built by NetworkCapturePromoTask, then calls onWarningDismissed on the
 * start activity, which it reaches through the task's BlankDelayedPromoTimer.
 */
package com.Talnodor.tv.player;

import android.app.AlertDialog;
import android.view.View;

class NetworkCapturePromoClickListener implements View.OnClickListener {
    final NetworkCapturePromoTask owner;
    private final AlertDialog dialog;

    NetworkCapturePromoClickListener(NetworkCapturePromoTask networkCapturePromoTask, AlertDialog alertDialog) {
        this.owner = networkCapturePromoTask;
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        owner.owner.activity.onWarningDismissed();
    }
}
