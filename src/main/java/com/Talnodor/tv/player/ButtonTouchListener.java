/*
 * Changes a target view's background as a touch goes down and comes back up, so the view looks
 * pressed while held. Each event builds a fresh background drawable from the stored corner radius,
 * stroke widths and color strings. The listener never consumes the event, so the view's own click
 * handling still runs.
 */
package com.Talnodor.tv.player;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

class ButtonTouchListener implements View.OnTouchListener {
    /**
     * Colors are kept as strings and parsed on every touch, so a malformed color string throws
     * from onTouch at the first press, not here.
     */
    ButtonTouchListener(DownloadAflamActivity activity, View targetView, double cornerRadius, double strokeWidth, String pressColor, String releaseColor, double releaseStrokeWidth) {
        this.activity = activity;
        this.targetView = targetView;
        this.cornerRadius = cornerRadius;
        this.strokeWidth = strokeWidth;
        this.pressColor = pressColor;
        this.releaseColor = releaseColor;
        this.releaseStrokeWidth = releaseStrokeWidth;
    }

    final DownloadAflamActivity activity;
    private final View targetView;
    private final double cornerRadius;
    private final double strokeWidth;
    private final String pressColor;
    private final String releaseColor;
    private final double releaseStrokeWidth;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The double sizes are truncated to int, so a stroke width of 2.9 becomes 2. The
                // press stroke width is paired with the press color and the release color.
                targetView.setBackground(new ButtonFrameDrawable(this).makeBackground((int) cornerRadius, (int) strokeWidth, Color.parseColor(pressColor), Color.parseColor(releaseColor)));
                break;
            case MotionEvent.ACTION_CANCEL:
            // Cancel is handled like release, so the background is restored when a touch is
            // interrupted or moves off the view.
            case MotionEvent.ACTION_UP:
                // The release state uses the release stroke width and passes the release color in
                // both color positions.
                targetView.setBackground(new ButtonFrameDrawableAlt(this).makeBackground((int) cornerRadius, (int) releaseStrokeWidth, Color.parseColor(releaseColor), Color.parseColor(releaseColor)));
                break;
        }
        // Returning false leaves the event unconsumed, so click listeners on the view still fire.
        return false;
    }
}
