package com.Talnodor.tv.player;

import java.util.TimerTask;

/**
 * TimerTask that runs a SnifferPromptRunnable2 on HomeActivity's UI thread, because the timer
 * thread may not touch views.
 */
class SnifferPromptTask2 extends TimerTask {
    final HomeActivity activity;

    SnifferPromptTask2(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new SnifferPromptRunnable2(this));
    }
}
