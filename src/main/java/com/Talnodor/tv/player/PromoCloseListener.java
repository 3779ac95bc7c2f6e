/*
 * Close-button listener for an EmptyPackagePromo dialog: it dismisses the dialog, then calls
 * exitApp on the host's activity.
 */
package com.Talnodor.tv.player;

import android.app.AlertDialog;
import android.view.View;

class PromoCloseListener implements View.OnClickListener {
    final EmptyPackagePromo owner;
    private final AlertDialog dialog;

    PromoCloseListener(EmptyPackagePromo emptyPackagePromo, AlertDialog alertDialog) {
        this.owner = emptyPackagePromo;

        this.dialog = alertDialog;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
        this.owner.host.activity.exitApp();
    }
}
