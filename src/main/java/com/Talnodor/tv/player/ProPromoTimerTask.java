/*
 * On each timer tick, hands a CaptureToolPromoRunnable to HomeActivity's UI thread, where dialog
 * work must run.
 */
package com.Talnodor.tv.player;

import java.util.TimerTask;

class ProPromoTimerTask extends TimerTask {
    final HomeActivity owner;

    ProPromoTimerTask(HomeActivity homeActivity) {
        this.owner = homeActivity;
    }

    public void run() {
        this.owner.runOnUiThread(new CaptureToolPromoRunnable(this));
    }
}
