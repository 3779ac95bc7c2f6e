/*
 * Runs on the UI thread for HomeRedirectTask. It opens HomeActivity with a slide-right transition
 * and finishes the start screen.
 */
package com.Talnodor.tv.player;

import android.content.Intent;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;

class HomeRedirectRunnable implements Runnable {

    final HomeRedirectTask task;

    HomeRedirectRunnable(HomeRedirectTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.activity.startActivity(new Intent(task.activity, HomeActivity.class));
        Animatoo.animateSlideRight(task.activity);
        // Finishing the start screen keeps the Back button from returning to it.
        task.activity.finish();
    }
}
