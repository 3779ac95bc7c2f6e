/*
 * Its run posts BlankPromoTask to the activity's UI thread, since the Timer calls run on a
 * background thread.
 */
package com.Talnodor.tv.player;

import java.util.TimerTask;

class PackageCheckPromoTimer extends TimerTask {
    final StartActivity activity;

    PackageCheckPromoTimer(StartActivity startActivity) {
        this.activity = startActivity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new BlankPromoTask(this));
    }
}
