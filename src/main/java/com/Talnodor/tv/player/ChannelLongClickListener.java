/*
 * Opens an edit, delete and cancel dialog when a saved-channel row is long-pressed. The row
 * position is captured when the adapter builds the listener and is handed to each option's
 * listener.
 */
package com.Talnodor.tv.player;

import android.app.AlertDialog;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

class ChannelLongClickListener implements View.OnLongClickListener {
    private final int position;

    ChannelLongClickListener(StreamListAdapter outer, int position) {
        this.outer = outer;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        // The option listeners dismiss through activity.alertDialog, so this field must hold the
        // new dialog before any option can be tapped.
        outer.activity.alertDialog = new AlertDialog.Builder(outer.activity).create();

        LayoutInflater inflater = outer.activity.getLayoutInflater();
        View dialogView = inflater.inflate(2131427380, null);
        outer.activity.alertDialog.setView(dialogView);

        LinearLayout optionsLayout = dialogView.findViewById(2131230826);

        LinearLayout edit = dialogView.findViewById(2131231041);
        LinearLayout delete = dialogView.findViewById(2131231042);
        LinearLayout cancel = dialogView.findViewById(2131231043);

        TextView editLabel = dialogView.findViewById(2131231330);

        TextView deleteLabel = dialogView.findViewById(2131231334);

        TextView cancelLabel = dialogView.findViewById(2131231335);

        // The dialog is shown before the labels and backgrounds are styled. The views already
        // exist once inflated, so styling them afterwards still takes effect.
        outer.activity.alertDialog.setCancelable(true);
        outer.activity.alertDialog.show();

        // createFromAsset loads the font file once for each label, so the same asset is read three
        // times.
        editLabel.setTypeface(Typeface.createFromAsset(outer.activity.getAssets(), "fonts/droid.ttf"), Typeface.BOLD);
        deleteLabel.setTypeface(Typeface.createFromAsset(outer.activity.getAssets(), "fonts/droid.ttf"), Typeface.BOLD);
        cancelLabel.setTypeface(Typeface.createFromAsset(outer.activity.getAssets(), "fonts/droid.ttf"), Typeface.BOLD);

        edit.setOnClickListener(new EditChannelClickListener(this, position));
        delete.setOnClickListener(new DeleteChannelClickListener(this, position));
        cancel.setOnClickListener(new CancelClickListener(this));

        // This gives the options panel a white background with a corner radius of 15.
        optionsLayout.setBackground(new RoundedBackgroundDrawable3(this).setCornerRadiusAndColor(15, 0xFFFFFFFF));

        outer.activity.styleClickable(edit,"#FFC107","#D50000","#FFB300",20,7,5);
        outer.activity.styleClickable(delete,"#FFC107","#D50000","#FFB300",20,7,5);
        outer.activity.styleClickable(cancel,"#FFC107","#D50000","#FFB300",20,7,5);

        // Returning true consumes the long press, so the row's click listener, which plays the
        // channel, does not also run.
        return true;
    }
    final StreamListAdapter outer;
}
