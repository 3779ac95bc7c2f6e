/*
 * Runs on a java.util.Timer thread and hands the dialog work to the activity's UI thread, because
 * views may only be created and shown there.
 */
package com.Talnodor.tv.player;

import java.util.TimerTask;

class DefaultDialogTimerTask extends TimerTask {
    final ExoplayerActivity activity;

    DefaultDialogTimerTask(ExoplayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.runOnUiThread(new DefaultDialogRunnable(this));
    }
}
