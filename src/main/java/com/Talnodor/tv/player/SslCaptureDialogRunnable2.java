/*
 * Builds an exit-style dialog for the ExoPlayer setup task and shows it only when the package
 * app.greyshirts.sslcapture is installed. The layout is inflated and styled with an Arabic font, a
 * light grey rounded panel and a red rounded button. The button gets a StartupDismissListener that
 * holds the dialog. When the package is absent, the dialog is built but never shown.
 */
package com.Talnodor.tv.player;

import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class SslCaptureDialogRunnable2 implements Runnable
{
	final ExoplayerSetupTask owner;
	
	SslCaptureDialogRunnable2(ExoplayerSetupTask owner)
	{
		this.owner = owner;
	}
	
	
/**
 * getPackageInfo throws NameNotFoundException for a package that is not installed, and that
 * becomes false; any normal return counts as installed.
 */
private boolean isPackageInstalled(String packageName) {
        PackageManager packageManager = owner.activity.getPackageManager();
        boolean installed;
        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }
	
	
	@Override
	public void run()
	{
		
		AlertDialog.Builder builder = new AlertDialog.Builder(owner.activity);
		// The dialog is created before its view is attached; setView still takes effect because
		// show has not yet been called.
		AlertDialog dialog = builder.create();

		LayoutInflater inflater = owner.activity.getLayoutInflater();

		View dialogLayout = inflater.inflate(R.layout.dialog_exit, null);

		dialog.setView(dialogLayout);

		TextView description = dialogLayout.findViewById(2131231330);
		Button dismissButton = dialogLayout.findViewById(2131230839);
		ImageView imageGift = dialogLayout.findViewById(2131231005);
		LinearLayout dialog_view = dialogLayout.findViewById(R.id.dialog_view_layout);

		description.setTypeface(Typeface.createFromAsset(owner.activity.getAssets(), "fonts/neosansarabic.ttf"), Typeface.NORMAL);
		dismissButton.setTypeface(Typeface.createFromAsset(owner.activity.getAssets(), "fonts/neosansarabic.ttf"), Typeface.NORMAL);
		dismissButton.setOnClickListener(new
			StartupDismissListener(this, dialog));
		GradientDrawable dialogbg = new GradientDrawable();
		dialogbg.setColor(Color.parseColor("#e0e0e0"));
		// The radius is 20 pixels, not dp, so the corners look smaller on denser screens.
		dialogbg.setCornerRadius(20);
		dialog_view.setBackground(dialogbg);
		GradientDrawable startbg = new GradientDrawable();
		startbg.setColor(Color.parseColor("#D50000"));
		startbg.setCornerRadius(20);
		dismissButton.setBackground(startbg);
		if(isPackageInstalled("app.greyshirts.sslcapture"))
		{      
        
		// A transparent window background lets the panel's rounded corners show instead of the
		// default dialog frame.
		dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		dialog.show();
		// With cancelable off, neither the back key nor a touch outside closes the dialog.
		dialog.setCancelable(false);
		}
        
		
	}
	
}
