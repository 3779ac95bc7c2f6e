package com.Talnodor.tv.player;

class LoadDataRunnable implements Runnable {
    final ExoplayerRefreshTask owner;

    LoadDataRunnable(ExoplayerRefreshTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // The player restarts first, then currentUrl is fetched again with GET, and the result
        // goes to playlistCallback.
        this.owner.activity.initPlayerForUrl();
        this.owner.activity.playlistRequest.startRequest("GET", this.owner.activity.currentUrl, "", this.owner.activity.playlistCallback);
    }
}
