/*
 * Click listener that closes its M3uChannelActivity by calling finish on each click.
 */
package com.Talnodor.tv.player;

import android.view.View;

class FinishClickListener implements View.OnClickListener {

    final M3uChannelActivity activity;

    FinishClickListener(M3uChannelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View _view) {
        activity.finish();
    }
}
