package com.Talnodor.tv.player;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

/**
 * Swaps the view's background between a pressed and a released style.
 */
class PressColorTouchListener implements View.OnTouchListener {
    private final View view;
    private final String pressedColor;
    private final String releasedColor;

    PressColorTouchListener(HomeActivity activity, View view, double cornerRadius, double downStrokeWidth, String pressedColor, String releasedColor, double upStrokeWidth) {
        this.activity = activity;
        this.view = view;
        this.cornerRadius = cornerRadius;
        this.downStrokeWidth = downStrokeWidth;
        this.pressedColor = pressedColor;
        this.releasedColor = releasedColor;
        this.upStrokeWidth = upStrokeWidth;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only DOWN, UP and CANCEL change the background; CANCEL restores it as UP does.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // On press the stroke is pressedColor and the fill is releasedColor. On release
                // both are releasedColor. Invalid color strings make Color.parseColor throw
                // IllegalArgumentException.
                view.setBackground(new PressedBackground(this).applyStyle((int)cornerRadius, (int)downStrokeWidth, Color.parseColor(pressedColor), Color.parseColor(releasedColor)));
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                view.setBackground(new ReleasedBackground(this).applyStyle((int)cornerRadius, (int)upStrokeWidth, Color.parseColor(releasedColor), Color.parseColor(releasedColor)));
                break;
        }
        // false lets the event still reach the view's own click handling.
        return false;
    }
    final HomeActivity activity;
    /**
     * Sizes are cast to int on use, which truncates, e.g. 7.9 becomes 7.
     */
    private final double cornerRadius;
    private final double downStrokeWidth;
    private final double upStrokeWidth;
}
