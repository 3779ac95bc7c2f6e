/*
 * Opens a bottom-sheet menu each time its view is clicked: a fresh BottomSheetDialog is built from
 * the menu layout, its four rows get listeners that call back into HomeActivity, and the panel,
 * handle and rows are styled before the sheet is shown. Nothing is cached, so every click inflates
 * and wires a new sheet.
 */
package com.Talnodor.tv.player;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;

class MenuSheetClickListener implements View.OnClickListener {
    final HomeActivity owner;

    MenuSheetClickListener(HomeActivity homeActivity) {
        this.owner = homeActivity;
    }

    public void onClick(View view) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this.owner);
        View sheetView = this.owner.getLayoutInflater().inflate(R.layout.dialog_bshmenu, null);
        bottomSheetDialog.setContentView(sheetView);

        // Clears the sheet container's default background so the rounded white drawable on the
        // Main layout shows its corners.
        bottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);


        LinearLayout mainLayout = sheetView.findViewById(R.id.Main);
        LinearLayout pointsRow = sheetView.findViewById(R.id.L1);
        LinearLayout xtreamRow = sheetView.findViewById(R.id.L2);
        LinearLayout shareRow = sheetView.findViewById(R.id.L3);
        LinearLayout exitRow = sheetView.findViewById(R.id.L4);

        // Each row listener keeps this listener so it can reach HomeActivity through its owner
        // field.
        pointsRow.setOnClickListener(new MenuItemOneListener(this));
        xtreamRow.setOnClickListener(new ActionClickListener(this));
        shareRow.setOnClickListener(new MenuItemTwoListener(this));
        exitRow.setOnClickListener(new MenuItemThreeListener(this));

        LinearLayout handleBar = sheetView.findViewById(R.id.sheet);
        // White, with a 15 px corner radius.
        mainLayout.setBackground(new RoundedBackgroundDrawable2(this).styled(15, Color.WHITE));
        // Same fluent pattern as the panel: styled sets radius and color and returns the drawable
        // itself.
        handleBar.setBackground(new PillBackgroundDrawable(this).styled(100, -1118482));

        // All four rows get identical styleView arguments, so changing the row look means changing
        // every call.
        this.owner.styleView(pointsRow, 15.0d, 0.0d, 0.0d, "#B71C1C", "#000000", true, false, 0.0d);
        this.owner.styleView(xtreamRow, 15.0d, 0.0d, 0.0d, "#B71C1C", "#000000", true, false, 0.0d);
        this.owner.styleView(shareRow, 15.0d, 0.0d, 0.0d, "#B71C1C", "#000000", true, false, 0.0d);
        this.owner.styleView(exitRow, 15.0d, 0.0d, 0.0d, "#B71C1C", "#000000", true, false, 0.0d);

        // Unlike the promo dialogs, this sheet stays cancelable, so back or an outside touch
        // closes it.
        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.show();
    }
}
