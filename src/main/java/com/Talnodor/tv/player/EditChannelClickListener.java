/*
 * Opens EditActivity for the saved channel chosen in the long-press dialog. It copies every stored
 * field of that row into the activity's shared editIntent.
 */
package com.Talnodor.tv.player;

import android.view.View;

import java.util.HashMap;

class EditChannelClickListener implements View.OnClickListener {
    private final int position;

    EditChannelClickListener(ChannelLongClickListener outer, int position) {
        this.outer = outer;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The position is stored on the activity here and also sent to EditActivity as the
        // GetPosition extra.
        outer.outer.activity.editPosition = position;
        // Each field is read with toString, so a row missing any of these six keys throws
        // NullPointerException before anything is launched.
        outer.outer.activity.editIntent.putExtra("name", outer.outer.activity.channelItems.get(position).get("name").toString());
        outer.outer.activity.editIntent.putExtra("url", outer.outer.activity.channelItems.get(position).get("url").toString());
        outer.outer.activity.editIntent.putExtra("user", outer.outer.activity.channelItems.get(position).get("user").toString());
        outer.outer.activity.editIntent.putExtra("referer", outer.outer.activity.channelItems.get(position).get("referer").toString());
        outer.outer.activity.editIntent.putExtra("origin", outer.outer.activity.channelItems.get(position).get("origin").toString());
        outer.outer.activity.editIntent.putExtra("type", outer.outer.activity.channelItems.get(position).get("type").toString());
        // The position travels as a string, so row 3 is sent as "3".
        outer.outer.activity.editIntent.putExtra("GetPosition", String.valueOf(position));
        // isEdit is the string "true", not a boolean. HomeEditClickListener sends "false" for a
        // new channel.
        outer.outer.activity.editIntent.putExtra("isEdit", "true");

        // editIntent is shared. Extras from earlier uses stay on it unless overwritten.
        outer.outer.activity.editIntent.setClass(outer.outer.activity.getApplicationContext(), EditActivity.class);
        outer.outer.activity.startActivity(outer.outer.activity.editIntent);

    }
    final ChannelLongClickListener outer;
}
