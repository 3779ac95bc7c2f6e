/*
 * Builds a rounded alert dialog from alert_dialog2 on the UI thread and shows it, not cancelable,
 * only when a package lookup succeeds. Its host task's activity supplies the package manager, the
 * inflater and the font asset. The one red button gets a PromoCloseListener holding this runnable
 * and the dialog, and that listener is what closes it.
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

class EmptyPackagePromo implements Runnable {
    final PromoRefreshTask host;

    EmptyPackagePromo(PromoRefreshTask host) {
        this.host = host;
    }

    /**
     * Returns true when the package manager resolves the name and false when it throws
     * NameNotFoundException; the GET_ACTIVITIES flag only widens the returned info and does not
     * change the test.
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
        // Inflated with no parent, so the root's own layout params are ignored and the dialog
        // sizes the view.
        View dialogLayout = host.activity.getLayoutInflater().inflate(R.layout.alert_dialog2, null);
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
        // createFromAsset throws if the font path is missing from assets, so renaming the font
        // file breaks the dialog before it is shown.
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
        noButton.setOnClickListener(new PromoCloseListener(this, alertDialog));
        //transparent background; shown only while the package is installed
        if (this.isPackageInstalled("")) {
            alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            alertDialog.show();
            // Making it non-cancelable after show means back press and outside taps do nothing,
            // which leaves the button to close it.
            alertDialog.setCancelable(false);
        }

    }
}
