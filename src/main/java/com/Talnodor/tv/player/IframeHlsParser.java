package com.Talnodor.tv.player;

import java.util.HashMap;

class IframeHlsParser implements ResponseCallback {
	final HomeActivity activity;
	IframeHlsParser(final HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String tag, String response, HashMap<String, Object> responseHeaders) {
		try {
			activity.responseText = response.replace("//", "https://");
			// Extracts from the "</iframe>',src:{hls:'" marker to the next single quote.
			activity.extractPlayableUrl(activity.responseText, (double) 0, "</iframe>',src:{hls:'", "'");
		} catch (Exception e) {
		}
	}
	
	@Override
	public void onFailure(String tag, String message) {
		
	}
}
