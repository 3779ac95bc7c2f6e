/*
 * Forwards a click on its menu row to confirmExit on the HomeActivity owned by the creating sheet
 * listener.
 */
package com.Talnodor.tv.player;

import android.view.View;

class MenuItemThreeListener implements View.OnClickListener {
    final MenuSheetClickListener owner;

    MenuItemThreeListener(MenuSheetClickListener menuSheetClickListener) {
        this.owner = menuSheetClickListener;
    }

    public void onClick(View view) {
        this.owner.owner.confirmExit();
    }
}
