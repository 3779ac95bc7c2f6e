/*
 * Dismisses its dialog on click, then calls exitApp on the activity reached through the task field
 * of the NetworkCapturePromptRunnable2 that created it.
 */
package com.Talnodor.tv.player;

import android.app.AlertDialog;
import android.view.View;

class HttpCanaryDismissListener2 implements View.OnClickListener {

    final NetworkCapturePromptRunnable2 owner;
    private final AlertDialog dialog;

    HttpCanaryDismissListener2(NetworkCapturePromptRunnable2 networkCapturePromptRunnable2, AlertDialog alertDialog) {
        this.owner = networkCapturePromptRunnable2;

        this.dialog = alertDialog;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
        this.owner.task.activity.exitApp();
    }
}
