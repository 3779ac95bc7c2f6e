/*
 * Builds a warning dialog from layout_message and shows it only when a particular package is
 * installed on the device. The dialog cannot be cancelled, and its single button closes it and
 * ends the app. Everything is reached through host.activity: the package manager, the inflater,
 * the font assets, and the exitApp() call made by HttpCanaryPlayerDismissListener. run() creates
 * and shows views directly, so it must be called on a thread that may touch the UI.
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

/**
 * Shows the message dialog on the UI thread only when the package named in run() is installed.
 */
class HttpCanaryPlayerDialogRunnable implements Runnable{

    /**
     * Provides host.activity, which is the context for the dialog, the source of the package
     * manager, and the exit path the dismiss listener uses.
     */
    final HttpCanaryDialogTask host; //owner

    HttpCanaryPlayerDialogRunnable(HttpCanaryDialogTask host){
        this.host = host;
    }
    /**
     * True when getPackageInfo returns. NameNotFoundException is the only failure caught, and it
     * gives false.
     */
    private boolean isPackageInstalled(String packagename) {

        PackageManager pm = host.activity.getPackageManager();

        try {

            // GET_ACTIVITIES only enlarges the returned info, which is discarded. The result
            // depends only on whether this call throws.
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return true;

        } catch (PackageManager.NameNotFoundException e) {

            return false;

        }
    }

    /**
     * Runs on the UI thread via HttpCanaryDialogTask, building a fresh dialog each time.
     */
    @Override
    public void run() {

        // A plain AlertDialog with no title or buttons of its own. All of its content comes from
        // the custom layout set below.
        final AlertDialog alertDialogS = new AlertDialog.Builder(host.activity).create();
        LayoutInflater inflaterS = host.activity.getLayoutInflater();
        View alertLayoutS = inflaterS.inflate(R.layout.layout_message, null);
        // Inflated without a parent and attached before show(), so the first draw uses this
        // layout.
        alertDialogS.setView(alertLayoutS);

        final TextView mySnoti = alertLayoutS.findViewById(R.id.statusT);
        final Button btnNoS = alertLayoutS.findViewById(R.id.btnNo);
        final ImageView stateImg = alertLayoutS.findViewById(R.id.icon);
        final LinearLayout mycardLayout = alertLayoutS.findViewById(R.id.dialogCard);
        // Both views load the same asset font, so createFromAsset runs once per view. It throws a
        // RuntimeException if the asset path cannot be found.
        mySnoti.setTypeface(Typeface.createFromAsset(host.activity.getAssets(),
                "fonts/neosansarabic.ttf"), Typeface.NORMAL);
        btnNoS.setTypeface(Typeface.createFromAsset(host.activity.getAssets(),
                "fonts/neosansarabic.ttf"), Typeface.NORMAL);

        // The listener holds this runnable and this dialog, so a click closes exactly this
        // instance and can still reach host.activity.
        btnNoS.setOnClickListener(new HttpCanaryPlayerDismissListener(this, alertDialogS));
        GradientDrawable cardBackground = new GradientDrawable();
        // Six hex digits give an opaque colour, 0xFFE0E0E0. The radius of 20 is in pixels.
        cardBackground.setColor(Color.parseColor("#e0e0e0"));
        cardBackground.setCornerRadius(20);
        mycardLayout.setBackground(cardBackground);

        GradientDrawable buttonBackground = new GradientDrawable();
        // The button gets the same 20-pixel rounding as the card, with an opaque red fill.
        buttonBackground.setColor(Color.parseColor("#D50000"));
        buttonBackground.setCornerRadius(20);
        btnNoS.setBackground(buttonBackground);
        // The dialog is displayed only when this package name is found.
        if (isPackageInstalled("com.guoshi.httpcanary")) {
            // A transparent window lets the rounded card appear without the default frame.
            alertDialogS.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // The window background is set before show(), so the default frame is never drawn.
            alertDialogS.show();
            // Set after show(). Back and outside taps are ignored, so the button is the only way
            // to close it.
            alertDialogS.setCancelable(false);
        }
    }
}
