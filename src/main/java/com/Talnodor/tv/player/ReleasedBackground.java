package com.Talnodor.tv.player;

import android.graphics.drawable.GradientDrawable;

/**
 * Released-state background. The stroke uses color1 and the fill uses color2.
 */
class ReleasedBackground extends GradientDrawable {
    ReleasedBackground(PressColorTouchListener outer) {
        this.outer = outer;
    }

    /**
     * corners and stroke are pixel values. It returns this so the result can go straight into
     * setBackground.
     */
    public GradientDrawable applyStyle(int corners, int stroke, int color1, int color2) {
        setCornerRadius(corners);
        setStroke(stroke, color1);
        setColor(color2);
        return this;
    }
    final PressColorTouchListener outer;
}
