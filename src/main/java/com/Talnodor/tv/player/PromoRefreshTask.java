/*
 * Each run posts a new EmptyPackagePromo to HomeActivity's UI thread, since the timer thread
 * cannot touch views.
 */
package com.Talnodor.tv.player;

import java.util.TimerTask;

class PromoRefreshTask extends TimerTask {
    final HomeActivity activity;

    PromoRefreshTask(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    public void run() {
        this.activity.runOnUiThread(new EmptyPackagePromo(this));
    }
}
