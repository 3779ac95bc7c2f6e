package com.Talnodor.tv.player;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

class ButtonTouchListener implements View.OnTouchListener {
    ButtonTouchListener(DownloadAflamActivity activity, View targetView, double width, double height, String normalColor, String pressedColor, double endWidth) {
        this.activity = activity;
        this.targetView = targetView;
        this.width = width;
        this.height = height;
        this.normalColor = normalColor;
        this.pressedColor = pressedColor;
        this.endWidth = endWidth;
    }

    final DownloadAflamActivity activity;
    private final View targetView;
    private final double width;
    private final double height;
    private final String normalColor;
    private final String pressedColor;
    private final double endWidth;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                targetView.setBackground(new ButtonFrameDrawable(this).makeBackground((int) width, (int) height, Color.parseColor(normalColor), Color.parseColor(pressedColor)));
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                targetView.setBackground(new ButtonFrameDrawableAlt(this).makeBackground((int) width, (int) endWidth, Color.parseColor(pressedColor), Color.parseColor(pressedColor)));
                break;
        }
        return false;
    }
}
