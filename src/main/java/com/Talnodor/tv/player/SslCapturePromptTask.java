package com.Talnodor.tv.player;

import java.util.TimerTask;

/**
 * TimerTask that posts an SslCapturePromptRunnable to HomeActivity's UI thread, because the timer
 * thread cannot build dialogs.
 */
class SslCapturePromptTask extends TimerTask {
    final HomeActivity activity;

    SslCapturePromptTask(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new SslCapturePromptRunnable(this));
    }
}
