/*
 * Click handler on the home screen that switches to AdsActivity by reusing the home activity's
 * shared playIntent, then cross-fades and closes the home screen.
 */
package com.Talnodor.tv.player;

import android.view.View;

class AdsClickListener implements View.OnClickListener {
    final HomeActivity activity;

    AdsClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Only the target class changes, so any extras already on the shared intent go along to
        // AdsActivity.
        activity.playIntent.setClass(activity.getApplicationContext(), AdsActivity.class);
        activity.startActivity(activity.playIntent);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        // Finishing means the back button from AdsActivity does not return to this HomeActivity
        // instance.
        activity.finish();
    }
}
