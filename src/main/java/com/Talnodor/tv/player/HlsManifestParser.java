/*
 * Response callback for ExoplayerActivity that turns escaped ampersands (backslash u0026) into &,
 * keeps the result in decodedPage, then asks parseStreamUrl for the value after the hlsManifestUrl
 * key up to the next double quote.
 */
package com.Talnodor.tv.player;

import java.util.HashMap;

class HlsManifestParser implements ResponseCallback {
	final ExoplayerActivity activity;
	HlsManifestParser(final ExoplayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String tag, String response, HashMap<String, Object> responseHeaders) {
		try {
			activity.decodedPage = response.replace("\\u0026", "&");
			activity.parseStreamUrl(activity.decodedPage, 0, "\"hlsManifestUrl\":\"", "\"");
		} catch (Exception e) {
		}
	}
	
	@Override
	public void onFailure(String tag, String message) {
		
	}
}
