/*
 * Runs on the UI thread for ListItemPlayTask and calls initPlayerForUrl on the activity reached
 * through the click listener.
 */
package com.Talnodor.tv.player;

class ListItemPlayRunnable implements Runnable {
    final ListItemPlayTask owner;

    ListItemPlayRunnable(ListItemPlayTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.owner.activity.initPlayerForUrl();
    }
}
