/*
 * Closes the promo dialog and then exits the app through the activity reached via the runnable's
 * owner.
 */
package com.Talnodor.tv.player;

import android.app.AlertDialog;
import android.view.View;

class DismissDialogClickListener implements View.OnClickListener
{
	private final AlertDialog dialog;
	final SnifferPromoRunnable owner;
	
	DismissDialogClickListener(SnifferPromoRunnable owner, AlertDialog dialog)
	{
		this.owner = owner;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View view) {
		dialog.dismiss();
		owner.owner.activity.exitApp();
	}
}
