package com.Talnodor.tv.player;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.gson.Gson;

/**
 * Filters the channel list on every keystroke by a case-insensitive substring match on each
 * entry's channelName.
 */
class ChannelSearchTextWatcher implements TextWatcher {

    final M3uChannelActivity activity;

    ChannelSearchTextWatcher(M3uChannelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        String text = charSequence.toString();
        // Deep copy of the full channel list through a JSON round trip
        activity.shownChannels = new Gson().fromJson(new Gson().toJson(activity.allChannels), new HashMapListTypeToken(this).getType());
        // Each change starts again from a fresh copy of activity.allChannels, so deleting characters
        // widens the results again, and empty text shows every channel.
        if (text.length() > 0) {
            activity.channelCount = (activity.shownChannels.size());
            activity.channelIndex = activity.channelCount - 1;
            // Walk backwards so removals don't shift the entries still to be checked
            for (int i = 0; i < (int)(activity.channelCount); i++) {
                // For example, three channels searched for "news" check indexes 2, 1 and 0 in that
                // order. Every entry needs a channelName value.
                activity.channelName = activity.shownChannels.get((int) activity.channelIndex).get("channelName").toString();
                if (!activity.channelName.toLowerCase().contains(text.toLowerCase())) {
                    activity.shownChannels.remove((int) activity.channelIndex);
                }
                activity.channelIndex--;
            }
        }
        activity.channelList.setAdapter(new M3uChannelAdapter(activity, activity.shownChannels));
    }
}
