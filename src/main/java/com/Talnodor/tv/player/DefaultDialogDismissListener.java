/*
 * Handles the button of the dialog built by DefaultDialogRunnable: a click first dismisses that
 * dialog, then calls exitApp on the activity reached through the runnable's timer task.
 */
package com.Talnodor.tv.player;

import android.app.AlertDialog;
import android.view.View;

class DefaultDialogDismissListener implements View.OnClickListener {
    final DefaultDialogRunnable owner;
    private final AlertDialog dialog;

    DefaultDialogDismissListener(DefaultDialogRunnable owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        this.owner.owner.activity.exitApp();
    }
}
