/*
 * Dialog button handler that dismisses its dialog, then goes from the promo runnable through its
 * timer task to the home activity and calls that activity's exitApp method.
 */
package com.Talnodor.tv.player;

import android.app.AlertDialog;
import android.view.View;

class DismissAndLaunchListener implements View.OnClickListener {
    final HttpCanaryPromo host;
    private final AlertDialog alertDialog;

    DismissAndLaunchListener(HttpCanaryPromo host, AlertDialog alertDialog) {
        this.host = host;
        this.alertDialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        this.alertDialog.dismiss();
        host.host.activity.exitApp();
    }
}
