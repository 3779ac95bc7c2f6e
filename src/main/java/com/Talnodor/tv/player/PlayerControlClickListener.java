/*
 * Opens the activity's channel dialog on click; all the work happens in showChannelDialog.
 */
package com.Talnodor.tv.player;

import android.view.View;

class PlayerControlClickListener implements View.OnClickListener {
    PlayerControlClickListener(ExoplayerActivity activity) {
        this.activity = activity;
    }

    final ExoplayerActivity activity;

    @Override
    public void onClick(View v) {
        activity.showChannelDialog();
    }
}
