/*
 * Click listener that holds a HomeActivity reference but does nothing when clicked.
 */
package com.Talnodor.tv.player;

import android.view.View;

class NoOpClickListener2 implements View.OnClickListener {
    final HomeActivity owner;

    NoOpClickListener2(HomeActivity homeActivity) {
        this.owner = homeActivity;
    }

    public void onClick(View view) {
    }
}
