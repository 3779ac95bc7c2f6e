/*
 * Response callback for HomeActivity that picks one of three ways to get something playable from
 * the body, checked in a fixed order so that the first marker found wins.
 */
package com.Talnodor.tv.player;

import java.util.HashMap;

/**
 * Tries the itag 18 url, then the sp=sig url. If neither marker is in the body, it opens
 * ExoplayerActivity with channelUrl as given.
 */
class StreamFallbackParser implements ResponseCallback {
	final HomeActivity activity;
	StreamFallbackParser(final HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String tag, String response, HashMap<String, Object> responseHeaders) {
		try {
			if (response.contains("\"itag\":18,\"url\":\"")) {
				// Escaped ampersands (backslash u0026) become & before extraction, and the decoded
				// text is kept in responseText; the next branch searches the raw body because its
				// marker itself contains the escapes.
				activity.responseText = response.replace("\\u0026", "&");
				activity.extractPlayableUrl(activity.responseText, (double) 0, "\"itag\":18,\"url\":\"", "\"");
			} else if (response.contains("u0026sp=sig\\u0026url=")) {
				activity.extractPlayableUrl(response, (double) 0, "u0026sp=sig\\u0026url=", "\"");
			} else {
				// Every extra is set on each launch, with the channel metadata blanked, so
				// whatever these keys held on the shared playIntent is replaced.
				activity.playIntent.setClass(activity.getApplicationContext(), ExoplayerActivity.class);
				activity.playIntent.putExtra("image_channel", "");
				activity.playIntent.putExtra("uid_channel", "");
				activity.playIntent.putExtra("url_channel", activity.channelUrl);
				activity.playIntent.putExtra("choose_playing", "");
				activity.playIntent.putExtra("name_channel", "");
				activity.playIntent.putExtra("server_channel", "");
				activity.playIntent.putExtra("uid_group", "");
				activity.playIntent.putExtra("view_channel", "");
				activity.playIntent.putExtra("name_group", "");
				activity.playIntent.putExtra("userAgent", activity.userAgent);
				activity.playIntent.putExtra("referer", activity.referer);
				activity.playIntent.putExtra("Origin", activity.origin);
				activity.playIntent.putExtra("player", "2");
				activity.playIntent.putExtra("play", "play");
				activity.startActivity(activity.playIntent);
			}
		} catch (Exception e) {
		}
	}
	
	@Override
	public void onFailure(String tag, String message) {
		
	}
}
