/*
 * Close-button listener for an SslCapturePromo dialog: dismisses the dialog, then calls exitApp on
 * the activity held by that promo's host.
 */
package com.Talnodor.tv.player;

import android.app.AlertDialog;
import android.view.View;

class ClosePromoListener implements View.OnClickListener {
    final SslCapturePromo owner;
    private final AlertDialog dialog;

    ClosePromoListener(SslCapturePromo sslCapturePromo, AlertDialog alertDialog) {
        this.owner = sslCapturePromo;

        this.dialog = alertDialog;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
        this.owner.host.activity.exitApp();
    }
}
