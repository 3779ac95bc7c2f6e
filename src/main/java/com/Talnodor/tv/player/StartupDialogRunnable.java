/*
 * Builds the layout_message dialog on the UI thread and shows it non-cancellable when a package
 * lookup succeeds. Unlike its siblings, its host is a DelayedUiTask, whose activity field supplies
 * the package manager, inflater, assets and dialog context. The button is wired to an
 * ExoplayerPromptDismissListener that receives this runnable and the dialog.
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

class StartupDialogRunnable implements Runnable{
    /**
     * Posting task; the listener reaches the activity through this field.
     */
    final DelayedUiTask host; //owner

    StartupDialogRunnable(DelayedUiTask host){
        this.host = host;
    }

    /**
     * Success of getPackageInfo means installed (true); NameNotFoundException means absent
     * (false).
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

        // The dialog stays hidden while it is configured; only the final branch can show it.
        final AlertDialog alertDialogS = new AlertDialog.Builder(host.activity).create();
        LayoutInflater inflaterS = host.activity.getLayoutInflater();
        View alertLayoutS = inflaterS.inflate(R.layout.layout_message, null);
        alertDialogS.setView(alertLayoutS);

        final TextView mySnoti = alertLayoutS.findViewById(R.id.statusT);
        final Button btnNoS = alertLayoutS.findViewById(R.id.btnNo);
        final ImageView stateImg = alertLayoutS.findViewById(R.id.icon);
        final LinearLayout mycardLayout = alertLayoutS.findViewById(R.id.dialogCard);
        // The asset font is applied to both the message and the button.
        mySnoti.setTypeface(Typeface.createFromAsset(host.activity.getAssets(),
                "fonts/neosansarabic.ttf"), Typeface.NORMAL);
        btnNoS.setTypeface(Typeface.createFromAsset(host.activity.getAssets(),
                "fonts/neosansarabic.ttf"), Typeface.NORMAL);

        btnNoS.setOnClickListener(new ExoplayerPromptDismissListener(this, alertDialogS));
        // Grey card and red button backgrounds with 20-pixel corners, one drawable per view.
        GradientDrawable cardBackground = new GradientDrawable();
        cardBackground.setColor(Color.parseColor("#e0e0e0"));
        cardBackground.setCornerRadius(20);
        mycardLayout.setBackground(cardBackground);

        GradientDrawable buttonBackground = new GradientDrawable();
        buttonBackground.setColor(Color.parseColor("#D50000"));
        buttonBackground.setCornerRadius(20);
        btnNoS.setBackground(buttonBackground);

        // No lookup match means the built dialog is never displayed.
        if (isPackageInstalled("")) {
            // The transparent window background reveals the rounded card edges.
            alertDialogS.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            alertDialogS.show();
            // Cancelability is turned off after show(), which still blocks back and outside-tap
            // dismissal.
            alertDialogS.setCancelable(false);
        }
    }
}
