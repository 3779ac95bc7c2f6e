package com.Talnodor.tv.player;

import android.widget.CompoundButton;

/**
 * Makes the web-player box exclusive with the two other player boxes.
 */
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
		// Only checking acts; unchecking leaves playerType at its last value.
		if(isChecked){
			// Already checked, so this triggers no further change callback.
			activity.radioDefault.setChecked(true);
			activity.radioExo.setChecked(false);
			activity.radioM3u8.setChecked(false);
			activity.playerType = "Web Player";
		}
	}
}
