/*
 * Timer task that moves its work to the home activity's UI thread by posting a
 * NetworkCapturePromoRunnable built with itself.
 */
package com.Talnodor.tv.player;

import java.util.TimerTask;

class PromoTimerTask extends TimerTask {
    final HomeActivity activity;

    PromoTimerTask(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new NetworkCapturePromoRunnable(this));
    }
}
