/*
 * Click listener that starts HomeActivity from EditActivity and plays a slide-left transition.
 * EditActivity is not finished here, so it stays on the back stack.
 */
package com.Talnodor.tv.player;

import android.content.Intent;
import android.view.View;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;

class HomeNavigationListener implements View.OnClickListener {

    final EditActivity activity;

    HomeNavigationListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View _view) {
        activity.startActivity(new Intent(activity, HomeActivity.class));
        Animatoo.animateSlideLeft(activity);
    }
}
