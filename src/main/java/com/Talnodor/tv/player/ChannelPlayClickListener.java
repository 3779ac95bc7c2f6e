/*
 * Plays a saved channel when its row is tapped, choosing the route from the row's "type" value. A
 * "Web Player" row opens PlayerActivity. An "M3u8 Link" row opens M3uChannelActivity with its
 * headers. An "Exo Player" row either starts a site-specific request or opens ExoplayerActivity
 * directly. The three checks are separate ifs, but they compare the same string with different
 * constants, so at most one runs, and a row with any other type does nothing. Every launch reuses
 * the activity's single playIntent, so extras set by one route stay on it for later ones.
 */
package com.Talnodor.tv.player;

import android.view.View;
import android.widget.TextView;

import java.util.HashMap;

class ChannelPlayClickListener implements View.OnClickListener {
    private final TextView urlText;
    private final int position;

    ChannelPlayClickListener(StreamListAdapter outer, int position, TextView urlText) {
        this.outer = outer;
        this.position = position;
        this.urlText = urlText;
    }

    @Override
    public void onClick(View v) {
        // Every lookup calls toString on the map value, so a row missing "type", "url" or any
        // header key throws NullPointerException.
        if (outer.activity.channelItems.get(position).get("type").toString().equals("Web Player")) {

            outer.activity.playIntent.setClass(outer.activity.getApplicationContext(), PlayerActivity.class);
            outer.activity.playIntent.putExtra("link", outer.activity.channelItems.get(position).get("url").toString());
            outer.activity.startActivity(outer.activity.playIntent);

        }
        if (outer.activity.channelItems.get(position).get("type").toString().equals("M3u8 Link")) {

            outer.activity.playIntent.setClass(outer.activity.getApplicationContext(), M3uChannelActivity.class);
            // These are the keys M3uChannelActivity reads back: link, user_agent, name, referer
            // and origin.
            outer.activity.playIntent.putExtra("link", outer.activity.channelItems.get(position).get("url").toString());
            outer.activity.playIntent.putExtra("user_agent", outer.activity.channelItems.get(position).get("user").toString());
            outer.activity.playIntent.putExtra("name", outer.activity.channelItems.get(position).get("name").toString());
            outer.activity.playIntent.putExtra("referer", outer.activity.channelItems.get(position).get("referer").toString());
            outer.activity.playIntent.putExtra("origin", outer.activity.channelItems.get(position).get("origin").toString());
            outer.activity.startActivity(outer.activity.playIntent);

        }
        if (outer.activity.channelItems.get(position).get("type").toString().equals("Exo Player")) {
            // The page callbacks play with these fields: take them from the tapped row.
            HashMap<String, Object> row = outer.activity.channelItems.get(position);
            // These fields are set before any request starts, so they already hold the tapped
            // row's values when the request's callback runs.
            outer.activity.userAgent = row.get("user").toString();
            outer.activity.referer = row.get("referer").toString();
            outer.activity.origin = row.get("origin").toString();
            // The one URL is assigned to all three fields, so each of them refers to this row's
            // stream.
            outer.activity.channelUrl = outer.activity.streamUrl = outer.activity.videoUrl = row.get("url").toString();
            // Exo Player checks the row's urlText, not the item map. The substring tests run in
            // order and the first match wins.
            if (urlText.getText().toString().contains("youtu.be")) {
                outer.activity.youtuBeRequest.startRequest("GET", urlText.getText().toString(), "", outer.activity.youtuBeCallback);
            } else if (urlText.getText().toString().contains("youtube.com/embed")) {
                outer.activity.embedRequest.startRequest("GET", urlText.getText().toString(), "", outer.activity.embedCallback);
            } else if (urlText.getText().toString().contains("ngtg.govad")) {
                outer.activity.ngtgRequest.startRequest("GET", urlText.getText().toString(), "", outer.activity.ngtgCallback);
            } else if (urlText.getText().toString().contains("stad90.com")) {
                outer.activity.stad90Request.startRequest("GET", urlText.getText().toString(), "", outer.activity.stad90Callback);
            } else if (urlText.getText().toString().contains("streamable")) {
                outer.activity.streamableRequest.startRequest("GET", urlText.getText().toString(), "", outer.activity.streamableCallback);
            } else if (urlText.getText().toString().contains("www.youtube.com/live/")) {
                // This branch runs only for a live link that matched none of the five patterns
                // above.
                outer.activity.liveRequest.startRequest("GET", urlText.getText().toString(), "", outer.activity.liveCallback);
            } else if (outer.activity.channelItems.get(position).get("referer").toString().equals("")) {

                // This is reached when no pattern matches and the row's referer is empty. Referer
                // and Origin are then sent as empty strings, even when the row's "origin" holds a
                // value.
                outer.activity.playIntent.setClass(outer.activity.getApplicationContext(), ExoplayerActivity.class);
                outer.activity.playIntent.putExtra("image_channel", "");
                outer.activity.playIntent.putExtra("uid_channel", "");
                outer.activity.playIntent.putExtra("url_channel", outer.activity.channelItems.get(position).get("url").toString());
                outer.activity.playIntent.putExtra("choose_playing", "");
                outer.activity.playIntent.putExtra("name_channel", "");
                outer.activity.playIntent.putExtra("server_channel", "");
                outer.activity.playIntent.putExtra("uid_group", "");
                outer.activity.playIntent.putExtra("view_channel", "");
                outer.activity.playIntent.putExtra("name_group", "");
                outer.activity.playIntent.putExtra("userAgent", outer.activity.channelItems.get(position).get("user").toString());
                outer.activity.playIntent.putExtra("referer", "");
                // Both direct launches set player to "2" and play to "play". They differ only in
                // the header extras.
                outer.activity.playIntent.putExtra("player", "2");
                outer.activity.playIntent.putExtra("Origin", "");
                outer.activity.playIntent.putExtra("play", "play");

                outer.activity.startActivity(outer.activity.playIntent);
            } else {

                // This is reached when no pattern matches and the referer is not empty. The row's
                // referer and origin are passed through unchanged.
                outer.activity.playIntent.setClass(outer.activity.getApplicationContext(), ExoplayerActivity.class);
                outer.activity.playIntent.putExtra("image_channel", "");
                outer.activity.playIntent.putExtra("uid_channel", "");
                outer.activity.playIntent.putExtra("url_channel", outer.activity.channelItems.get(position).get("url").toString());
                outer.activity.playIntent.putExtra("choose_playing", "");
                outer.activity.playIntent.putExtra("name_channel", "");
                outer.activity.playIntent.putExtra("server_channel", "");
                outer.activity.playIntent.putExtra("uid_group", "");
                outer.activity.playIntent.putExtra("view_channel", "");
                outer.activity.playIntent.putExtra("name_group", "");
                outer.activity.playIntent.putExtra("userAgent", outer.activity.channelItems.get(position).get("user").toString());
                outer.activity.playIntent.putExtra("referer", outer.activity.channelItems.get(position).get("referer").toString());
                outer.activity.playIntent.putExtra("Origin", outer.activity.channelItems.get(position).get("origin").toString());
                outer.activity.playIntent.putExtra("player", "2");
                outer.activity.playIntent.putExtra("play", "play");

                outer.activity.startActivity(outer.activity.playIntent);
            }
        }

    }
    final StreamListAdapter outer;
}
