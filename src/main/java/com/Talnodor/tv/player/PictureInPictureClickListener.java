/*
 * On API 26 and above, moves the player into picture-in-picture with the shape of the loading
 * layout. On older devices it shows a toast and closes the activity instead.
 */
package com.Talnodor.tv.player;

import android.app.PictureInPictureParams;
import android.os.Build;
import android.util.Rational;
import android.view.View;
import android.widget.Toast;

class PictureInPictureClickListener implements View.OnClickListener {
    PictureInPictureClickListener(ExoplayerActivity activity) {
        this.activity = activity;
    }

    final ExoplayerActivity activity;

    @Override
    public void onClick(View v) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                // The ratio is the layout's current pixel size, so a 1920 by 1080 layout gives
                // 16:9.
                Rational aspectRatio = new Rational(activity.loadingLayout.getWidth(), activity.loadingLayout.getHeight());
                PictureInPictureParams mPictureInPictureParams = new PictureInPictureParams.Builder()
                        .setAspectRatio(aspectRatio)
                        .build();
                activity.enterPictureInPictureMode(mPictureInPictureParams);
            } catch (IllegalStateException e) {
                // An IllegalStateException from entering the mode is only printed, and the
                // activity stays in its normal window.
                e.printStackTrace();
            }
        } else {
            Toast.makeText(activity, "Background player not supported on your device", Toast.LENGTH_SHORT).show();
            // On devices below API 26 the activity finishes right after the toast.
            activity.finish();
        }
    }
}
