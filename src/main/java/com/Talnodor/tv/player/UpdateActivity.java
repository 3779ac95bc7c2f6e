package com.Talnodor.tv.player;

import android.app.Activity;
import android.content.Intent;

public class UpdateActivity extends Activity {
    Intent launchIntent = new Intent();
    String versionValue;

    void parseVersion(String text, double from, String start, String end) {
    }
}
