/*
 * UI-thread half of ListItemStreamTask; it makes the same initPlayerForUrl call through the owning
 * click listener.
 */
package com.Talnodor.tv.player;

class ListItemStreamRunnable implements Runnable {
    final ListItemStreamTask owner;

    ListItemStreamRunnable(ListItemStreamTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.owner.activity.initPlayerForUrl();
    }
}
