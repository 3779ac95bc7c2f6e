/*
 * Close-button handler: dismisses the dialog, then calls exitApp on the activity of the PromptTask
 * behind the owning runnable.
 */
package com.Talnodor.tv.player;

import android.app.AlertDialog;
import android.view.View;

class ProPromoDismissListener implements View.OnClickListener {
    final ProPromoRunnable owner;
    private final AlertDialog dialog;

    ProPromoDismissListener(ProPromoRunnable proPromoRunnable, AlertDialog alertDialog) {
        this.owner = proPromoRunnable;

        this.dialog = alertDialog;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
        this.owner.owner.activity.exitApp();
    }
}
