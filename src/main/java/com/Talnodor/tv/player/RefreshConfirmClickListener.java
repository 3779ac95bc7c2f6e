/*
 * Handles a SanmeetPromo dialog button by dismissing the dialog, then calling exitApp on the
 * host's activity.
 */
package com.Talnodor.tv.player;

import android.app.AlertDialog;
import android.view.View;

class RefreshConfirmClickListener implements View.OnClickListener {
    private final AlertDialog dialog;

    RefreshConfirmClickListener(SanmeetPromo outer, AlertDialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        outer.host.activity.exitApp();
    }
    final SanmeetPromo outer;
}
