/*
 * Timer task that only posts SnifferPromptRunnable to the player activity's UI thread when the
 * timer fires.
 */
package com.Talnodor.tv.player;

import java.util.TimerTask;

class SnifferPromptTask extends TimerTask {
    SnifferPromptTask(ExoplayerActivity activity) {
        this.activity = activity;
    }

    final ExoplayerActivity activity;

    @Override
    public void run() {
        activity.runOnUiThread(new SnifferPromptRunnable(this));
    }
}
