/*
 * Response callback for HomeActivity that passes the body to extractPlayableUrl from index 0,
 * using the sources: [{file:" marker and the closing double quote as bounds.
 */
package com.Talnodor.tv.player;

import java.util.HashMap;

class SourcesFileParser implements ResponseCallback {
	final HomeActivity activity;
	SourcesFileParser(final HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String tag, String response, HashMap<String, Object> responseHeaders) {
		try {
			activity.extractPlayableUrl(response, (double) 0, "sources: [{file:\"", "\"");
		} catch (Exception e) {
		}
	}
	
	@Override
	public void onFailure(String tag, String message) {
		
	}
}
