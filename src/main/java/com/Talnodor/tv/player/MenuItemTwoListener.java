/*
 * Passes a click on its row to shareApp on the HomeActivity reached through the creating sheet
 * listener.
 */
package com.Talnodor.tv.player;

import android.view.View;

class MenuItemTwoListener implements View.OnClickListener {
    final MenuSheetClickListener owner;

    MenuItemTwoListener(MenuSheetClickListener menuSheetClickListener) {
        this.owner = menuSheetClickListener;
    }

    public void onClick(View view) {
        this.owner.owner.shareApp();
    }
}
