/*
 * Builds a warning dialog from layout_message2 and shows it only when a particular package is
 * installed. Its single button dismisses it and ends the app through
 * SslCapturePlayerDismissListener. The package manager, inflater, font assets and exit call are
 * all reached through host.activity. run() creates and shows views directly, so it must be called
 * on a thread allowed to touch the UI.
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
 * Uses layout_message2 and shows it only when the package named in run() is installed.
 */
class SslCapturePlayerDialogRunnable implements Runnable {
    /**
     * Gives access to host.activity, the dialog's context and the exit path used by the dismiss
     * listener.
     */
    final SslCaptureDialogTask host; //owner

    SslCapturePlayerDialogRunnable(SslCaptureDialogTask host){
        this.host =host;
    }

    /**
     * True only if the package manager finds the name; NameNotFoundException means false. The
     * requested activities are ignored.
     */
    private boolean isPackageInstalled(String packagename) {

        PackageManager pm = host.activity.getPackageManager();

        try {

            // Only whether this lookup throws matters. The returned info is never read.
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return true;

        } catch (PackageManager.NameNotFoundException e) {

            return false;

        }
    }



    /**
     * Posted by SslCaptureDialogTask and run on the UI thread. A new dialog is built on each run.
     */
    @Override
    public void run() {

        // No title or built-in buttons are set, so all visible content comes from the inflated
        // layout.
        final AlertDialog alertDialogS = new AlertDialog.Builder(host.activity).create();
        LayoutInflater inflaterS = host.activity.getLayoutInflater();
        View alertLayoutS = inflaterS.inflate(R.layout.layout_message2, null);
        // The layout is set before show(), so the dialog opens with it.
        alertDialogS.setView(alertLayoutS);

        final TextView mySnoti = alertLayoutS.findViewById(R.id.statusT);
        final Button btnNoS = alertLayoutS.findViewById(R.id.btnNo);
        final ImageView stateImg = alertLayoutS.findViewById(R.id.icon);
        final LinearLayout mycardLayout = alertLayoutS.findViewById(R.id.dialogCard);
        // The same asset font is created once for each view. createFromAsset throws a
        // RuntimeException if the asset is missing.
        mySnoti.setTypeface(Typeface.createFromAsset(host.activity.getAssets(),
                "fonts/neosansarabic.ttf"), Typeface.NORMAL);
        btnNoS.setTypeface(Typeface.createFromAsset(host.activity.getAssets(),
                "fonts/neosansarabic.ttf"), Typeface.NORMAL);

        // Holding this runnable and this dialog lets the click close exactly this instance and
        // still reach host.activity.
        btnNoS.setOnClickListener(new SslCapturePlayerDismissListener(this, alertDialogS));
        GradientDrawable cardBackground = new GradientDrawable();
        // #e0e0e0 has no alpha byte, so it becomes opaque 0xFFE0E0E0. Corner radius 20 is pixels.
        cardBackground.setColor(Color.parseColor("#e0e0e0"));
        cardBackground.setCornerRadius(20);
        mycardLayout.setBackground(cardBackground);

        GradientDrawable buttonBackground = new GradientDrawable();
        // An opaque red fill with the same 20-pixel corners as the card.
        buttonBackground.setColor(Color.parseColor("#D50000"));
        buttonBackground.setCornerRadius(20);
        btnNoS.setBackground(buttonBackground);
        // The dialog is shown only if this package is present; otherwise it is discarded.
        if (isPackageInstalled("app.greyshirts.sslcapture")) {

            // The transparent background removes the default frame from behind the rounded card.
            alertDialogS.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // show() comes after the window background is cleared, so the default frame is never
            // drawn.
            alertDialogS.show();
            // After show(), the dialog cannot be closed by back or outside taps, only by the
            // button.
            alertDialogS.setCancelable(false);
        }
    }
}
