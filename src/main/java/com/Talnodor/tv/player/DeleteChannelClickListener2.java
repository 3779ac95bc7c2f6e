/*
 * Removes the chosen channel from the home list, saves the whole list as JSON under preference key
 * "y" and refreshes the list view.
 */
package com.Talnodor.tv.player;

import android.content.DialogInterface;
import android.widget.BaseAdapter;

import com.google.gson.Gson;

class DeleteChannelClickListener2 implements DialogInterface.OnClickListener
{
	final ChannelLongClickListener2 owner;

	private final int position;

	DeleteChannelClickListener2(ChannelLongClickListener2 owner, int position)
{
	this.owner = owner;
	this.position = position;
}
	
	
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		// The position was captured when the dialog was built; remove(int) shifts every later row
		// down by one.
		owner.activity.channelItems.remove(position);
    	String updatedJson = new Gson().toJson(owner.activity.channelItems);
    	// commit writes synchronously, so the stored JSON already matches the list when the
    	// adapter redraws.
    	owner.activity.appPrefs.edit().putString("y", updatedJson).commit();
    	((BaseAdapter) owner.activity.channelList.getAdapter()).notifyDataSetChanged();
	}
	
	}
