package com.Talnodor.tv.player;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;

class MenuSheetClickListener implements View.OnClickListener {
    final HomeActivity owner;

    MenuSheetClickListener(HomeActivity homeActivity) {
        this.owner = homeActivity;
    }

    /**
     * Each click builds and shows a new bottom sheet; nothing keeps or reuses the previous one.
     */
    public void onClick(View view) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this.owner);
        View inflate = this.owner.getLayoutInflater().inflate(R.layout.dialog_bshmenu, null);
        bottomSheetDialog.setContentView(inflate);

        // Clearing the container's background lets the rounded drawable inside show its corners.
        // The container is built by setContentView, so this lookup must come after it.
        bottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);


        LinearLayout linearLayout = inflate.findViewById(R.id.Main);
        LinearLayout linearLayout2 = inflate.findViewById(R.id.L1);
        LinearLayout linearLayout3 = inflate.findViewById(R.id.L2);
        LinearLayout linearLayout4 = inflate.findViewById(R.id.L3);
        LinearLayout linearLayout5 = inflate.findViewById(R.id.L4);

        linearLayout2.setOnClickListener(new MenuItemOneListener(this));
        linearLayout3.setOnClickListener(new ActionClickListener(this));
        linearLayout4.setOnClickListener(new MenuItemTwoListener(this));
        linearLayout5.setOnClickListener(new MenuItemThreeListener(this));

        LinearLayout linearLayout6 = inflate.findViewById(R.id.sheet);
        // A color of -1 is 0xFFFFFFFF, opaque white, with a 15 px corner radius.
        linearLayout.setBackground(new RoundedBackgroundDrawable2(this).styled(15, -1));
        // -1118482 is 0xFFEEEEEE, an opaque light grey; a 100 px radius fully rounds the ends of
        // views up to 200 px tall.
        linearLayout6.setBackground(new PillBackgroundDrawable(this).styled(100, -1118482));

        // All four rows get the same style arguments.
        this.owner.styleView(linearLayout2, 15.0d, 0.0d, 0.0d, "#B71C1C", "#000000", true, false, 0.0d);
        this.owner.styleView(linearLayout3, 15.0d, 0.0d, 0.0d, "#B71C1C", "#000000", true, false, 0.0d);
        this.owner.styleView(linearLayout4, 15.0d, 0.0d, 0.0d, "#B71C1C", "#000000", true, false, 0.0d);
        this.owner.styleView(linearLayout5, 15.0d, 0.0d, 0.0d, "#B71C1C", "#000000", true, false, 0.0d);

        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.show();
    }
}
