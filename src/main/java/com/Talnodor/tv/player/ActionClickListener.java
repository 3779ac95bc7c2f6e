/*
 * Forwards a click to the owner of the outer menu listener, which opens the link through
 * openXtremeLink.
 */
package com.Talnodor.tv.player;

import android.view.View;

class ActionClickListener implements View.OnClickListener
{
	
	final MenuSheetClickListener owner;
	
	ActionClickListener(MenuSheetClickListener listener)
	{
		owner = listener; 
	}
	
	
	@Override
	public void onClick(View view)
	{
		owner.owner.openXtremeLink();
	}
	
}
