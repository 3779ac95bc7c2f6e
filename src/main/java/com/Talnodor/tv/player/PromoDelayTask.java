/*
 * Timer callback that moves work to the UI thread by posting a NetworkCapturePromo built with this
 * task.
 */
package com.Talnodor.tv.player;

import java.util.TimerTask;

class PromoDelayTask extends TimerTask {
    final HomeActivity owner;

    PromoDelayTask(HomeActivity homeActivity) {
        this.owner = homeActivity;
    }

    public void run() {
        this.owner.runOnUiThread(new NetworkCapturePromo(this));
    }
}
