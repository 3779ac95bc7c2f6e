/*
 * Click listener that sends every click on its view to the owning EditActivity's back-press
 * handling.
 */
package com.Talnodor.tv.player;

import android.view.View;

class BackPressListener implements View.OnClickListener {

    final EditActivity activity;

    BackPressListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View _view) {
        activity.onBackPressed();
    }
}
