package com.Talnodor.tv.player;

import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.HashMap;

class ListItemClickListener implements AdapterView.OnItemClickListener {
    final ExoplayerActivity activity;
    private final ListView listView;

    ListItemClickListener(ExoplayerActivity activity, ListView listView) {
        this.activity = activity;
        this.listView = listView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A bad position or a missing "links" key throws and leaves the selection below unchanged.
        try {
            if (!activity.qualityItems.get(position).get("links").toString().contains("https://")) {
                this.activity.streamUrl = this.activity.baseUrl.concat(activity.qualityItems.get(position).get("links").toString());
                this.activity.player.setPlayWhenReady(false);
                this.activity.urlTask = new ListItemPlayTask(this);
                this.activity.timer.schedule(this.activity.urlTask, 200L);
            } else {
                this.activity.player.setPlayWhenReady(false);
                this.activity.streamUrl = activity.qualityItems.get(position).get("links").toString();
                this.activity.urlTask = new ListItemStreamTask(this);
                this.activity.timer.schedule(this.activity.urlTask, 200L);
            }
        } catch (Exception e) {
            return;
        }

        // The position is kept as a string, e.g. row 3 becomes "3"; notifyDataSetChanged makes the
        // list redraw with the new selection.
        this.activity.selectedQuality = String.valueOf(position);
        ((BaseAdapter)this.listView.getAdapter()).notifyDataSetChanged();
    }
}
