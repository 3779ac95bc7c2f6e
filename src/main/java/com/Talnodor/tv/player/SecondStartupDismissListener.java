/*
 * Click handler that closes the dialog and then calls exitApp on the activity reached through the
 * owning runnable's host task.
 */
package com.Talnodor.tv.player;

import android.app.AlertDialog;
import android.view.View;

class SecondStartupDismissListener implements View.OnClickListener {
    final SecondStartupDialogRunnable owner; //owner
    private final AlertDialog dialog;

    SecondStartupDismissListener(SecondStartupDialogRunnable owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Dismissing first removes the dialog window before exitApp acts on its activity.
        dialog.dismiss();
        owner.host.activity.exitApp();
    }
}
