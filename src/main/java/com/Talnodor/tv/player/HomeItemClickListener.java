package com.Talnodor.tv.player;

import android.view.View;
import android.widget.AdapterView;

/**
 * Receives item clicks from a HomeActivity list. onItemClick is empty, so a tap has no effect.
 */
class HomeItemClickListener implements AdapterView.OnItemClickListener {
    HomeItemClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> p, View v, int position, long id) {

    }
    final HomeActivity activity;
}
