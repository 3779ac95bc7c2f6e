/*
 * Warning dialog for a single installed-package check. It uses the sslcapture_dialog layout with
 * the same styling as the other warnings. The dialog is shown as non-cancelable only when the
 * package exists, and its button goes through SslCaptureDismissListener to
 * StartActivity.onWarningDismissed. When the package is not installed, the flow does not continue
 * from here.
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

class SslCaptureDialogRunnable implements Runnable {

    final SslCaptureTask task;

    SslCaptureDialogRunnable(SslCaptureTask task) {
        this.task = task;
    }

    /**
     * Returns false only when getPackageInfo throws NameNotFoundException, which means no such
     * package is installed.
     */
    private boolean isInstalled(String packageName) {
        boolean found = true;
        PackageManager packageManager = task.activity.getPackageManager();
        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            found = false;
        }
        return found;
    }

    @Override
    public void run() {

        AlertDialog alertDialog = new AlertDialog.Builder(task.activity).create();
        LayoutInflater inflater = task.activity.getLayoutInflater();
        // Inflated with a null parent, because the dialog supplies its own container through
        // setView.
        View view = inflater.inflate(R.layout.sslcapture_dialog, null);
        alertDialog.setView(view);

        TextView text = view.findViewById(R.id.text);
        Button btnOk = view.findViewById(R.id.btnOk);
        ImageView imageProg = view.findViewById(R.id.imageProg);
        LinearLayout layoutBody = view.findViewById(R.id.layoutBody);

        // The font is loaded from the assets twice, once for the message text and once for the
        // button.
        text.setTypeface(Typeface.createFromAsset(task.activity.getAssets(), "fonts/neosansarabic.ttf"), Typeface.NORMAL);
        btnOk.setTypeface(Typeface.createFromAsset(task.activity.getAssets(), "fonts/neosansarabic.ttf"), Typeface.NORMAL);
        // The listener keeps this runnable so it can reach task.activity when tapped.
        btnOk.setOnClickListener(new SslCaptureDismissListener(this, alertDialog));

        GradientDrawable gd = new GradientDrawable();
        // Light grey body and red button, each rounded to a 20-pixel radius.
        gd.setColor(Color.parseColor("#e0e0e0"));
        gd.setCornerRadius(20);
        layoutBody.setBackground(gd);

        GradientDrawable gf = new GradientDrawable();
        gf.setColor(Color.parseColor("#D50000"));
        gf.setCornerRadius(20);
        btnOk.setBackground(gf);

        // Only show the blocking dialog when the capture tool is installed
        if (isInstalled("app.greyshirts.sslcapture")) {
            // A transparent window background leaves only the rounded body visible.
            alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            alertDialog.show();
            // Back and outside touches are ignored, so the button is the only path forward.
            alertDialog.setCancelable(false);
        }

    }
}
