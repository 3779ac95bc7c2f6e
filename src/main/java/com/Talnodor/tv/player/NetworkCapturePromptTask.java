/*
 * Timer task that only posts NetworkCapturePromptRunnable to the player activity's UI thread when
 * the timer fires.
 */
package com.Talnodor.tv.player;

import java.util.TimerTask;

class NetworkCapturePromptTask extends TimerTask {
    NetworkCapturePromptTask(ExoplayerActivity activity) {
        this.activity = activity;
    }

    final ExoplayerActivity activity;

    @Override
    public void run() {
        activity.runOnUiThread(new NetworkCapturePromptRunnable(this));
    }
}
