/*
 * On a long press over a channel row, reuses the home activity's shared dialog builder to ask
 * whether to delete or edit that row. Each button gets a listener that carries the row position.
 */
package com.Talnodor.tv.player;

import android.view.View;
import android.widget.AdapterView;

class ChannelLongClickListener2 implements AdapterView.OnItemLongClickListener
{
	final HomeActivity activity;
	
	ChannelLongClickListener2(HomeActivity activity)
	{
		this.activity = activity;
	}
	
	/**
	 * Returning true consumes the long press, so no ordinary item click follows it.
	 */
	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id)
	{
		
		activity.optionsDialogBuilder.setMessage("هل تريد الحذف ام التعديل؟");
		    	activity.optionsDialogBuilder.setPositiveButton("حذف", new DeleteChannelClickListener2(this, position));
		    	activity.optionsDialogBuilder.setNegativeButton("تعديل", new EditItemClickListener(this, position));
		    	activity.optionsDialogBuilder.create().show();
		return true;
	}
}
