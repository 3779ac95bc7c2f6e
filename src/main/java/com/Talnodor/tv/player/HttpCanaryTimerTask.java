/*
 * Runs on the timer's thread and posts an HttpCanaryPromo to the activity's UI thread, where the
 * dialog must be built.
 */
package com.Talnodor.tv.player;

import java.util.TimerTask;

class HttpCanaryTimerTask extends TimerTask {
    final HomeActivity activity;

    HttpCanaryTimerTask(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new HttpCanaryPromo(this));
    }
}
