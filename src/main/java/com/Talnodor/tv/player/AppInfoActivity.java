/*
 * Fills two text views once in onCreate: the app's label and its version name, formatted into a
 * string resource. Back reopens HomeActivity and finishes this screen.
 */
package com.Talnodor.tv.player;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

/**
 * The app's name and version, opened from HomeActivity's drawer.
 */
public class AppInfoActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_info);
        ((TextView) findViewById(R.id.app_info_name)).setText(getApplicationInfo().loadLabel(getPackageManager()));
        try {
            // Flag 0 asks for no extra package details; only versionName is used.
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            ((TextView) findViewById(R.id.app_info_version)).setText(getString(R.string.app_info_version, versionName));
        } catch (PackageManager.NameNotFoundException e) {
            // This app's own package is always found.
        }
    }

    /**
     * HomeActivity finished itself when it opened this screen, so back starts it again.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(), HomeActivity.class));
        finish();
    }
}
