/*
 * Builds a styled dialog from layout_message3 on the UI thread and shows it, non-cancellable, only
 * when a fixed package name resolves through the PackageManager. NetworkCaptureProDialogTask
 * creates one instance per firing and passes itself as host. The host's activity provides context,
 * inflater and assets. The button's NetworkCaptureProDismissListener closes the dialog and then
 * calls exitApp on that activity, so showing the dialog leaves the user only the path to exit.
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

class NetworkCaptureProDialogRunnable implements Runnable {
    /**
     * Posting task; dialog code and the listener both reach the activity through it.
     */
    final NetworkCaptureProDialogTask host; //owner

    NetworkCaptureProDialogRunnable(NetworkCaptureProDialogTask host){
        this.host = host;

    }

    /**
     * True when getPackageInfo finds the package, false when it throws NameNotFoundException; the
     * info itself is unused.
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

        // Created unshown so styling, listener and background are all set before display.
        final AlertDialog alertDialogS = new AlertDialog.Builder(host.activity).create();
        LayoutInflater inflaterS = host.activity.getLayoutInflater();
        View alertLayoutS = inflaterS.inflate(R.layout.layout_message3, null);
        alertDialogS.setView(alertLayoutS);

        final TextView mySnoti = alertLayoutS.findViewById(R.id.statusT);
        final Button btnNoS = alertLayoutS.findViewById(R.id.btnNo);
        final ImageView stateImg = alertLayoutS.findViewById(R.id.icon);
        final LinearLayout mycardLayout = alertLayoutS.findViewById(R.id.dialogCard);
        // The same asset font is loaded separately for the text and the button.
        mySnoti.setTypeface(Typeface.createFromAsset(host.activity.getAssets(),
                "fonts/neosansarabic.ttf"), Typeface.NORMAL);
        btnNoS.setTypeface(Typeface.createFromAsset(host.activity.getAssets(),
                "fonts/neosansarabic.ttf"), Typeface.NORMAL);

        btnNoS.setOnClickListener(new NetworkCaptureProDismissListener(this, alertDialogS));
        // Grey card and red button backgrounds use separate drawables, each with 20-pixel rounded
        // corners.
        GradientDrawable cardBackground = new GradientDrawable();
        cardBackground.setColor(Color.parseColor("#e0e0e0"));
        cardBackground.setCornerRadius(20);
        mycardLayout.setBackground(cardBackground);

        GradientDrawable buttonBackground = new GradientDrawable();
        buttonBackground.setColor(Color.parseColor("#D50000"));
        buttonBackground.setCornerRadius(20);
        btnNoS.setBackground(buttonBackground);
        // Only an installed match shows the dialog; otherwise it is discarded silently.
        if (isPackageInstalled("com.minhui.networkcapture.pro")) {

            // A transparent window background lets the rounded card edges show.
            alertDialogS.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            alertDialogS.show();
            // Back presses and outside taps stop closing it, leaving the button as the only exit.
            alertDialogS.setCancelable(false);
        }
    }
}
