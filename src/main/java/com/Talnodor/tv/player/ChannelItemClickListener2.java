/*
 * Plays a tapped row from the M3U channel list. It fills the activity's shared launchIntent with
 * the row's stream URI and the request headers the activity was started with, then opens
 * ExoplayerActivity.
 */
package com.Talnodor.tv.player;

import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;

class ChannelItemClickListener2 implements AdapterView.OnItemClickListener {
    ChannelItemClickListener2(M3uChannelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> p, View v, int position, long id) {
        activity.launchIntent.setClass(activity.getApplicationContext(), ExoplayerActivity.class);
        // The player reads these keys, but this list has no value for them, so each gets an empty
        // string.
        activity.launchIntent.putExtra("image_channel", "");
        activity.launchIntent.putExtra("uid_channel", "");
        // The row position indexes shownChannels directly, so the adapter order must match that
        // list.
        activity.launchIntent.putExtra("url_channel", activity.shownChannels.get(position).get("channelUri").toString());
        activity.launchIntent.putExtra("choose_playing", "");
        activity.launchIntent.putExtra("name_channel", "");
        activity.launchIntent.putExtra("server_channel", "");
        activity.launchIntent.putExtra("uid_group", "");
        activity.launchIntent.putExtra("view_channel", "");
        activity.launchIntent.putExtra("name_group", "");
        // The header extras are copied from the intent that opened this activity, under new keys:
        // user_agent becomes userAgent and origin becomes Origin. A key missing there is forwarded
        // as null.
        activity.launchIntent.putExtra("userAgent", activity.getIntent().getStringExtra("user_agent"));
        activity.launchIntent.putExtra("referer", activity.getIntent().getStringExtra("referer"));
        activity.launchIntent.putExtra("Origin", activity.getIntent().getStringExtra("origin"));

        activity.nextIntent.putExtra("m3", "m3");
        activity.startActivity(activity.launchIntent);
    }
    final M3uChannelActivity activity;
}
