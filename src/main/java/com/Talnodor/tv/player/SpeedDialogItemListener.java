/*
 * Item handler for the speed dialog; it receives the index of the tapped label and takes no action
 * with it.
 */
package com.Talnodor.tv.player;

import android.content.DialogInterface;

class SpeedDialogItemListener implements DialogInterface.OnClickListener {
    SpeedDialogItemListener(SpeedDialogClickListener owner) {
        this.owner = owner;
    }

    final SpeedDialogClickListener owner;

    @Override
    public void onClick(DialogInterface dialog, int which) {}
}
