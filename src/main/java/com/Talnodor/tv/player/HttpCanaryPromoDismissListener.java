package com.Talnodor.tv.player;

import android.app.AlertDialog;
import android.view.View;

/**
 * Button handler that dismisses the dialog it was given and then exits the app through the
 * HomeActivity held by the HttpCanaryPromoRunnable's owner.
 */
class HttpCanaryPromoDismissListener implements View.OnClickListener {
    final HttpCanaryPromoRunnable host;
    private final AlertDialog dialog;

    HttpCanaryPromoDismissListener(HttpCanaryPromoRunnable host, AlertDialog dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        host.owner.activity.exitApp();
    }
}
