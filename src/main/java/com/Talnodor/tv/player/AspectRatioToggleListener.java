package com.Talnodor.tv.player;

import android.view.View;

class AspectRatioToggleListener implements View.OnClickListener {
    AspectRatioToggleListener(ExoplayerActivity activity) {
        this.activity = activity;
    }

    final ExoplayerActivity activity;

    @Override
    public void onClick(View v) {
        // 3 = fill, 0 = fit
        if (activity.flagL) {
            activity.playerView.setResizeMode(3);
            activity.flagL = false;
        } else {
            activity.playerView.setResizeMode(0);
            activity.flagL = true;
        }
    }
}
