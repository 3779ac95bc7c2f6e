/*
 * Builds a styled, non-cancelable alert dialog for BlankPromptTask and shows it only when a
 * package lookup succeeds. The view is inflated from a layout resource and gets an asset font on
 * its text and button, a rounded grey panel and a rounded red button. The button is wired to
 * BlankPromptDismissListener, which closes the dialog and exits the app. Everything here touches
 * views, so it must run on the UI thread, which BlankPromptTask ensures through runOnUiThread.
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

class BlankPromptRunnable implements Runnable {
    final BlankPromptTask task;

    BlankPromptRunnable(BlankPromptTask task) {
        this.task = task;
    }

    /**
     * Returns true when PackageManager finds the package and false when it throws
     * NameNotFoundException; any other exception reaches the caller.
     */
    private boolean isPackageInstalled(String packageName) {
        PackageManager packageManager = task.activity.getPackageManager();
        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException ignored) {
            return false;
        }
    }

    @Override
    public void run() {
        // The dialog is created here but stays hidden unless the package check below passes, so
        // the styling work is done either way.
        AlertDialog alertDialog = new AlertDialog.Builder(task.activity).create();
        View dialogView = task.activity.getLayoutInflater().inflate(2131427384, null);
        alertDialog.setView(dialogView);
        TextView textView = dialogView.findViewById(2131231330);
        Button button = dialogView.findViewById(2131230839);
        ImageView imageView = dialogView.findViewById(2131231005);
        LinearLayout linearLayout = dialogView.findViewById(2131231047);
        textView.setTypeface(Typeface.createFromAsset(task.activity.getAssets(), "fonts/neosansarabic.ttf"), Typeface.NORMAL);
        button.setTypeface(Typeface.createFromAsset(task.activity.getAssets(), "fonts/neosansarabic.ttf"), Typeface.NORMAL);
        // The listener gets both this runnable and the dialog, so it can dismiss the dialog and
        // still reach the activity through task.
        button.setOnClickListener(new BlankPromptDismissListener(this, alertDialog));
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(Color.parseColor("#e0e0e0"));
        // GradientDrawable corner radii are in pixels, so the rounding looks smaller on denser
        // screens.
        gradientDrawable.setCornerRadius(20.0f);
        linearLayout.setBackground(gradientDrawable);
        GradientDrawable gradientDrawable2 = new GradientDrawable();
        gradientDrawable2.setColor(Color.parseColor("#D50000"));
        gradientDrawable2.setCornerRadius(20.0f);
        button.setBackground(gradientDrawable2);
        if (isPackageInstalled("")) {
            // A transparent window background lets the rounded panel, not the default dialog
            // frame, form the visible shape.
            alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            alertDialog.show();
            // With cancel disabled, back presses and outside touches do nothing; the red button is
            // what closes it.
            alertDialog.setCancelable(false);
        }
    }
}
