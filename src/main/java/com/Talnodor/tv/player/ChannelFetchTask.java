/*
 * Timer task scheduled by the channel click listener; it does nothing on the timer thread except
 * pass ChannelFetchRunnable to the activity's UI thread.
 */
package com.Talnodor.tv.player;

import java.util.TimerTask;

class ChannelFetchTask extends TimerTask {
    ChannelFetchTask(ChannelItemClickListener owner) {
        this.owner = owner;
    }

    final ChannelItemClickListener owner;

    @Override
    public void run() {
        // The player and views are handled on the main thread, hence the hop through
        // runOnUiThread.
        owner.activity.runOnUiThread(new ChannelFetchRunnable(this));
    }
}
