package com.Talnodor.tv.player;

import android.app.AlertDialog;
import android.view.View;

/**
 * Button handler that dismisses its dialog and then calls handleDialogDismissed on the
 * HomeActivity reached through the ProDialogRunnable's owner.
 */
class ProDialogDismissListener implements View.OnClickListener {
    final ProDialogRunnable host;
    private final AlertDialog dialog;

    ProDialogDismissListener(ProDialogRunnable host, AlertDialog dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        host.owner.activity.handleDialogDismissed();
    }
}
