/*
 * Shows the VPN notice layout and hands its continue button to VpnHomeClickListener, which
 * receives this activity.
 */
package com.Talnodor.tv.player;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * A notice to turn off the VPN; its button goes on to HomeActivity.
 */
public class VpnActivity extends Activity {
    Intent startIntent = new Intent();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vpn);
        findViewById(R.id.vpn_continue).setOnClickListener(new VpnHomeClickListener(this));
    }
}
