/*
 * Timer task for the M3U channel screen; when fired it posts M3uParseRunnable to the UI thread,
 * where the playlist is loaded, parsed and shown.
 */
package com.Talnodor.tv.player;

import java.util.TimerTask;

class M3uChannelLoadTask extends TimerTask {
    M3uChannelLoadTask(M3uChannelActivity activity) {
        this.activity = activity;
    }

    final M3uChannelActivity activity;

    @Override
    public void run() {
        activity.runOnUiThread(new M3uParseRunnable(this));
    }
}
