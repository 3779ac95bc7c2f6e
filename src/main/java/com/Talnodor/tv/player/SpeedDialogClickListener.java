/*
 * Shows a titled list dialog of the activity's speedLabels on click. Tapping an entry closes the
 * list and passes its index to SpeedDialogItemListener.
 */
package com.Talnodor.tv.player;

import android.app.AlertDialog;
import android.view.View;

class SpeedDialogClickListener implements View.OnClickListener {
    SpeedDialogClickListener(ExoplayerActivity owner) {
        this.owner = owner;
    }

    final ExoplayerActivity owner;

    @Override
    public void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(owner);
        builder.setTitle("Video Speed");
        // The labels array is read when the dialog is built, so it must be set on the activity
        // before the first click.
        builder.setItems(owner.speedLabels, new SpeedDialogItemListener(this));
        builder.show();
    }
}
