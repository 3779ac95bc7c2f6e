/*
 * Button handler for the dialog built by SnifferPromptRunnable: it closes the dialog, then calls
 * exitApp on the activity held by the runnable's owning task.
 */
package com.Talnodor.tv.player;

import android.app.AlertDialog;
import android.view.View;

class SnifferPromptDismissListener implements View.OnClickListener {
    SnifferPromptDismissListener(SnifferPromptRunnable host, AlertDialog dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    final SnifferPromptRunnable host;
    private final AlertDialog dialog;

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        host.owner.activity.exitApp();
    }
}
