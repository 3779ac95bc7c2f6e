/*
 * When its box becomes checked, it unchecks the web and Exo boxes and records "M3u8 Link" as
 * EditActivity's player type. Unchecking leaves the recorded type as it was.
 */
package com.Talnodor.tv.player;

import android.widget.CompoundButton;

class M3u8CheckListener implements CompoundButton.OnCheckedChangeListener {

    final EditActivity activity;

    M3u8CheckListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton _view, boolean _isChecked) {
        if (_isChecked) {
            activity.webPlayerCheck.setChecked(false);
            activity.exoPlayerCheck.setChecked(false);
            activity.m3u8Check.setChecked(true);
            activity.playerType = "M3u8 Link";
        }
    }
}
