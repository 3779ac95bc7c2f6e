/*
 * Deletes a saved channel from the long-press dialog. It removes the row, persists the whole
 * remaining list, refreshes the list view and then closes the dialog.
 */
package com.Talnodor.tv.player;

import android.view.View;
import android.widget.BaseAdapter;

import com.google.gson.Gson;

class DeleteChannelClickListener implements View.OnClickListener {
    private final int position;

    DeleteChannelClickListener(ChannelLongClickListener outer, int position) {
        this.outer = outer;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // remove shifts every later row down by one, so positions captured by other listeners stay
        // stale until the list rebinds.
        outer.outer.activity.channelItems.remove(position);
        // commit writes synchronously, storing the full list as JSON under key "y".
        outer.outer.activity.appPrefs.edit().putString("y", new Gson().toJson(outer.outer.activity.channelItems)).commit();
        ((BaseAdapter) outer.outer.activity.channelList.getAdapter()).notifyDataSetChanged();
        outer.outer.activity.alertDialog.dismiss();

    }
    final ChannelLongClickListener outer;
}
