/*
 * Handles a tap on a channel row. It copies the row's URL, server id and header values into the
 * activity's shared fields, pauses playback and clears the quality choices. It then schedules
 * ChannelFetchTask 200 ms later to reload the player and request the playlist. The fields must be
 * written before scheduling, because that task reads them.
 */
package com.Talnodor.tv.player;

import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import java.util.HashMap;

class ChannelItemClickListener implements AdapterView.OnItemClickListener {
    ChannelItemClickListener(ExoplayerActivity activity) {
        this.activity = activity;
    }

    final ExoplayerActivity activity;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A row missing any of these keys makes get return null and toString throw. The catch
        // swallows it, so fields assigned before the failure keep their new values and the rest
        // stay as they were.
        try {
            activity.originalUrl = activity.channelItems.get(position).get("url_channel").toString();
            activity.selectedServerUid = activity.channelItems.get(position).get("uid_server").toString();
            activity.serverUserAgent = activity.channelItems.get(position).get("userAgent").toString();
            activity.serverReferer = activity.channelItems.get(position).get("referer").toString();
            activity.serverOrigin = activity.channelItems.get(position).get("origin").toString();
            // The per-server values are copied into the active stream and header fields that the
            // delayed fetch uses.
            activity.streamUrl = activity.originalUrl;
            activity.userAgent = activity.serverUserAgent;
            activity.referer = activity.serverReferer;
            activity.originHeader = activity.serverOrigin;

            // currentUrl is what ChannelFetchRunnable requests; channelUrl is given the same
            // value.
            activity.currentUrl = activity.streamUrl;
            activity.channelUrl = activity.currentUrl;

            // Playback is paused, not released; the delayed task re-initialises the player.
            activity.player.setPlayWhenReady(false);
            activity.qualityItems.clear();
            // A new task is created on every tap because a TimerTask can be scheduled only once;
            // rescheduling the same instance throws IllegalStateException.
            activity.urlTask = new ChannelFetchTask(this);
            activity.timer.schedule(activity.urlTask, 200);
            ((BaseAdapter) activity.serverList.getAdapter()).notifyDataSetChanged();
            ((BaseAdapter) activity.qualityList.getAdapter()).notifyDataSetChanged();
            // The selected quality is reset after both lists are told to redraw.
            activity.currentQuality = "";
        } catch (Exception ignored) {}
    }
}
