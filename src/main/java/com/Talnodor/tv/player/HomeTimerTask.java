package com.Talnodor.tv.player;

import java.util.TimerTask;

/**
 * TimerTask that runs an HttpCanaryPromoRunnable on HomeActivity's UI thread, since the timer
 * thread cannot build dialogs.
 */
class HomeTimerTask extends TimerTask {
    final HomeActivity activity;

    HomeTimerTask(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new HttpCanaryPromoRunnable(this));
    }
}
