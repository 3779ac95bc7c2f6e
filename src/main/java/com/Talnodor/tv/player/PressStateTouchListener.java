/*
 * Touch listener that swaps a view's rounded background between a pressed shape and a released
 * shape. The radius, the stroke widths and the color strings are fixed at construction and parsed
 * again on each event.
 */
package com.Talnodor.tv.player;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;

class PressStateTouchListener implements View.OnTouchListener {
    final HomeActivity activity;
    private final View mainLayer;
    private final double radius;
    private final double pressedStroke;
    private final String pressedColor;
    private final String normalColor;
    private final double releasedStroke;

    PressStateTouchListener(HomeActivity activity, View mainLayer, double radius, double pressedStroke, String pressedColor, String normalColor, double releasedStroke) {
        this.activity = activity;
        this.mainLayer = mainLayer;
        this.radius = radius;
        this.pressedStroke = pressedStroke;
        this.pressedColor = pressedColor;
        this.normalColor = normalColor;
        this.releasedStroke = releasedStroke;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Only down, up and cancel change the background; cancel restores it as up does.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // The pressed shape draws a pressedColor stroke around a normalColor fill. The
                // radius and stroke are cut from double to int, so 7.9 becomes 7.
                GradientDrawable pressedShape = new PressedStateDrawable(this).configure((int) radius, (int) pressedStroke, Color.parseColor(pressedColor), Color.parseColor(normalColor));
                mainLayer.setBackground(pressedShape);
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                // The released shape uses normalColor for both stroke and fill, so the border
                // blends into the fill and only the releasedStroke width remains.
                GradientDrawable releasedShape = new ReleasedStateDrawable(this).configure((int) radius, (int) releasedStroke, Color.parseColor(normalColor), Color.parseColor(normalColor));
                mainLayer.setBackground(releasedShape);
                break;
            }
        }
        // Returning false leaves the event unconsumed, so the view's click and long-click
        // listeners still fire.
        return false;
    }
}
