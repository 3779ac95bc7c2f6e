/*
 * Opens the home screen's navigation drawer from the start edge, which is the left or right side
 * depending on layout direction.
 */
package com.Talnodor.tv.player;

import android.view.Gravity;
import android.view.View;

class DrawerOpenClickListener implements View.OnClickListener
{
	final HomeActivity activity;
	
	DrawerOpenClickListener(HomeActivity activity)
	{
		this.activity = activity;
	}
	
	
	@Override
	public void onClick(View v) {
		activity.drawerLayout.openDrawer(Gravity.START);
	}
	
	}
