/*
 * Timer task whose only job is to post SslCaptureDialogRunnable2 to the player activity's UI
 * thread when the timer fires.
 */
package com.Talnodor.tv.player;

import java.util.TimerTask;

class ExoplayerSetupTask extends TimerTask {
    ExoplayerSetupTask(ExoplayerActivity activity) {
        this.activity = activity;
    }

    final ExoplayerActivity activity;

    @Override
    public void run() {
        activity.runOnUiThread(new SslCaptureDialogRunnable2(this));
    }
}
