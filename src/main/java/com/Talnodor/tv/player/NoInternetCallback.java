/*
 * Response callback for the home screen that shows a "No Internet Connection" toast on any failure
 * and ignores successful responses and their content.
 */
package com.Talnodor.tv.player;

import java.util.HashMap;

class NoInternetCallback implements ResponseCallback
{
	
	final HomeActivity activity;
	
	NoInternetCallback(HomeActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onFailure(String requestTag, String message) {
		ErrorToaster.showMessage(activity.getApplicationContext(), "No Internet Connection");
	}

	@Override
	public void onSuccess(String requestTag, String body, HashMap<String, Object> headers) {
	}

}
