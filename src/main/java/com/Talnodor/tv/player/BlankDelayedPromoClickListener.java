/*
 * Closes the warning dialog built by BlankDelayedPromoTask, then calls onWarningDismissed on the
 * start activity, which it reaches through the task and then the task's BlankPromoTimer.
 */
package com.Talnodor.tv.player;

import android.app.AlertDialog;
import android.view.View;

class BlankDelayedPromoClickListener implements View.OnClickListener {
    final BlankDelayedPromoTask owner;
    private final AlertDialog dialog;

    BlankDelayedPromoClickListener(BlankDelayedPromoTask blankDelayedPromoTask, AlertDialog alertDialog) {
        this.owner = blankDelayedPromoTask;
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        owner.owner.activity.onWarningDismissed();
    }
}
