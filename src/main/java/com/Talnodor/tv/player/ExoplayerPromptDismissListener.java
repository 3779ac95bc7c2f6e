/*
 * Button handler for the dialog built by StartupDialogRunnable: it dismisses the dialog, then
 * calls the activity's exitApp, reached through the runnable's host task.
 */
package com.Talnodor.tv.player;

import android.app.AlertDialog;
import android.view.View;

class ExoplayerPromptDismissListener implements View.OnClickListener {
    ExoplayerPromptDismissListener(StartupDialogRunnable host, AlertDialog dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    final StartupDialogRunnable host;
    private final AlertDialog dialog;

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        host.host.activity.exitApp();
    }
}
