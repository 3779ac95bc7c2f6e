/*
 * Dialog button handler that dismisses the given dialog, then calls finishAffinity so the home
 * activity and the activities below it with the same affinity are all finished.
 */
package com.Talnodor.tv.player;

import android.app.AlertDialog;
import android.view.View;

class DismissAndExitListener implements View.OnClickListener {
    final HomeActivity activity;
    private final AlertDialog alertDialog;

    DismissAndExitListener(HomeActivity activity, AlertDialog alertDialog) {
        this.activity = activity;
        this.alertDialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        this.alertDialog.dismiss();
        this.activity.finishAffinity();
    }
}
