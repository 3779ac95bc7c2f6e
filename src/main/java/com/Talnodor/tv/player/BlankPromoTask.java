/*
 * Builds a warning dialog on the UI thread after PackageCheckPromoTimer posts it with
 * runOnUiThread, and shows it only when isPackageInstalled succeeds. The run method inflates the
 * shared app-check layout, applies one asset font to the text and the button, and gives the
 * container a rounded grey background and the button a rounded red one. It wires the button to
 * BlankPromoClickListener. The activity for views, assets and the package manager is always read
 * through the owning timer, so that timer must hold a live StartActivity.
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

class BlankPromoTask implements Runnable {
    final PackageCheckPromoTimer owner;

    BlankPromoTask(PackageCheckPromoTimer packageCheckPromoTimer) {
        this.owner = packageCheckPromoTimer;
    }

    /**
     * Returns true when the package manager can return the package's info and false when it throws
     * NameNotFoundException. Any other failure is not caught here and reaches the caller.
     */
    private boolean isPackageInstalled(String packageName) {
        PackageManager packageManager = this.owner.activity.getPackageManager();
        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public void run() {
        AlertDialog create = new AlertDialog.Builder(owner.activity).create();
        View inflate = owner.activity.getLayoutInflater().inflate(R.layout.dialog_app_check, null);
        create.setView(inflate);
        TextView textView = inflate.findViewById(R.id.home_dialog_link_txt);
        Button button = inflate.findViewById(R.id.home_dialog_link_btn);
        ImageView imageView = inflate.findViewById(R.id.icon_request_access);
        LinearLayout linearLayout = inflate.findViewById(R.id.linex_link);
        textView.setTypeface(Typeface.createFromAsset(owner.activity.getAssets(), "fonts/neosansarabic.ttf"), Typeface.NORMAL);
        button.setTypeface(Typeface.createFromAsset(owner.activity.getAssets(), "fonts/neosansarabic.ttf"), Typeface.NORMAL);
        // The listener is handed the dialog itself, so dismissing it needs no lookup, and this
        // task, so the listener can reach the activity through owner.owner.
        button.setOnClickListener(new BlankPromoClickListener(this, create));
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(Color.parseColor("#e0e0e0"));
        gradientDrawable.setCornerRadius(20.0f);
        linearLayout.setBackground(gradientDrawable);
        GradientDrawable gradientDrawable2 = new GradientDrawable();
        gradientDrawable2.setColor(Color.parseColor("#D50000"));
        gradientDrawable2.setCornerRadius(20.0f);
        button.setBackground(gradientDrawable2);
        // Making the window background transparent keeps the 20-pixel rounded corners visible.
        // Calling setCancelable(false) after show means only the button, through its listener, can
        // close the dialog.
        if (isPackageInstalled("")) {
            create.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            create.show();
            create.setCancelable(false);
        }
    }
}
