/*
 * Builds a modal alert on the activity of the owning TimerDialogTask, styles it, and shows it only
 * when the package com.sanmeet is found on the device. run inflates the dialog's view, applies the
 * bundled font to its text and button, and gives the panel and the button rounded backgrounds. It
 * then wires the button to TimerDialogDismissListener, which receives both this runnable and the
 * dialog. All of this builds views, so run needs the activity's UI thread.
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

// نافذة منبثقة لتطبيق سان ميت
class TimerDialogRunnable implements Runnable {
    /**
     * Timer task that owns this dialog; its activity supplies the package manager, inflater,
     * assets and the dialog's context.
     */
    final TimerDialogTask owner;

    TimerDialogRunnable(TimerDialogTask owner) {
        this.owner = owner;
    }

    /**
     * Returns true only when getPackageInfo finds the package. NameNotFoundException maps to
     * false; any other exception propagates to the caller.
     */
    private boolean isPackageInstalled(String packageName) {
        PackageManager packageManager = this.owner.activity.getPackageManager();

        boolean installed;
        try {
            // The returned PackageInfo is ignored; only whether the lookup throws decides the
            // result, so the flag only changes what the info would carry.
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }

        return installed;
    }

    @Override
    public void run() {
        // The dialog is built and styled on every run but shown only if com.sanmeet is installed;
        // otherwise it is dropped unshown.
        AlertDialog dialog = (new AlertDialog.Builder(this.owner.activity)).create();
        // With a null root, the layout's attributes that depend on a parent are not applied;
        // setView then hosts the view in the dialog's window.
        View view = this.owner.activity.getLayoutInflater().inflate(2131427384, null);
        dialog.setView(view);
        // Each lookup returns null if the inflated layout lacks that id, and every view here is
        // used below without a check, so the ids must match that layout.
        TextView messageText = view.findViewById(2131231330);
        Button button = view.findViewById(2131230839);
        ImageView icon = view.findViewById(2131231005);
        LinearLayout layout = view.findViewById(2131231047);
        // createFromAsset throws if the font asset is missing, which aborts the run before the
        // dialog can be shown.
        messageText.setTypeface(Typeface.createFromAsset(this.owner.activity.getAssets(), "fonts/neosansarabic.ttf"), Typeface.NORMAL);
        button.setTypeface(Typeface.createFromAsset(this.owner.activity.getAssets(), "fonts/neosansarabic.ttf"), Typeface.NORMAL);
        button.setOnClickListener(new TimerDialogDismissListener(this, dialog));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#e0e0e0"));
        // setCornerRadius takes pixels, not dp, so a radius of 20 looks smaller on denser screens.
        // Each view gets its own GradientDrawable rather than sharing one instance.
        background.setCornerRadius(20.0F);
        layout.setBackground(background);
        GradientDrawable buttonBackground = new GradientDrawable();
        buttonBackground.setColor(Color.parseColor("#D50000"));
        buttonBackground.setCornerRadius(20.0F);
        button.setBackground(buttonBackground);
        // The package check runs after all the styling, so the building cost is paid on every run.
        // The transparent window background set next lets only the rounded layout show, not the
        // window's default rectangle.
        if (this.isPackageInstalled("com.sanmeet")) {
            // setCancelable(false) stops back presses and outside taps from closing it, so the
            // button is the only way out.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.show();
            dialog.setCancelable(false);
        }

    }
}
