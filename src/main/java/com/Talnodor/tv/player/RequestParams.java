/*
 * Holds the mutable query parameters and headers for one request, the body type, and the activity
 * whose UI thread receives the results. startRequest passes this object to the shared ApiClient.
 */
package com.Talnodor.tv.player;

import android.app.Activity;

import java.util.HashMap;

public class RequestParams
{
	private HashMap<String, Object> queryParams = new HashMap<>();
    /**
     * 0 selects query-string or form encoding in ApiClient; any other value selects a JSON body.
     */
    private int bodyType = 0;
    private Activity activity;
    private HashMap<String, Object> headers = new HashMap<>();
	
	public RequestParams(Activity activity) {
        this.activity = activity;
    }
	
	public HashMap<String, Object> getQueryParams() {
        return queryParams;
    }

    public void startRequest(final String method, final String url, final String tag, final ResponseCallback c) {
    	ApiClient.getInstance().sendRequest(this, method, url, tag, c);
    }
    
    public HashMap<String, Object> getHeaders() {
        return headers;
    }
    
    
    public int getBodyType() {
        return bodyType;
    }

    public Activity getActivity() {
        return activity;
    }
}
