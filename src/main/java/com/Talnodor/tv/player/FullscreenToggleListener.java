package com.Talnodor.tv.player;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

class FullscreenToggleListener implements View.OnClickListener {
    FullscreenToggleListener(ExoplayerActivity activity,
                             ImageView networkCaptureControl, ImageView aspectToggleControl, ImageView downloadControl,
                             ImageView sniffButton, ImageView playerSettingsButton, ImageView channelListControl) {
        this.activity = activity;
        this.overlayViewOne = networkCaptureControl;
        this.overlayViewTwo = aspectToggleControl;
        this.overlayViewThree = downloadControl;
        this.overlayViewFour = sniffButton;
        this.overlayViewFive = playerSettingsButton;
        this.overlayViewSix = channelListControl;
    }

    final ExoplayerActivity activity;
    private final ImageView overlayViewOne;
    private final ImageView overlayViewTwo;
    private final ImageView overlayViewThree;
    private final ImageView overlayViewFour;
    private final ImageView overlayViewFive;
    private final ImageView overlayViewSix;

    @Override
    public void onClick(View v) {
        if (activity.controlsHidden) {
            overlayViewOne.setVisibility(View.VISIBLE);
            overlayViewTwo.setVisibility(View.VISIBLE);
            overlayViewThree.setVisibility(View.VISIBLE);
            overlayViewFour.setVisibility(View.VISIBLE);
            overlayViewFive.setVisibility(View.VISIBLE);
            overlayViewSix.setVisibility(View.VISIBLE);
            activity.setRequestedOrientation(Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            activity.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
            activity.controlsHidden = false;
        } else {
            overlayViewOne.setVisibility(View.GONE);
            overlayViewTwo.setVisibility(View.GONE);
            overlayViewThree.setVisibility(View.GONE);
            overlayViewFour.setVisibility(View.GONE);
            overlayViewFive.setVisibility(View.GONE);
            overlayViewSix.setVisibility(View.GONE);
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            activity.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
            activity.controlsHidden = true;
        }
    }
}
