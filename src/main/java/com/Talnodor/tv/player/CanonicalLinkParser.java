/*
 * Response callback for ExoplayerActivity that passes every successful body to parseStreamUrl,
 * searching from index 0 for the canonical href between its marker and the closing double quote.
 */
package com.Talnodor.tv.player;

import java.util.HashMap;

class CanonicalLinkParser implements ResponseCallback {
	final ExoplayerActivity activity;
	CanonicalLinkParser(final ExoplayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String tag, String response, HashMap<String, Object> responseHeaders) {
		try {
			activity.parseStreamUrl(response, 0, "rel=\"canonical\" href=\"", "\"");
		} catch (Exception e) {
		}
	}
	
	@Override
	public void onFailure(String tag, String message) {
		
	}
}
