/*
 * Response callback for a HomeActivity page request that either hands the body to
 * extractPlayableUrl or starts playback itself through the activity's shared playIntent.
 */
package com.Talnodor.tv.player;

import java.util.HashMap;

/**
 * Uses the canonical href when the page has one. Otherwise it plays channelUrl as given in
 * ExoplayerActivity.
 */
class CanonicalFallbackParser implements ResponseCallback {
	final HomeActivity activity;
	CanonicalFallbackParser(final HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String tag, String response, HashMap<String, Object> responseHeaders) {
		try {
			if (response.contains("rel=\"canonical\" href=\"")) {
				// Passes start index 0 and the canonical marker and closing double quote that
				// delimit the href value.
				activity.extractPlayableUrl(response, (double) 0, "rel=\"canonical\" href=\"", "\"");
			} else {
				// The channel metadata extras are sent as empty strings; only the url, the three
				// request headers and the player and play flags carry real values.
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
	
	/**
	 * A failed request ends here, so neither extraction nor playback starts.
	 */
	@Override
	public void onFailure(String tag, String message) {
		
	}
}
