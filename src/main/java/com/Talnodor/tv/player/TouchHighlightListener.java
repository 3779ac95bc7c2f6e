/*
 * Touch listener that swaps a view's background between a pressed and a released rounded drawable,
 * built from the radius, widths and color strings given at construction. Each press or release
 * creates a new drawable. It returns false, so it never consumes an event and the view's own
 * handling, such as clicks, still runs.
 */
package com.Talnodor.tv.player;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

class TouchHighlightListener implements View.OnTouchListener {

    final AdsActivity activity;
    /**
     * Sizes are stored as doubles and cast to int when drawn, so 8.7 gives 8.
     */
    private final double cornerRadius;
    private final double strokeWidth;
    /**
     * Color strings go through Color.parseColor on every touch, so a malformed value throws
     * IllegalArgumentException at that touch, not at construction.
     */
    private final String pressColor;
    private final String releaseColor;
    private final double releaseStrokeWidth;
    private final View view;

    TouchHighlightListener(AdsActivity activity, View view, double cornerRadius, double strokeWidth, String pressColor, String releaseColor, double releaseStrokeWidth) {
        this.activity = activity;
        this.view = view;
        this.cornerRadius = cornerRadius;
        this.strokeWidth = strokeWidth;
        this.pressColor = pressColor;
        this.releaseColor = releaseColor;
        this.releaseStrokeWidth = releaseStrokeWidth;
    }

    @Override
    public boolean onTouch(View _v, MotionEvent _event) {
        // On press, pressColor draws the border and releaseColor the fill. On release,
        // or cancel, releaseColor draws both, using releaseStrokeWidth.
        switch (_event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                view.setBackground(new PressedDrawable(this).makeBackground(
                        (int) cornerRadius,
                        (int) strokeWidth, 
                        Color.parseColor(pressColor), 
                        Color.parseColor(releaseColor)));
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                view.setBackground(new ReleasedDrawable(this).makeBackground(
                        (int) cornerRadius, 
                        (int) releaseStrokeWidth, 
                        Color.parseColor(releaseColor), 
                        Color.parseColor(releaseColor)));
                break;
            default:
                break;
        }
        // The UP and CANCEL branch runs only if the view itself consumes ACTION_DOWN, for example
        // by being clickable, because this listener does not.
        return false;
    }
}
