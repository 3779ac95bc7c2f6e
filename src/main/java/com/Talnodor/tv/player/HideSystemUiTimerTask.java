/*
 * Timer callback that forwards to HideSystemUiRunnable through runOnUiThread, because window
 * visibility flags must be set from the UI thread.
 */
package com.Talnodor.tv.player;

import java.util.TimerTask;

class HideSystemUiTimerTask extends TimerTask {
    final ExoplayerActivity activity;

    HideSystemUiTimerTask(ExoplayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.runOnUiThread(new HideSystemUiRunnable(this));
    }
}
