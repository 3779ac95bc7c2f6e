/*
 * Timer callback that switches to the UI thread and runs a PackageCheckPromoTask there, because a
 * TimerTask runs on the timer's own thread.
 */
package com.Talnodor.tv.player;

import java.util.TimerTask;

class DelayedStartTask extends TimerTask {

    final StartActivity activity;

    DelayedStartTask(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new PackageCheckPromoTask(this));
    }
}
