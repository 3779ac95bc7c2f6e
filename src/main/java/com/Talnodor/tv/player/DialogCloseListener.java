/*
 * Closes the AlertDialog passed to the constructor when the view it is attached to is clicked.
 */
package com.Talnodor.tv.player;

import android.app.AlertDialog;
import android.view.View;

class DialogCloseListener implements View.OnClickListener {
    private final AlertDialog dialog;

    DialogCloseListener(HomeActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
    final HomeActivity activity;
}
