/*
 * Runs on the timer's thread and posts an SslCapturePromo to the activity's UI thread, where the
 * dialog views must be made.
 */
package com.Talnodor.tv.player;

import java.util.TimerTask;

class SslCaptureTimerTask extends TimerTask {
    final HomeActivity activity;

    SslCaptureTimerTask(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new SslCapturePromo(this));
    }
}
