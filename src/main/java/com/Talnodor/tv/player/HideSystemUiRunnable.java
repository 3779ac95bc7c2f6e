/*
 * Run on the UI thread by HideSystemUiTimerTask; with the sticky flag, bars the user swipes in
 * hide again by themselves instead of staying visible.
 */
package com.Talnodor.tv.player;

import android.view.View;

class HideSystemUiRunnable implements Runnable {
    final HideSystemUiTimerTask owner;

    HideSystemUiRunnable(HideSystemUiTimerTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // إخفاء شريط التنقل في الوضع الغامر
        this.owner.activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }
}
