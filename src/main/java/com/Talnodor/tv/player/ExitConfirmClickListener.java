/*
 * Handles the confirm button of a NetworkCapturePromo dialog by closing the dialog and calling
 * exitApp on the promo host's owner.
 */
package com.Talnodor.tv.player;

import android.app.AlertDialog;
import android.view.View;

class ExitConfirmClickListener implements View.OnClickListener {
    private final AlertDialog dialog;

    ExitConfirmClickListener(NetworkCapturePromo outer, AlertDialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before exitApp is called.
        dialog.dismiss();
        outer.host.owner.exitApp();
    }
    final NetworkCapturePromo outer;
}
