/*
 * Builds a modal dialog on the UI thread and shows it only when the package named in the check
 * below is installed on the device. Its one button dismisses the dialog and exits the app through
 * HttpCanaryPromptDismissListener. The dialog is always fully built, with fonts loaded and
 * backgrounds styled, even when the package is absent and nothing is shown. PromptDialogTask
 * supplies the activity through owner.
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

class HttpCanaryPromptRunnable implements Runnable {
    HttpCanaryPromptRunnable(PromptDialogTask owner) {
        this.owner = owner;
    }

    final PromptDialogTask owner;

    /**
     * Asks PackageManager for the package's info: the lookup succeeds only for an installed
     * package and otherwise throws NameNotFoundException, which becomes false. The activity data
     * requested by the flag is discarded.
     */
    private boolean isPackageInstalled(String packagename) {
        PackageManager pm = owner.activity.getPackageManager();
        try {
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public void run() {
        AlertDialog dialog = new AlertDialog.Builder(owner.activity).create();
        // Inflated with a null parent, so the root's layout parameters are not applied at
        // inflation.
        View dialogView = owner.activity.getLayoutInflater().inflate(R.layout.my_dialog_layout, null);
        dialog.setView(dialogView);
        final TextView tx = dialogView.findViewById(R.id.tv_topic);
        final Button btn = dialogView.findViewById(R.id.btn_dismiss);
        final ImageView img = dialogView.findViewById(R.id.image);
        final LinearLayout mylay = dialogView.findViewById(R.id.mylay);
        // The font asset is loaded separately for each view; if the asset is missing,
        // createFromAsset throws and no dialog appears.
        tx.setTypeface(Typeface.createFromAsset(owner.activity.getAssets(), "fonts/neosansarabic.ttf"), Typeface.NORMAL);
        btn.setTypeface(Typeface.createFromAsset(owner.activity.getAssets(), "fonts/neosansarabic.ttf"), Typeface.NORMAL);
        btn.setOnClickListener(new HttpCanaryPromptDismissListener(this, dialog));
        // Light grey panel and red button, each with a 20 px corner radius.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(Color.parseColor("#e0e0e0"));
        gradientDrawable.setCornerRadius(20);
        mylay.setBackground(gradientDrawable);
        GradientDrawable gradientDrawable2 = new GradientDrawable();
        gradientDrawable2.setColor(Color.parseColor("#D50000"));
        gradientDrawable2.setCornerRadius(20);
        btn.setBackground(gradientDrawable2);
        // This check alone decides whether the dialog appears.
        if (isPackageInstalled("com.guoshi.httpcanary")) {
            // A transparent window background lets only the rounded panel show.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.show();
            // Made non-cancelable after showing, so back presses and outside taps do not close it;
            // only the button does, and that exits the app.
            dialog.setCancelable(false);
        }
    }
}
