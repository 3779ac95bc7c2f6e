package com.Talnodor.tv.player;

import android.app.Activity;

public class AppInfoActivity extends Activity {
}
