/*
 * Timer task that only posts HttpCanaryPromptRunnable to the player activity's UI thread when the
 * timer fires.
 */
package com.Talnodor.tv.player;

import java.util.TimerTask;

class PromptDialogTask extends TimerTask {
    PromptDialogTask(ExoplayerActivity activity) {
        this.activity = activity;
    }

    final ExoplayerActivity activity;

    @Override
    public void run() {
        activity.runOnUiThread(new HttpCanaryPromptRunnable(this));
    }
}
