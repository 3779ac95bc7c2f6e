/*
 * When its box becomes checked, it unchecks the web and M3U8 boxes and records "Exo Player" as
 * EditActivity's player type. Unchecking does nothing, so the last checked option stays recorded.
 */
package com.Talnodor.tv.player;

import android.widget.CompoundButton;

class ExoPlayerCheckListener implements CompoundButton.OnCheckedChangeListener {

    final EditActivity activity;

    ExoPlayerCheckListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton _view, boolean _isChecked) {
        if (_isChecked) {
            activity.webPlayerCheck.setChecked(false);
            // setChecked only fires a listener when the state changes. Re-checking this box does
            // not recurse, and the two boxes being unchecked call their listeners with false,
            // which those listeners ignore.
            activity.exoPlayerCheck.setChecked(true);
            activity.m3u8Check.setChecked(false);
            activity.playerType = "Exo Player";
        }
    }
}
