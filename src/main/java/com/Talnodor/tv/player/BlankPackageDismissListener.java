/*
 * Click handler for a promo dialog's close button: it dismisses the dialog it was given, then
 * calls exitApp on the activity reached through the owning runnable's task.
 */
package com.Talnodor.tv.player;

import android.app.AlertDialog;
import android.view.View;

class BlankPackageDismissListener implements View.OnClickListener {
    final BlankPackagePromoRunnable owner;
    private final AlertDialog dialog;

    BlankPackageDismissListener(BlankPackagePromoRunnable blankPackagePromoRunnable, AlertDialog alertDialog) {
        this.owner = blankPackagePromoRunnable;

        this.dialog = alertDialog;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
        this.owner.owner.activity.exitApp();
    }
}
