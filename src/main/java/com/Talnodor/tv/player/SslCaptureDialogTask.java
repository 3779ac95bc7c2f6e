/*
 * Timer task that posts a new SslCapturePlayerDialogRunnable to the activity's UI thread, passing
 * this task as the runnable's owner.
 */
package com.Talnodor.tv.player;

import java.util.TimerTask;

class SslCaptureDialogTask extends TimerTask {

    final ExoplayerActivity activity;

    SslCaptureDialogTask(ExoplayerActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new SslCapturePlayerDialogRunnable(this));
    }
}
