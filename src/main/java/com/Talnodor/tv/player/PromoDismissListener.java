/*
 * Dismisses its dialog on click, then calls exitApp on the activity reached through the task of
 * the SnifferPromptRunnable2 that created it.
 */
package com.Talnodor.tv.player;

import android.app.AlertDialog;
import android.view.View;

class PromoDismissListener implements View.OnClickListener {

    final SnifferPromptRunnable2 owner;
    private final AlertDialog dialog;

    PromoDismissListener(SnifferPromptRunnable2 snifferPromptRunnable2, AlertDialog alertDialog) {
        this.owner = snifferPromptRunnable2;

        this.dialog = alertDialog;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
        this.owner.task.activity.exitApp();
    }
}
