package com.Talnodor.tv.player;

import java.util.TimerTask;

/**
 * TimerTask that posts a NetworkCapturePromptRunnable2 to HomeActivity's UI thread, because the
 * timer thread may not touch views.
 */
class NetworkCapturePromptTask2 extends TimerTask {
    final HomeActivity activity;

    NetworkCapturePromptTask2(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new NetworkCapturePromptRunnable2(this));
    }
}
