/*
 * Fires 200 ms after a click on a relative link, on the timer thread, and posts
 * ListItemPlayRunnable to the UI thread.
 */
package com.Talnodor.tv.player;

import java.util.TimerTask;

class ListItemPlayTask extends TimerTask {
    final ListItemClickListener owner;

    ListItemPlayTask(ListItemClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.activity.runOnUiThread(new ListItemPlayRunnable(this));
    }
}
