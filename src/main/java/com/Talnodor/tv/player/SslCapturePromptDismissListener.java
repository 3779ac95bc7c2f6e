/*
 * Button handler for the dialog built by SslCapturePromptRunnable. It dismisses that dialog, then
 * calls exitApp() on the activity reached through host.task.
 */
package com.Talnodor.tv.player;

import android.app.AlertDialog;
import android.view.View;

class SslCapturePromptDismissListener implements View.OnClickListener {
    final SslCapturePromptRunnable host;
    private final AlertDialog dialog;

    SslCapturePromptDismissListener(SslCapturePromptRunnable host, AlertDialog dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Closing this prompt always exits the app; there is no way back to the screen.
        dialog.dismiss();
        host.task.activity.exitApp();
    }
}
