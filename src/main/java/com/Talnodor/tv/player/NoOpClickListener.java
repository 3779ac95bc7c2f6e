package com.Talnodor.tv.player;

import android.view.View;

/**
 * Click handler whose onClick does nothing, so a view using it takes clicks without any effect.
 */
class NoOpClickListener implements View.OnClickListener {
    final HomeActivity activity;

    NoOpClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
    }
}
