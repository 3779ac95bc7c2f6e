/*
 * Click listener bound to the M3U channel screen; a click does nothing.
 */
package com.Talnodor.tv.player;

import android.view.View;

class M3uChannelClickListener implements android.view.View.OnClickListener
{
	 final M3uChannelActivity activity;
	
	M3uChannelClickListener(M3uChannelActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view)
	{
	}
}
