/*
 * Button handler for the dialog built by NetworkCapturePromptRunnable: it dismisses the dialog,
 * then exits the app through the activity held by the runnable's owning task.
 */
package com.Talnodor.tv.player;

import android.app.AlertDialog;
import android.view.View;

class NetworkCapturePromptDismissListener implements View.OnClickListener {
    NetworkCapturePromptDismissListener(NetworkCapturePromptRunnable host, AlertDialog dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    final NetworkCapturePromptRunnable host;
    private final AlertDialog dialog;

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        host.owner.activity.exitApp();
    }
}
