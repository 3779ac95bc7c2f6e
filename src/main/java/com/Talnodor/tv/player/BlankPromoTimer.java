/*
 * A TimerTask whose run hands BlankDelayedPromoTask to the activity's UI thread, because the
 * Timer's own thread must not touch views.
 */
package com.Talnodor.tv.player;

import java.util.TimerTask;

class BlankPromoTimer extends TimerTask {
    final StartActivity activity;

    BlankPromoTimer(StartActivity startActivity) {
        this.activity = startActivity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new BlankDelayedPromoTask(this));
    }
}
