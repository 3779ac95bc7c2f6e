package com.Talnodor.tv.player;

import android.app.Activity;
import android.content.Intent;

public class VpnActivity extends Activity {
    Intent startIntent = new Intent();
}
