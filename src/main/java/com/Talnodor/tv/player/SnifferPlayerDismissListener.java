/*
 * Click handler for the warning dialog's button. It closes the dialog, then ends the app through
 * the activity held by the owning runnable's host.
 */
package com.Talnodor.tv.player;

import android.app.AlertDialog;
import android.view.View;

class SnifferPlayerDismissListener implements View.OnClickListener {
    final SnifferPlayerDialogRunnable owner; //owner
    private final AlertDialog dialog;

    SnifferPlayerDismissListener(SnifferPlayerDialogRunnable owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    /**
     * Dismisses first, then calls exitApp() through owner.host.activity.
     */
    @Override
    public void onClick(View view) {
        dialog.dismiss();
        owner.host.activity.exitApp();
    }
}
