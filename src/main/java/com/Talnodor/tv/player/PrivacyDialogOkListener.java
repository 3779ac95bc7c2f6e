package com.Talnodor.tv.player;

import android.content.DialogInterface;

/**
 * Listener for the privacy dialog's DONE button; its body is empty because an AlertDialog button
 * already dismisses the dialog.
 */
class PrivacyDialogOkListener implements DialogInterface.OnClickListener {
    final PrivacyPolicyListener host;

    PrivacyDialogOkListener(PrivacyPolicyListener host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int n) {
    }
}
