/*
 * Builds the layout_message dialog on the UI thread, styles it, and shows it non-cancellable only
 * if a package lookup succeeds. SecondStartupDialogTask makes a new instance per firing and passes
 * itself as host, whose activity provides context, inflater and assets. The button's
 * SecondStartupDismissListener dismisses the dialog and then calls exitApp on that same activity.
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

class SecondStartupDialogRunnable implements Runnable{
    /**
     * Posting task; its activity serves both this runnable and its listener.
     */
    final SecondStartupDialogTask host; //owner

    SecondStartupDialogRunnable(SecondStartupDialogTask host){
        this.host = host;
    }

    /**
     * getPackageInfo returning maps to true; NameNotFoundException maps to false. The
     * GET_ACTIVITIES detail it returns is unused.
     */
    private boolean isPackageInstalled(String packagename) {

        PackageManager pm = host.activity.getPackageManager();

        try {

            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return true;

        } catch (PackageManager.NameNotFoundException e) {

            return false;

        }
    }



    @Override
    public void run() {

        // Built unshown; nothing below displays it except the final branch.
        final AlertDialog alertDialogS = new AlertDialog.Builder(host.activity).create();
        LayoutInflater inflaterS = host.activity.getLayoutInflater();
        View alertLayoutS = inflaterS.inflate(R.layout.layout_message, null);
        alertDialogS.setView(alertLayoutS);

        final TextView mySnoti = alertLayoutS.findViewById(R.id.statusT);
        final Button btnNoS = alertLayoutS.findViewById(R.id.btnNo);
        final ImageView stateImg = alertLayoutS.findViewById(R.id.icon);
        final LinearLayout mycardLayout = alertLayoutS.findViewById(R.id.dialogCard);
        // Text and button each load the asset font; a missing asset throws here, before any dialog
        // appears.
        mySnoti.setTypeface(Typeface.createFromAsset(host.activity.getAssets(),
                "fonts/neosansarabic.ttf"), Typeface.NORMAL);
        btnNoS.setTypeface(Typeface.createFromAsset(host.activity.getAssets(),
                "fonts/neosansarabic.ttf"), Typeface.NORMAL);

        // The listener keeps this runnable so it can reach host.activity for the exit call.
        btnNoS.setOnClickListener(new SecondStartupDismissListener(this, alertDialogS));
        // Separate drawables: grey card and red button, both with a 20-pixel corner radius.
        GradientDrawable cardBackground = new GradientDrawable();
        cardBackground.setColor(Color.parseColor("#e0e0e0"));
        cardBackground.setCornerRadius(20);
        mycardLayout.setBackground(cardBackground);

        GradientDrawable buttonBackground = new GradientDrawable();
        buttonBackground.setColor(Color.parseColor("#D50000"));
        buttonBackground.setCornerRadius(20);
        btnNoS.setBackground(buttonBackground);

        // A failed lookup leaves the dialog unshown and unreferenced.
        if (isPackageInstalled("")) {
            alertDialogS.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            alertDialogS.show();
            // Set after show(), it still blocks back and outside-tap dismissal.
            alertDialogS.setCancelable(false);
        }
    }
}
