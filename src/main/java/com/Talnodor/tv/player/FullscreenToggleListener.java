/*
 * Switches the player between two layouts on each click, with the activity's controlsHidden flag
 * as shared state. One state shows six overlay buttons, requests landscape and fills the view. The
 * other hides them, locks portrait and fits the video. Each branch flips the flag at its end, so
 * the next click takes the opposite branch. The resize mode is set here without touching fitMode,
 * which the aspect-ratio toggle reads, so the two flags are tracked separately.
 */
package com.Talnodor.tv.player;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

class FullscreenToggleListener implements View.OnClickListener {
    /**
     * The six image buttons are captured once, and the listener toggles exactly these views.
     */
    FullscreenToggleListener(ExoplayerActivity activity,
                             ImageView castButton, ImageView aspectButton, ImageView pipButton,
                             ImageView exitButton, ImageView speedButton, ImageView channelsButton) {
        this.activity = activity;
        this.castButton = castButton;
        this.aspectButton = aspectButton;
        this.pipButton = pipButton;
        this.exitButton = exitButton;
        this.speedButton = speedButton;
        this.channelsButton = channelsButton;
    }

    final ExoplayerActivity activity;
    private final ImageView castButton;
    private final ImageView aspectButton;
    private final ImageView pipButton;
    private final ImageView exitButton;
    private final ImageView speedButton;
    private final ImageView channelsButton;

    @Override
    public void onClick(View v) {
        // When controls are hidden, the click restores them and turns to landscape with fill.
        if (activity.controlsHidden) {
            castButton.setVisibility(View.VISIBLE);
            aspectButton.setVisibility(View.VISIBLE);
            pipButton.setVisibility(View.VISIBLE);
            exitButton.setVisibility(View.VISIBLE);
            speedButton.setVisibility(View.VISIBLE);
            channelsButton.setVisibility(View.VISIBLE);
            // Below API 9 only fixed landscape is requested; from API 9 on, sensor landscape lets
            // the device use either landscape side.
            activity.setRequestedOrientation(Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            activity.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
            activity.controlsHidden = false;
        } else {
            // GONE, not INVISIBLE, so the buttons also give up their layout space.
            castButton.setVisibility(View.GONE);
            aspectButton.setVisibility(View.GONE);
            pipButton.setVisibility(View.GONE);
            exitButton.setVisibility(View.GONE);
            speedButton.setVisibility(View.GONE);
            channelsButton.setVisibility(View.GONE);
            // Portrait is fixed here, with no sensor variant.
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            activity.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
            activity.controlsHidden = true;
        }
    }
}
