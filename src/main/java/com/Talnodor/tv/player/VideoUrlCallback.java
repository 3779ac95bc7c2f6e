package com.Talnodor.tv.player;

import java.util.HashMap;

class VideoUrlCallback implements ResponseCallback
{

	
	final HomeActivity activity;
	
	VideoUrlCallback(HomeActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onFailure(String requestTag, String message) {
	}

	@Override
	public void onSuccess(String requestTag, String body, HashMap<String, Object> headers) {
		
		try {		
			if(body.contains("\"hlsManifestUrl\":\"")){
		activity.decodedResponse = body.replace("\\u0026", "&"); 
		activity.extractPlayableUrl(activity.decodedResponse, 0, "\"hlsManifestUrl\":\"", "\"");			
		} else if(body.contains("sig\\u0026url=")){
		// The raw body is used here because the start marker itself contains the escaped form.
		activity.extractPlayableUrl(body, 0, "sig\\u0026url=", "\"");			
		}  else if(body.contains("\"itag\":18,\"url\":\"")){
		activity.decodedResponse = body.replace("\\u0026", "&"); 
		activity.extractPlayableUrl(activity.decodedResponse, 0, "\"itag\":18,\"url\":\"", "\"");			
		}  else {
		// Fallback when the page holds none of the markers: the link is played as given, with the
		// unused channel extras set to empty strings.
		activity.playIntent.setClass(activity.getApplicationContext(), ExoplayerActivity.class);
        activity.playIntent.putExtra("image_channel", "");
        activity.playIntent.putExtra("uid_channel", "");
        activity.playIntent.putExtra("url_channel", activity.videoUrl);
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
		} catch (Exception e) { }	
		}
		}
