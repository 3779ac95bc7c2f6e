/*
 * Response callback for ExoplayerActivity that prefers the itag 18 url, first unescaping
 * ampersands into decodedPage; otherwise it searches the raw body for the value after the sp=sig
 * url marker. Both searches stop at the next double quote.
 */
package com.Talnodor.tv.player;

import java.util.HashMap;

class YoutubeStreamParser implements ResponseCallback {
	final ExoplayerActivity activity;
	YoutubeStreamParser(final ExoplayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String tag, String response, HashMap<String, Object> responseHeaders) {
		try {
			if (response.contains("\"itag\":18,\"url\":\"")) {
				activity.decodedPage = response.replace("\\u0026", "&");
				activity.parseStreamUrl(activity.decodedPage, 0, "\"itag\":18,\"url\":\"", "\"");
			} else {
				activity.parseStreamUrl(response, 0, "u0026sp=sig\\u0026url=", "\"");
			}
		} catch (Exception e) {
		}
	}
	
	@Override
	public void onFailure(String tag, String message) {
		
	}
}
