/*
 * Dialog button handler with an empty body, used by DownloadClickListener as the negative button,
 * so pressing it only dismisses the dialog.
 */
package com.Talnodor.tv.player;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {

    final DownloadClickListener owner;

    CancelDialogListener(DownloadClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface _dialog, int _which) {
    }
}
