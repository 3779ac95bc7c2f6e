/*
 * Click handler that forwards a click to MainActivity's onBackPressed, giving an on-screen button
 * the same effect as the system back key.
 */
package com.Talnodor.tv.player;

import android.view.View;

class MainBackClickListener implements View.OnClickListener {
    final MainActivity activity;

    MainBackClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
