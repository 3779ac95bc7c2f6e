/*
 * Flips the player view between fill and fit resize modes on each click, using the activity's
 * fitMode flag to record which mode is currently applied.
 */
package com.Talnodor.tv.player;

import android.view.View;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

class AspectRatioToggleListener implements View.OnClickListener {
    AspectRatioToggleListener(ExoplayerActivity activity) {
        this.activity = activity;
    }

    final ExoplayerActivity activity;

    @Override
    public void onClick(View v) {
        // fitMode true means fit is showing, so this click switches to fill and clears the flag;
        // the mode and the flag change together, or the next click would reapply the same mode.
        if (activity.fitMode) {
            activity.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
            activity.fitMode = false;
        } else {
            activity.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
            activity.fitMode = true;
        }
    }
}
