/*
 * Response callback for HomeActivity that passes the body to extractPlayableUrl from index 0,
 * bounded by a src=" attribute opening and its closing double quote.
 */
package com.Talnodor.tv.player;

import java.util.HashMap;

class SrcAttributeParser implements ResponseCallback {
	final HomeActivity activity;
	SrcAttributeParser(final HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String tag, String response, HashMap<String, Object> responseHeaders) {
		try {
			activity.extractPlayableUrl(response, (double) 0, "src=\"", "\"");
		} catch (Exception e) {
		}
	}
	
	@Override
	public void onFailure(String tag, String message) {
		
	}
}
