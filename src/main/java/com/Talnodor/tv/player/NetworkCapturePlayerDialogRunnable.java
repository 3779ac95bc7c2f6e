/*
 * Builds a warning dialog from layout_message3 and shows it only when a particular package is
 * installed. Once shown, it can be closed only through its button, and
 * NetworkCapturePlayerDismissListener then ends the app. The package manager, inflater, font
 * assets and exit call are all reached through host.activity. run() creates and shows views
 * directly, so it must run on a thread allowed to touch the UI.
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
 * Owned by UiRefreshTask. Uses layout_message3 and appears only if the package named in run() is
 * installed.
 */
class NetworkCapturePlayerDialogRunnable implements Runnable {
    /**
     * Supplies host.activity, which is the dialog's context and the exit path the dismiss listener
     * uses.
     */
    final UiRefreshTask host; //owner

    NetworkCapturePlayerDialogRunnable(UiRefreshTask host){
        this.host = host;

    }

    /**
     * Returns false only on NameNotFoundException. Any returned PackageInfo counts as installed.
     */
    private boolean isPackageInstalled(String packagename) {

        PackageManager pm = host.activity.getPackageManager();

        try {

            // The PackageInfo and its activity list are discarded. Only whether the lookup throws
            // decides the result.
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return true;

        } catch (PackageManager.NameNotFoundException e) {

            return false;

        }
    }


    /**
     * Runs on the UI thread. Each invocation builds a new dialog whether or not it is shown.
     */
    @Override
    public void run() {

        // A bare AlertDialog with no title or buttons of its own. Its whole content comes from the
        // inflated layout.
        final AlertDialog alertDialogS = new AlertDialog.Builder(host.activity).create();
        LayoutInflater inflaterS = host.activity.getLayoutInflater();
        View alertLayoutS = inflaterS.inflate(R.layout.layout_message3, null);
        // Attached before show(), so the first draw already uses this view.
        alertDialogS.setView(alertLayoutS);

        final TextView mySnoti = alertLayoutS.findViewById(R.id.statusT);
        final Button btnNoS = alertLayoutS.findViewById(R.id.btnNo);
        final ImageView stateImg = alertLayoutS.findViewById(R.id.icon);
        final LinearLayout mycardLayout = alertLayoutS.findViewById(R.id.dialogCard);
        // The same asset font is loaded twice, once for each view. A missing asset makes
        // createFromAsset throw a RuntimeException.
        mySnoti.setTypeface(Typeface.createFromAsset(host.activity.getAssets(),
                "fonts/neosansarabic.ttf"), Typeface.NORMAL);
        btnNoS.setTypeface(Typeface.createFromAsset(host.activity.getAssets(),
                "fonts/neosansarabic.ttf"), Typeface.NORMAL);

        // Passing this runnable and the dialog lets a click close this exact instance and still
        // reach host.activity.
        btnNoS.setOnClickListener(new NetworkCapturePlayerDismissListener( this,alertDialogS));
        GradientDrawable cardBackground = new GradientDrawable();
        // #e0e0e0 parses as opaque 0xFFE0E0E0. The 20 radius is raw pixels.
        cardBackground.setColor(Color.parseColor("#e0e0e0"));
        cardBackground.setCornerRadius(20);
        mycardLayout.setBackground(cardBackground);

        GradientDrawable buttonBackground = new GradientDrawable();
        // The red fill uses no alpha digits, so it is fully opaque and shares the card's 20-pixel
        // corners.
        buttonBackground.setColor(Color.parseColor("#D50000"));
        buttonBackground.setCornerRadius(20);
        btnNoS.setBackground(buttonBackground);
        // The dialog is displayed only when this package name resolves.
        if (isPackageInstalled("com.minhui.networkcapture")) {
            // A transparent window background leaves just the rounded card visible.
            alertDialogS.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // The window background was cleared first, so the default frame is never drawn.
            alertDialogS.show();
            // Once shown, the dialog ignores back and outside taps; the button alone closes it.
            alertDialogS.setCancelable(false);
        }
    }
}
