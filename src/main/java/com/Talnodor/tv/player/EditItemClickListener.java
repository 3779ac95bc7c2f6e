/*
 * Handler for the edit choice in a channel's long-press dialog. It copies the stored channel at
 * the captured list position into the activity's shared play intent and records that position as
 * the one being edited. It then opens the edit screen with an edit flag set.
 */
package com.Talnodor.tv.player;

import android.content.DialogInterface;

import java.util.HashMap;

class EditItemClickListener implements DialogInterface.OnClickListener {
    final ChannelLongClickListener2 host;
    private final int position;

    EditItemClickListener(ChannelLongClickListener2 host, int position) {
        this.host = host;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Every field is read by the captured position. The map needs name, url, user, referer,
        // origin and type entries, or toString throws on null.
        host.activity.editPosition = this.position;
        host.activity.playIntent.putExtra("name", host.activity.channelItems.get(this.position).get("name").toString());
        host.activity.playIntent.putExtra("url", host.activity.channelItems.get(this.position).get("url").toString());
        host.activity.playIntent.putExtra("user", host.activity.channelItems.get(this.position).get("user").toString());
        host.activity.playIntent.putExtra("referer", host.activity.channelItems.get(this.position).get("referer").toString());
        host.activity.playIntent.putExtra("origin", host.activity.channelItems.get(this.position).get("origin").toString());
        // The type goes into the activity's channelType field as well as the intent, so the
        // activity keeps the edited row's type after this handler returns.
        host.activity.channelType = host.activity.channelItems.get(this.position).get("type").toString();
        host.activity.playIntent.putExtra("type", host.activity.channelType);
        // Position and flag travel as strings, so the fourth row sends "3" and "true" rather than
        // an int and a boolean.
        host.activity.playIntent.putExtra("GetPosition", String.valueOf(this.position));
        host.activity.playIntent.putExtra("isEdit", "true");
        host.activity.playIntent.setClass(host.activity.getApplicationContext(), EditActivity.class);
        host.activity.startActivity(host.activity.playIntent);
    }
}
