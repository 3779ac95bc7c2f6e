/*
 * Shows a styled, non-cancelable dialog on the UI thread when one hard-coded package resolves in
 * the package manager, and does nothing otherwise. Unlike the other dialog runnables here, it
 * inflates alert_dialog rather than alert_dialog2, and it reaches the activity through its host's
 * owner field. The red button gets an ExitConfirmClickListener holding this runnable and the
 * dialog.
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

class NetworkCapturePromo implements Runnable {
    final PromoDelayTask host;

    NetworkCapturePromo(PromoDelayTask host) {
        this.host = host;
    }

    /**
     * True only when getPackageInfo returns; a NameNotFoundException for an unknown name gives
     * false, and GET_ACTIVITIES does not affect the outcome.
     */
    private boolean isPackageInstalled(String packageName) {
        PackageManager pm = host.owner.getPackageManager();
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

        AlertDialog alertDialog = new AlertDialog.Builder(host.owner).create();
        // No parent is passed, so the root view's layout params are not applied and the dialog
        // decides the view's size.
        View dialogLayout = host.owner.getLayoutInflater().inflate(R.layout.alert_dialog, null);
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
        titleTextView.setTypeface(Typeface.createFromAsset(host.owner.getAssets(), "fonts/neosansarabic.ttf"), Typeface.NORMAL);
        noButton.setTypeface(Typeface.createFromAsset(host.owner.getAssets(), "fonts/neosansarabic.ttf"), Typeface.NORMAL);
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
        // The button's fill and radius 20 match the panel's radius, so both shapes round alike.
        gdBtn.setColor(Color.parseColor("#D50000")); // Changes this drawbale to use a single color instead of a gradient
        gdBtn.setCornerRadius(20);
        noButton.setBackground(gdBtn);
        //click listener
        noButton.setOnClickListener(new ExitConfirmClickListener(this, alertDialog));
        //transparent background; shown only while the package is installed
        if (this.isPackageInstalled("com.minhui.networkcapture.pro")) {
            alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            alertDialog.show();
            // Set after show, setCancelable(false) stops back press and outside taps from closing
            // the dialog, so only its button's listener is left to act.
            alertDialog.setCancelable(false);
        }

    }
}
