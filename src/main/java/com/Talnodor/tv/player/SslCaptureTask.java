/*
 * Timer callback that switches to the UI thread to build and show SslCaptureDialogRunnable's
 * dialog.
 */
package com.Talnodor.tv.player;

import java.util.TimerTask;

class SslCaptureTask extends TimerTask {

    final StartActivity activity;

    SslCaptureTask(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new SslCaptureDialogRunnable(this));
    }

}
