/*
 * Runs on the timer's thread and posts a SanmeetPromo to the activity's UI thread, because the
 * dialog it builds must be created there.
 */
package com.Talnodor.tv.player;

import java.util.TimerTask;

class NetworkCaptureTimerTask extends TimerTask {
    final HomeActivity activity;

    NetworkCaptureTimerTask(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new SanmeetPromo(this));
    }
}
