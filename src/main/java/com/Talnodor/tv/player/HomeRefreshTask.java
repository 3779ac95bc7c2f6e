package com.Talnodor.tv.player;

import java.util.TimerTask;

/**
 * Each timer tick posts a BlankPackagePromoRunnable to HomeActivity's UI thread, since the timer
 * runs on its own thread.
 */
class HomeRefreshTask extends TimerTask {
    HomeRefreshTask(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new BlankPackagePromoRunnable(this));
    }
    final HomeActivity activity;
}
