/*
 * Animates a press on a HomeActivity view by scaling it. Each touch event starts two new
 * ObjectAnimators, one for scaleX and one for scaleY.
 */
package com.Talnodor.tv.player;

import android.view.MotionEvent;
import android.view.View;

/**
 * Press feedback. It shrinks the target to 0.9 scale on down and restores it to 1.0 on up or
 * cancel, over duration milliseconds.
 */
class ScaleTouchListener implements View.OnTouchListener {
    private final View target;
    /**
     * The duration is a double, but it is truncated to int for each animator. For example, 150.9
     * becomes 150 ms.
     */
    private final double duration;

    ScaleTouchListener(HomeActivity activity, View target, double duration) {
        this.activity = activity;
        this.target = target;
        this.duration = duration;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            // CANCEL falls through to UP, so a gesture dragged off the view still brings it back
            // to full size.
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                android.animation.ObjectAnimator scaleX1 = new android.animation.ObjectAnimator();
                scaleX1.setTarget(target);
                scaleX1.setPropertyName("scaleX");
                // With a single value, ObjectAnimator starts from the property's current value. A
                // release in the middle of a shrink therefore grows back from wherever the shrink
                // had reached.
                scaleX1.setFloatValues(1.0f);
                scaleX1.setDuration((int)(duration));
                scaleX1.start();
                android.animation.ObjectAnimator scaleY1 = new android.animation.ObjectAnimator();
                scaleY1.setTarget(target);
                scaleY1.setPropertyName("scaleY");
                scaleY1.setFloatValues(1.0f);
                scaleY1.setDuration((int)(duration));
                scaleY1.start();
                break;
            case MotionEvent.ACTION_DOWN:
                android.animation.ObjectAnimator scaleX = new android.animation.ObjectAnimator();
                scaleX.setTarget(target);
                scaleX.setPropertyName("scaleX");
                scaleX.setFloatValues(0.9f);
                scaleX.setDuration((int)(duration));
                scaleX.start();
                android.animation.ObjectAnimator scaleY = new android.animation.ObjectAnimator();
                scaleY.setTarget(target);
                scaleY.setPropertyName("scaleY");
                scaleY.setFloatValues(0.9f);
                scaleY.setDuration((int)(duration));
                scaleY.start();
                break;
            // MOVE and other actions start no animation and leave the scale unchanged.
            default:
                break;
        }
        // Returning false leaves the event unconsumed, so the view's own click handling still
        // runs.
        return false;
    }
    final HomeActivity activity;
}
