/*
 * On success, passes the page body to the player activity's parseVersion with fixed start and end
 * markers. Failures and any exception raised while parsing are ignored.
 */
package com.Talnodor.tv.player;

import java.util.HashMap;

class PlayerPageCallback implements ResponseCallback
{
	
	final PlayerActivity activity;
	
	PlayerPageCallback(PlayerActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onFailure(String requestTag, String message) {
	}

	@Override
	public void onSuccess(String requestTag, String body, HashMap<String, Object> headers) {
		try {
		
 activity.parseVersion(body, 0, "<input id=urlArea <p class=\"STREAM_PLAYER_VERSION_APP\"></p><p2 class=\"", "\"");
 
		} catch (Exception e) {
		
		}
	}

	

}
