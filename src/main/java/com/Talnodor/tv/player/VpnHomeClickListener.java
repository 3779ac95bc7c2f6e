/*
 * Redirects the activity's shared startIntent to HomeActivity and starts it. Because the intent is
 * reused, any extras or flags it already carries go along.
 */
package com.Talnodor.tv.player;

import android.view.View;

/**
 * Listener that opens the home screen.
 */
class VpnHomeClickListener implements View.OnClickListener {
    final VpnActivity activity;

    VpnHomeClickListener(VpnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startIntent.setClass(activity.getApplicationContext(), HomeActivity.class);
        activity.startActivity(activity.startIntent);
    }
}
