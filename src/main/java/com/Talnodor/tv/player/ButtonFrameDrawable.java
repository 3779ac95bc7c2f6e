/*
 * GradientDrawable that makeBackground configures in place with a corner radius, stroke and fill,
 * then returns.
 */
package com.Talnodor.tv.player;

import android.graphics.drawable.GradientDrawable;

class ButtonFrameDrawable extends GradientDrawable {

    final ButtonTouchListener owner;

    ButtonFrameDrawable(ButtonTouchListener owner) {
        this.owner = owner;
    }

    /**
     * Mutates and returns this same instance, so a second call overwrites the earlier radius,
     * stroke and fill instead of making a new drawable.
     */
    public GradientDrawable makeBackground(int _round, int _stroke_weight, int _stroke_color, int _ground_color) {
        this.setCornerRadius(_round);
        this.setStroke(_stroke_weight, _stroke_color);
        this.setColor(_ground_color);
        return this;
    }
}
