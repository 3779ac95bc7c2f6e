/*
 * GradientDrawable for the pressed state. Its configure sets radius, stroke width and color, and
 * fill color, then returns the same instance.
 */
package com.Talnodor.tv.player;

import android.graphics.drawable.GradientDrawable;

class PressedStateDrawable extends GradientDrawable {
    final PressStateTouchListener host;

    PressedStateDrawable(PressStateTouchListener host) {
        this.host = host;
    }

    public GradientDrawable configure(int radius, int strokeWidth, int strokeColor, int fillColor) {
        setCornerRadius(radius);
        setStroke(strokeWidth, strokeColor);
        setColor(fillColor);
        return this;
    }
}
