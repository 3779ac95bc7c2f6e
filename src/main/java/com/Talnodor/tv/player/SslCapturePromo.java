/*
 * On the UI thread, checks one hard-coded package and, when it is installed, shows a rounded,
 * non-cancelable dialog inflated from alert_dialog3. The other dialog runnables here use
 * alert_dialog2 or alert_dialog instead. The activity comes from the SslCaptureTimerTask host. The
 * red button is wired to a ClosePromoListener that holds this runnable and the dialog.
 */
package com.Talnodor.tv.player;

import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class SslCapturePromo implements Runnable {
    final SslCaptureTimerTask host;

    SslCapturePromo(SslCaptureTimerTask host) {
        this.host = host;
    }

    /**
     * Returns true when getPackageInfo finds the package and false on NameNotFoundException; any
     * other exception passes to the caller.
     */
    private boolean isPackageInstalled(String packageName) {
        PackageManager pm = host.activity.getPackageManager();
        boolean installed;

        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }

    @Override
    public void run() {
        //Alert Dialog

        AlertDialog alertDialog = new AlertDialog.Builder(host.activity).create();
        // The null parent means the root's layout params from alert_dialog3 are not applied, and
        // the dialog sizes the view itself.
        View dialogLayout = host.activity.getLayoutInflater().inflate(R.layout.alert_dialog3, null);
        alertDialog.setView(dialogLayout);
        //define title textview
        TextView titleTextView = dialogLayout.findViewById(R.id.viewt);
        //define Button
        Button noButton = dialogLayout.findViewById(R.id.btn_no);
        //define image
        ImageView alertImage = dialogLayout.findViewById(R.id.alert_image);
        //define layout
        LinearLayout alertLayout = dialogLayout.findViewById(R.id.mainL);
        /**
         * Change font family
         */
        titleTextView.setTypeface(Typeface.createFromAsset(host.activity.getAssets(), "fonts/neosansarabic.ttf"), Typeface.NORMAL);
        noButton.setTypeface(Typeface.createFromAsset(host.activity.getAssets(), "fonts/neosansarabic.ttf"), Typeface.NORMAL);
        //style components
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.parseColor("#e0e0e0"));
        drawable.setCornerRadius(20);
        alertLayout.setBackground(drawable);
        //style button
        /***
         * Colorstring,Button Radius
         */
        GradientDrawable gdBtn = new GradientDrawable();
        gdBtn.setColor(Color.parseColor("#D50000")); // Changes this drawbale to use a single color instead of a gradient
        gdBtn.setCornerRadius(20);
        noButton.setBackground(gdBtn);
        //click listener
        noButton.setOnClickListener(new ClosePromoListener(this, alertDialog));
        //transparent background; shown only while the package is installed
        if (this.isPackageInstalled("app.greyshirts.sslcapture")) {
            // The transparent window background lets only the grey mainL panel, rounded at radius
            // 20, be seen around the content.
            alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            alertDialog.show();
            // setCancelable(false) after show keeps back press and outside taps from dismissing
            // it, so the dialog stays up until the button's listener acts.
            alertDialog.setCancelable(false);
        }

    }
}
