/*
 * Timer task that hands its work to the home activity's UI thread by posting a
 * SnifferPromoRunnable built with itself.
 */
package com.Talnodor.tv.player;

import java.util.TimerTask;

class UiTimerTask extends TimerTask {
    final HomeActivity activity;

    UiTimerTask(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new SnifferPromoRunnable(this));
    }
}
