/*
 * Timer callback that posts TintUpdateRunnable to the UI thread, since the icon's tint and
 * visibility must be changed there.
 */
package com.Talnodor.tv.player;

import java.util.TimerTask;

class TintUpdateTask extends TimerTask {
    final ExoplayerActivity activity;

    TintUpdateTask(ExoplayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.runOnUiThread(new TintUpdateRunnable(this));
    }
}
