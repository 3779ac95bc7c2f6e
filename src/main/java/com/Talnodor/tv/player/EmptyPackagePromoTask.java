/*
 * TimerTask that posts an EmptyPackagePromoRunnable to HomeActivity's UI thread, because the timer
 * thread may not touch views.
 */
package com.Talnodor.tv.player;

import java.util.TimerTask;

class EmptyPackagePromoTask extends TimerTask {
    final HomeActivity activity;

    EmptyPackagePromoTask(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new EmptyPackagePromoRunnable(this));
    }
}
