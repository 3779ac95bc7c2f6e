/*
 * Button handler for the prompt built by HttpCanaryPromptRunnable; a tap closes the dialog, then
 * exits through the activity held by the runnable's owning task.
 */
package com.Talnodor.tv.player;

import android.app.AlertDialog;
import android.view.View;

class HttpCanaryPromptDismissListener implements View.OnClickListener {
    HttpCanaryPromptDismissListener(HttpCanaryPromptRunnable host, AlertDialog dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    final HttpCanaryPromptRunnable host;
    private final AlertDialog dialog;

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        host.owner.activity.exitApp();
    }
}
