/*
 * Response callback for HomeActivity that extracts a url from the body: from an iframe src
 * attribute when the body has one, otherwise from the value after a ({source:" marker; both end at
 * the next double quote.
 */
package com.Talnodor.tv.player;

import java.util.HashMap;

class IframeSourceParser implements ResponseCallback {
	final HomeActivity activity;
	IframeSourceParser(final HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String tag, String response, HashMap<String, Object> responseHeaders) {
		try {
			if (response.contains("<iframe src=\"")) {
				activity.extractPlayableUrl(response, (double) 0, "<iframe src=\"", "\"");
			} else {
				activity.extractPlayableUrl(response, (double) 0, "({source:\"", "\"");
			}
		} catch (Exception e) {
		}
	}
	
	@Override
	public void onFailure(String tag, String message) {
		
	}
}
