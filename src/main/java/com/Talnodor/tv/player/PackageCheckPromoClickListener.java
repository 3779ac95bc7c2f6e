/*
 * Dismisses the dialog built by PackageCheckPromoTask, then calls onWarningDismissed on the start
 * activity, reached through the task's DelayedStartTask.
 */
package com.Talnodor.tv.player;

import android.app.AlertDialog;
import android.view.View;

class PackageCheckPromoClickListener implements View.OnClickListener {
    final PackageCheckPromoTask owner;
    private final AlertDialog dialog;

    PackageCheckPromoClickListener(PackageCheckPromoTask packageCheckPromoTask, AlertDialog alertDialog) {
        this.owner = packageCheckPromoTask;
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        owner.owner.activity.onWarningDismissed();
    }
}
