/*
 * Loads the M3U playlist at the activity's sourceLink, parses it and fills the channel list. It
 * also saves the parsed list as JSON in preferences and updates the channel count text. Parser
 * entries become the activity's list types through a Gson serialise-then-deserialise round trip,
 * done once for shownChannels and once for allChannels, so the two lists hold separate objects.
 * Any exception leads to an error toast and the activity finishing.
 */
package com.Talnodor.tv.player;

import com.google.gson.Gson;

import dev.gerges.ParserM3U.Entry;
import dev.gerges.ParserM3U.Parser;

import java.util.ArrayList;
import java.util.List;

class M3uParseRunnable implements Runnable {
    M3uParseRunnable(M3uChannelLoadTask owner) {
        this.owner = owner;
    }

    final M3uChannelLoadTask owner;

    @Override
    public void run() {
        try {
            Parser parser = new Parser();
            List<Entry> m3u_list = parser.parse(M3uChannelActivity.openUrlStream(owner.activity.sourceLink));
            // The type tokens tell Gson which generic element type to rebuild from the JSON
            // produced from the Entry list.
            owner.activity.shownChannels = new Gson().fromJson(new Gson().toJson(m3u_list), new PlaylistTypeToken(this).getType());
            owner.activity.allChannels = new Gson().fromJson(new Gson().toJson(m3u_list), new ChannelListToken(this).getType());
            // With an empty playlist no adapter is set and the progress stays visible. The count
            // line then reads whatever adapter the list already has; if there is none, getAdapter
            // returns null and the call throws into the error path.
            if (owner.activity.shownChannels.size() > 0) {
                owner.activity.channelList.setAdapter(new M3uChannelAdapter(owner.activity, owner.activity.shownChannels));
                // commit writes synchronously before hideProgress runs; the key holds the shown
                // list as JSON.
                owner.activity.channelPrefs.edit().putString("file_m3u_all", new Gson().toJson(owner.activity.shownChannels)).commit();
                owner.activity.hideProgress();
            }
            owner.activity.countText.setText(" القنوات : " + owner.activity.channelList.getAdapter().getCount());
        } catch (Exception e) {
            ErrorToaster.showMessage(owner.activity.getApplicationContext(), "هناك مشكلة فى هذا السيرفر جرب سيرفر اخر");
            owner.activity.finish();
        }
    }
}
