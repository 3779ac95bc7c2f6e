/*
 * Shows an update screen whose button opens a link fetched when the screen starts. onCreate sends
 * a GET for the version page through RequestParams. UpdateLinkCallback later hands the page text
 * to setUpdateLink, which cuts out the link and only then enables the button. openIfOutdated is
 * the static entry that other screens call with the version they read.
 */
package com.Talnodor.tv.player;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

/**
 * Opened by the version checks when the app is out of date: fetches the update link from the
 * version page; its button, live once the link has arrived, opens it.
 */
public class UpdateActivity extends Activity {
    Intent launchIntent = new Intent();
    /**
     * Null until setUpdateLink runs; the click listener that reads it is attached only at that
     * point.
     */
    String updateLink;
    View updateButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update);
        updateButton = findViewById(R.id.update_button);
        new RequestParams(this).startRequest("GET", getString(R.string.version_page_url), "", new UpdateLinkCallback(this));
    }

    /**
     * The version checks: opens this screen when the version cut from the version page is not this
     * app's versionName.
     */
    static void openIfOutdated(Activity activity, String version) throws PackageManager.NameNotFoundException {
        // Any difference opens the screen, older or newer: for example, a page saying "1.1"
        // against a versionName of "1.0". version must be non-null, or equals throws a
        // NullPointerException.
        if (!version.equals(activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName)) {
            activity.startActivity(new Intent(activity, UpdateActivity.class));
        }
    }

    /**
     * Keeps the link cut from the page, then enables the button and hangs on it the listener that
     * opens the link: before that the button does nothing.
     */
    void setUpdateLink(String text, double from, String start, String end) {
        updateLink = ResponseCallback.cut(text, from, start, end);
        updateButton.setEnabled(true);
        updateButton.setOnClickListener(new UpdateLinkClickListener(this));
    }
}
