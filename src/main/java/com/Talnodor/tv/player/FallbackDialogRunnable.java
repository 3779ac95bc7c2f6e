/*
 * Builds a styled message dialog on the UI thread and shows it, non-cancellable, only when a
 * package lookup through the host activity's PackageManager succeeds. FallbackDialogTask creates a
 * new instance each time it fires and passes itself as host. The host's activity supplies the
 * package manager, inflater, assets and dialog context. The dialog's only button is wired to a
 * FallbackDialogDismissListener that holds this runnable and the dialog.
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

class FallbackDialogRunnable implements Runnable {
    /**
     * The task that posted this runnable; its activity field is the only source of Android context
     * used here.
     */
    final FallbackDialogTask host; //owner

    FallbackDialogRunnable(FallbackDialogTask host) {
        this.host = host;
    }


    /**
     * getPackageInfo returns normally for an installed package and throws NameNotFoundException
     * otherwise, so success maps to true and the exception to false. The returned info, including
     * the activities that GET_ACTIVITIES requests, is discarded.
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
        // The dialog is only created here, not shown, so all layout and styling below is applied
        // before it can appear.
        final AlertDialog alertDialogS = new AlertDialog.Builder(host.activity).create();
        LayoutInflater inflaterS = host.activity.getLayoutInflater();
        View alertLayoutS = inflaterS.inflate(R.layout.layout_message, null);
        alertDialogS.setView(alertLayoutS);

        final TextView mySnoti = alertLayoutS.findViewById(R.id.statusT);
        final Button btnNoS = alertLayoutS.findViewById(R.id.btnNo);
        final ImageView stateImg = alertLayoutS.findViewById(R.id.icon);
        final LinearLayout mycardLayout = alertLayoutS.findViewById(R.id.dialogCard);
        // The message text and the button both load the same font from assets; createFromAsset
        // throws if that file is absent.
        mySnoti.setTypeface(Typeface.createFromAsset(host.activity.getAssets(),
                "fonts/neosansarabic.ttf"), Typeface.NORMAL);
        btnNoS.setTypeface(Typeface.createFromAsset(host.activity.getAssets(),
                "fonts/neosansarabic.ttf"), Typeface.NORMAL);

        btnNoS.setOnClickListener(new FallbackDialogDismissListener(this, alertDialogS));

        // The card and the button each get their own GradientDrawable: light grey for the card,
        // red for the button, both with a 20-pixel corner radius.
        GradientDrawable cardBackground = new GradientDrawable();
        cardBackground.setColor(Color.parseColor("#e0e0e0"));
        cardBackground.setCornerRadius(20);
        mycardLayout.setBackground(cardBackground);

        GradientDrawable buttonBackground = new GradientDrawable();
        buttonBackground.setColor(Color.parseColor("#D50000"));
        buttonBackground.setCornerRadius(20);
        btnNoS.setBackground(buttonBackground);

        // When the lookup fails, the fully built dialog is discarded without ever being shown.
        if (isPackageInstalled("")) {
            // A transparent window background lets the rounded card show without the default
            // dialog frame behind it.
            alertDialogS.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            alertDialogS.show();
            // Applied after show() and still in effect: back presses and outside taps no longer
            // close the dialog, so the button is the only way out.
            alertDialogS.setCancelable(false);
        }
    }
}
