package com.Talnodor.tv.player;

import android.app.AlertDialog;
import android.view.View;

class SnifferDismissListener implements View.OnClickListener {
    final SnifferDialogRunnable owner; //owner
    private final AlertDialog dialog;

    SnifferDismissListener(SnifferDialogRunnable owner, AlertDialog dialog) {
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
