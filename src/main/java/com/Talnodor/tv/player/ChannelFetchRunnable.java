/*
 * Runs on the UI thread after a channel is picked: it re-initialises the player with its listener,
 * then sends a GET for the activity's currentUrl, with the response going to the playlist
 * callback.
 */
package com.Talnodor.tv.player;

class ChannelFetchRunnable implements Runnable {
    ChannelFetchRunnable(ChannelFetchTask owner) {
        this.owner = owner;
    }

    final ChannelFetchTask owner;

    @Override
    public void run() {
        // The player is set up before the request is sent. currentUrl is read at this moment, so
        // it carries whatever the click listener stored 200 ms earlier.
        owner.owner.activity.initPlayerWithListener();
        owner.owner.activity.playlistRequest.startRequest("GET", owner.owner.activity.currentUrl, "", owner.owner.activity.playlistCallback);
    }
}
