/*
 * Button handler for the NetworkCapture warning dialog. It closes the dialog and then calls
 * StartActivity.onWarningDismissed.
 */
package com.Talnodor.tv.player;

import android.app.AlertDialog;
import android.view.View;

class NetworkCaptureDismissListener implements View.OnClickListener {

    final NetworkCaptureDialogRunnable dialogRunnable;
    private final AlertDialog dialog;

    NetworkCaptureDismissListener(NetworkCaptureDialogRunnable dialogRunnable, AlertDialog dialog) {
        this.dialogRunnable = dialogRunnable;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The dialog closes first, before the activity decides what to do next.
        dialog.dismiss();
        dialogRunnable.task.activity.onWarningDismissed();
    }
}
