/*
 * Click handler that forwards any click on its view to the owning HomeActivity's back-press
 * handling.
 */
package com.Talnodor.tv.player;

import android.view.View;

class BackClickListener implements View.OnClickListener {
	final HomeActivity activity;
	BackClickListener(final HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
