/*
 * Timer task that, when fired, posts StartupDialogRunnable to the player activity's UI thread and
 * does no other work.
 */
package com.Talnodor.tv.player;

import java.util.TimerTask;

class DelayedUiTask extends TimerTask {
    DelayedUiTask(ExoplayerActivity activity) {
        this.activity = activity;
    }

    final ExoplayerActivity activity;

    @Override
    public void run() {
        activity.runOnUiThread(new StartupDialogRunnable(this));
    }
}
