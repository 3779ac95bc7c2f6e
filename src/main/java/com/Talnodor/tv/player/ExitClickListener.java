/*
 * Closes the player on click, with the launching intent deciding how much of the app to close.
 */
package com.Talnodor.tv.player;

import android.view.View;

class ExitClickListener implements View.OnClickListener {
    ExitClickListener(ExoplayerActivity activity) {
        this.activity = activity;
    }

    final ExoplayerActivity activity;

    @Override
    public void onClick(View v) {
        // With no "exit" extra only this activity finishes; any non-null value finishes every
        // activity in the task with the same affinity.
        if (activity.getIntent().getStringExtra("exit") == null) {
            activity.finish();
        } else {
            activity.finishAffinity();
        }
    }
}
