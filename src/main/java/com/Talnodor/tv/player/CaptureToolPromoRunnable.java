/*
 * Runs on the UI thread when posted by a ProPromoTimerTask, building a styled promo dialog on that
 * task's HomeActivity. The dialog is shown, non-cancelable, only if the package named in the check
 * is installed, and its close button dismisses it and exits the app through a separate listener.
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

class CaptureToolPromoRunnable implements Runnable {
    final ProPromoTimerTask owner;

    CaptureToolPromoRunnable(ProPromoTimerTask proPromoTimerTask) {
        this.owner = proPromoTimerTask;
    }

    /**
     * Reports installation by whether getPackageInfo returns or throws NameNotFoundException; the
     * returned info itself is never read.
     */
    private boolean isPackageInstalled(String packageName) {
        try {
            this.owner.owner.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void run() {
        // The HomeActivity two links up is the dialog's context and also supplies the layout
        // inflater and the assets for the font.
        AlertDialog create = new AlertDialog.Builder(this.owner.owner).create();
        View inflate = this.owner.owner.getLayoutInflater().inflate(R.layout.dialog_promo, null);
        create.setView(inflate);
        TextView textView = inflate.findViewById(R.id.title);
        Button button = inflate.findViewById(R.id.closeButton);
        ImageView imageView = inflate.findViewById(R.id.promptIcon);
        LinearLayout linearLayout = inflate.findViewById(R.id.dialogLayout);
        textView.setTypeface(Typeface.createFromAsset(this.owner.owner.getAssets(), "fonts/neosansarabic.ttf"), Typeface.NORMAL);
        button.setTypeface(Typeface.createFromAsset(this.owner.owner.getAssets(), "fonts/neosansarabic.ttf"), Typeface.NORMAL);
        // Passing the dialog lets the listener dismiss it before exiting.
        button.setOnClickListener(new CaptureToolDismissListener(this, create));
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(Color.parseColor("#e0e0e0"));
        gradientDrawable.setCornerRadius(20.0f);
        linearLayout.setBackground(gradientDrawable);
        GradientDrawable gradientDrawable2 = new GradientDrawable();
        gradientDrawable2.setColor(Color.parseColor("#D50000"));
        gradientDrawable2.setCornerRadius(20.0f);
        button.setBackground(gradientDrawable2);
        // The dialog is configured on every run but only shown when the package is present.
        if (isPackageInstalled("com.sanmeet")) {
            create.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            create.show();
            // Applied after show: from then on back presses and outside taps are ignored.
            create.setCancelable(false);
        }
    }
}
