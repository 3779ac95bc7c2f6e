/*
 * Dialog button handler that finishes DebugActivity, whatever button index it receives.
 */
package com.Talnodor.tv.player;

import android.content.DialogInterface;

class FinishDialogListener implements DialogInterface.OnClickListener {

    final DebugActivity activity;

    FinishDialogListener(DebugActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface _dialog, int _which) {
        activity.finish();
    }
}
