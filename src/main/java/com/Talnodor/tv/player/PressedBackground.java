package com.Talnodor.tv.player;

import android.graphics.drawable.GradientDrawable;

/**
 * Pressed-state background. The stroke uses strokeColor and the fill uses fillColor.
 */
class PressedBackground extends GradientDrawable {
    PressedBackground(PressColorTouchListener outer) {
        this.outer = outer;
    }

    /**
     * corners and stroke are pixel values. It returns this so the result can go straight into
     * setBackground.
     */
    public GradientDrawable applyStyle(int corners, int stroke, int strokeColor, int fillColor) {
        setCornerRadius(corners);
        setStroke(stroke, strokeColor);
        setColor(fillColor);
        return this;
    }
    final PressColorTouchListener outer;
}
