/*
 * Timer task that, on each run, posts a NetworkCapturePlayerDialogRunnable to ExoplayerActivity's
 * UI thread.
 */
package com.Talnodor.tv.player;

import java.util.TimerTask;

class UiRefreshTask extends TimerTask {
	final ExoplayerActivity activity;
	UiRefreshTask(final ExoplayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.runOnUiThread(new NetworkCapturePlayerDialogRunnable(this));
	}
}
