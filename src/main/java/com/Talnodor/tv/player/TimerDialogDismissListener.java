/*
 * Click handler for the dialog built by TimerDialogRunnable: it closes the dialog and then calls
 * exitApp on the activity held by that runnable's owner.
 */
package com.Talnodor.tv.player;

import android.app.AlertDialog;
import android.view.View;

class TimerDialogDismissListener implements View.OnClickListener {
    final TimerDialogRunnable owner; //owner
    private final AlertDialog dialog;

    TimerDialogDismissListener(TimerDialogRunnable owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Dismissal comes before exitApp so the dialog window goes before its activity is told to
        // exit.
        dialog.dismiss();
        owner.owner.activity.exitApp();
    }
}
