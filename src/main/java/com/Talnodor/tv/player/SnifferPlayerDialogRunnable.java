/*
 * Builds a warning dialog from layout_message and shows it only when a particular package is found
 * on the device. Its only button closes it and ends the app through SnifferPlayerDismissListener.
 * The package manager, inflater, font assets and exit call are all reached through host.activity.
 * run() works on views directly, so it must be called on a thread allowed to touch the UI.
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
 * Shows the message dialog only when the package named in run() is installed. Otherwise nothing
 * appears.
 */
class SnifferPlayerDialogRunnable implements Runnable{
    /**
     * Provides host.activity, the dialog's context and the route the dismiss listener uses to end
     * the app.
     */
    final SnifferDialogTask host; //owner

    SnifferPlayerDialogRunnable(SnifferDialogTask host){
        this.host = host;
    }

    /**
     * Only NameNotFoundException is caught, which maps to false. A returned PackageInfo maps to
     * true, and its contents are ignored.
     */
    private boolean isPackageInstalled(String packagename) {

        PackageManager pm = host.activity.getPackageManager();

        try {

            // GET_ACTIVITIES only adds activity data that is discarded. Whether the call throws is
            // all that matters.
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return true;

        } catch (PackageManager.NameNotFoundException e) {

            return false;

        }
    }



    /**
     * Posted from SnifferDialogTask and run on the UI thread, building a fresh dialog each time.
     */
    @Override
    public void run() {

        // An AlertDialog with no title or buttons of its own. The custom layout supplies
        // everything it shows.
        final AlertDialog alertDialogS = new AlertDialog.Builder(host.activity).create();
        LayoutInflater inflaterS = host.activity.getLayoutInflater();
        View alertLayoutS = inflaterS.inflate(R.layout.layout_message, null);
        // The layout is inflated without a parent and attached before show().
        alertDialogS.setView(alertLayoutS);

        final TextView mySnoti = alertLayoutS.findViewById(R.id.statusT);
        final Button btnNoS = alertLayoutS.findViewById(R.id.btnNo);
        final ImageView stateImg = alertLayoutS.findViewById(R.id.icon);
        final LinearLayout mycardLayout = alertLayoutS.findViewById(R.id.dialogCard);
        // Each view loads the font separately from the same asset. A missing asset makes
        // createFromAsset throw a RuntimeException.
        mySnoti.setTypeface(Typeface.createFromAsset(host.activity.getAssets(),
                "fonts/neosansarabic.ttf"), Typeface.NORMAL);
        btnNoS.setTypeface(Typeface.createFromAsset(host.activity.getAssets(),
                "fonts/neosansarabic.ttf"), Typeface.NORMAL);

        // The listener receives this runnable and the dialog, so a click closes this instance and
        // can still reach host.activity.
        btnNoS.setOnClickListener(new SnifferPlayerDismissListener( this,alertDialogS));
        GradientDrawable cardBackground = new GradientDrawable();
        // Six hex digits mean full opacity: #e0e0e0 becomes 0xFFE0E0E0. Corner radius 20 is in
        // pixels.
        cardBackground.setColor(Color.parseColor("#e0e0e0"));
        cardBackground.setCornerRadius(20);
        mycardLayout.setBackground(cardBackground);

        GradientDrawable buttonBackground = new GradientDrawable();
        // The button shares the card's 20-pixel corners, with an opaque red fill.
        buttonBackground.setColor(Color.parseColor("#D50000"));
        buttonBackground.setCornerRadius(20);
        btnNoS.setBackground(buttonBackground);
        // The dialog stays hidden unless this package is found.
        if (isPackageInstalled("com.sniffer")) {
            // The transparent window shows only the rounded card, not the default frame.
            alertDialogS.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // The transparent background is applied before show(), so the default frame never
            // appears.
            alertDialogS.show();
            // Back and outside taps are ignored after this, so the button is the sole exit.
            alertDialogS.setCancelable(false);
        }
    }
}
