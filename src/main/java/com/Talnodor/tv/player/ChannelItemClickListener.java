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
        try {
            activity.originalUrl = ((HashMap) activity.channelItems.get(position)).get("url_channel").toString();
            activity.selectedServerUid = ((HashMap) activity.channelItems.get(position)).get("uid_server").toString();
            activity.agentBackup = ((HashMap) activity.channelItems.get(position)).get("userAgent").toString();
            activity.refererBackup = ((HashMap) activity.channelItems.get(position)).get("referer").toString();
            activity.originValue = ((HashMap) activity.channelItems.get(position)).get("origin").toString();
            activity.streamUrl = activity.originalUrl;
            activity.userAgent = activity.agentBackup;
            activity.referer = activity.refererBackup;
            activity.originHeader = activity.originValue;

            activity.currentUrl = activity.streamUrl;
            activity.channelUrl = activity.currentUrl;

            activity.player.setPlayWhenReady(false);
            activity.qualityItems.clear();
            activity.urlTask = new ChannelFetchTask(this);
            activity.timer.schedule(activity.urlTask, 200);
            ((BaseAdapter) activity.speedList.getAdapter()).notifyDataSetChanged();
            ((BaseAdapter) activity.qualityList.getAdapter()).notifyDataSetChanged();
            activity.currentQuality = "";
        } catch (Exception ignored) {}
    }
}
