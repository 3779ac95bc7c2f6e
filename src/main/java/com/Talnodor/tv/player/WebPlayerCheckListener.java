/*
 * When the web player box is checked, unchecks the ExoPlayer and m3u8 boxes and records "Web
 * Player" as the chosen type, so the three boxes act like radio buttons. Unchecking the box does
 * nothing.
 */
package com.Talnodor.tv.player;

import android.widget.CompoundButton;

class WebPlayerCheckListener implements CompoundButton.OnCheckedChangeListener
{

	final EditActivity activity;
	
	WebPlayerCheckListener(EditActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
	{
		if(isChecked){
			activity.webPlayerCheck.setChecked(true);
			activity.exoPlayerCheck.setChecked(false);
			activity.m3u8Check.setChecked(false);
			activity.playerType = "Web Player";
		}
	}
}
