/*
 * Click handler that opens AppInfoActivity through HomeActivity's shared playIntent, cross-fades,
 * and finishes the home screen so it is not left on the back stack.
 */
package com.Talnodor.tv.player;

import android.view.View;

class AppInfoClickListener implements View.OnClickListener {
    final HomeActivity activity;

    AppInfoClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // setClass only replaces the component, so extras that other handlers left on playIntent
        // are still delivered.
        activity.playIntent.setClass(activity.getApplicationContext(), AppInfoActivity.class);
        activity.startActivity(activity.playIntent);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        activity.finish();
    }
}
