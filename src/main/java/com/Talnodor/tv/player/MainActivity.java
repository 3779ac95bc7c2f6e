/*
 * Shows the main layout and hands its back view to MainBackClickListener, which is given this
 * activity.
 */
package com.Talnodor.tv.player;

import android.app.Activity;
import android.os.Bundle;

/**
 * A bare screen whose back view goes back.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        findViewById(R.id.main_back).setOnClickListener(new MainBackClickListener(this));
    }
}
