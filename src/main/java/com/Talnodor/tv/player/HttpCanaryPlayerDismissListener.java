/*
 * Click handler for the warning dialog's only button. It closes that dialog, then calls exitApp()
 * on the activity it reaches through the owning runnable's host.
 */
package com.Talnodor.tv.player;

import android.app.AlertDialog;
import android.view.View;

class HttpCanaryPlayerDismissListener implements View.OnClickListener {
    final HttpCanaryPlayerDialogRunnable owner; //owner
    private final AlertDialog dialog;

    HttpCanaryPlayerDismissListener(HttpCanaryPlayerDialogRunnable owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    /**
     * Dismisses the dialog before exitApp(), so it is already closed when the app exits.
     */
    @Override
    public void onClick(View view) {
        dialog.dismiss();
        owner.host.activity.exitApp();
    }
}
