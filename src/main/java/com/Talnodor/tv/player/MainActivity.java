package com.Talnodor.tv.player;

import android.app.Activity;

public class MainActivity extends Activity {
}
