/*
 * Dismisses the dialog shown by BlankPromoTask, then calls onWarningDismissed on the start
 * activity, which it reaches through the task's PackageCheckPromoTimer.
 */
package com.Talnodor.tv.player;

import android.app.AlertDialog;
import android.view.View;

class BlankPromoClickListener implements View.OnClickListener {
    final BlankPromoTask owner;
    private final AlertDialog dialog;

    BlankPromoClickListener(BlankPromoTask blankPromoTask, AlertDialog alertDialog) {
        this.owner = blankPromoTask;
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        owner.owner.activity.onWarningDismissed();
    }
}
