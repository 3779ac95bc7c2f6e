/*
 * Timer task whose run, called on the Timer thread, posts a new NetworkCaptureProDialogRunnable to
 * the activity's UI thread.
 */
package com.Talnodor.tv.player;

import java.util.TimerTask;

class NetworkCaptureProDialogTask extends TimerTask {

    final ExoplayerActivity activity;

    NetworkCaptureProDialogTask(ExoplayerActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new NetworkCaptureProDialogRunnable(this));
    }
}
