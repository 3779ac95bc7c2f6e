/*
 * Opens the system cast settings screen on click, launching it for a result with request code 0
 * through the player activity.
 */
package com.Talnodor.tv.player;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

class CastSettingsClickListener implements View.OnClickListener {
    CastSettingsClickListener(ExoplayerActivity activity) {
        this.activity = activity;
    }

    final ExoplayerActivity activity;

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Settings.ACTION_CAST_SETTINGS);
        // startActivityForResult throws ActivityNotFoundException when nothing on the device
        // handles the action, and this listener does not catch it.
        activity.startActivityForResult(intent, 0);
    }
}
