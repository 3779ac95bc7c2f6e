/*
 * Button handler for the dialog that BlankPromptRunnable builds: it dismisses that dialog and then
 * tells the owning HomeActivity, reached through the runnable's task, to exit the app.
 */
package com.Talnodor.tv.player;

import android.app.AlertDialog;
import android.view.View;

class BlankPromptDismissListener implements View.OnClickListener {
    final BlankPromptRunnable host;
    private final AlertDialog dialog;

    BlankPromptDismissListener(BlankPromptRunnable host, AlertDialog dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        host.task.activity.exitApp();
    }
}
