/*
 * Posts a SanmeetAltDialogRunnable to the player's UI thread, because a TimerTask runs on the
 * Timer's background thread.
 */
package com.Talnodor.tv.player;

import java.util.TimerTask;

class ExoplayerTimerTask extends TimerTask
{
	final ExoplayerActivity activity;

	
	ExoplayerTimerTask(ExoplayerActivity activity)
{
	this.activity = activity;
}

	@Override
	public void run()
	{
		activity.runOnUiThread(new SanmeetAltDialogRunnable(this));
	}


}
