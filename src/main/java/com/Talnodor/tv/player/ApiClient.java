/*
 * Builds OkHttp requests from a RequestParams and sends them asynchronously through one lazily
 * created client that all requests share. sendRequest first copies the headers, then picks a
 * request shape. With body type 0, a GET puts the parameters in the query string and any other
 * method sends them as a form body; with any other body type, Gson turns the parameters into a
 * JSON body. The call is enqueued with a RequestCallback, which hands the outcome to the
 * ResponseCallback. An exception raised while building the request goes to onFailure with the same
 * tag.
 */
package com.Talnodor.tv.player;

import com.google.gson.Gson;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class ApiClient {

    /**
     * One instance for the process; getInstance is synchronized, so two threads calling it at the
     * same moment still get the same object.
     */
    private static ApiClient instance;

    protected OkHttpClient client;

    public static final String METHOD_GET = "GET";
    public static final String METHOD_POST = "POST";
    public static final String METHOD_PUT = "PUT";
    public static final String METHOD_DELETE = "DELETE";

    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }

        return instance;
    }

    /**
     * Built on first use and reused afterwards, so every request shares one connection pool and
     * the same timeouts: 15 s to connect, 25 s to read and write.
     */
    private OkHttpClient createClient() {
        if (client == null) {

            OkHttpClient.Builder builder = new OkHttpClient.Builder();

            builder.connectTimeout(15000, TimeUnit.MILLISECONDS);
            builder.readTimeout(25000, TimeUnit.MILLISECONDS);
            builder.writeTimeout(25000, TimeUnit.MILLISECONDS);

            client = builder.build();

        }

        return client;
    }

    /**
     * Runs on the caller's thread only up to enqueue; the network exchange happens later on an
     * OkHttp thread.
     */
    public void sendRequest(final RequestParams requestParams, final String method, final String url, final String tag, final ResponseCallback callback) {
        FormBody formBody;
        Request request;
       MediaType JSON = MediaType.parse("application/json");

        Request.Builder builder = new Request.Builder();

        Headers.Builder headersBuilder = new Headers.Builder();
        if(requestParams.getHeaders().size() > 0) {
            for (Map.Entry<String, Object> entry : requestParams.getHeaders().entrySet()) {
                headersBuilder.add(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        try {

            // Body type 0 means query-string or form encoding; any other value selects a JSON
            // body.
            if(requestParams.getBodyType() == 0) {
            	
            	if(method.equals(METHOD_GET)) {
            		
            		 HttpUrl.Builder httpBuider;
                     try {
                         // HttpUrl.parse returns null for a malformed url; the
                         // NullPointerException is rethrown with the url in its message and ends
                         // up in callback.onFailure.
                         httpBuider = HttpUrl.parse(url).newBuilder();
                     } catch (NullPointerException e) {
                         throw new NullPointerException("unexpected url: " + url);
                     }
                     
                     if(requestParams.getQueryParams().size() > 0) {
                     	 for(Map.Entry<String, Object> q : requestParams.getQueryParams().entrySet()) {
                              httpBuider.addQueryParameter(q.getKey(), String.valueOf(q.getValue()));
                         }
                     }
                     
                     HttpUrl httpUrl = httpBuider.build();
                	
                	
                
                request = builder
                        .url(httpUrl)
                        .headers(headersBuilder.build())
                        .get()
                        .build();
                        
                    } else {
                	
                	// In form mode every method other than GET sends the parameters as url-encoded
                	// fields; an empty map still yields a form body, which POST and PUT need.
                	FormBody.Builder bo = new FormBody.Builder();
                
                if(requestParams.getQueryParams().size() > 0) {
                    for(Map.Entry<String, Object> q : requestParams.getQueryParams().entrySet()) {
                        bo.add(q.getKey(), String.valueOf(q.getValue()));
                    }
                }
                
                formBody = bo.build();
                

                request = builder
                        .url(url)
                        .headers(headersBuilder.build())
                        .method(method, formBody)
                        .build();
                }
            } else {
                // The whole parameter map becomes one JSON object; for example, {q=tv} gives
                // {"q":"tv"}.
                RequestBody rbody = RequestBody.create(JSON, new Gson().toJson(requestParams.getQueryParams()));
                // A GET in JSON mode goes to the url exactly as given, with neither a body nor a
                // query string.
                if(method.equals(METHOD_GET)) {
                request = builder
                        .url(url)
                        .headers(headersBuilder.build())
                        .get()
                        .build();
                } else {
                	   request = builder
                               .url(url)
                               .headers(headersBuilder.build())
                               .method(method, rbody)
                               .build();
                	
                }
            }

            OkHttpClient client = createClient();

            Call call = client.newCall(request);

            // enqueue returns at once; RequestCallback later delivers the result on the activity's
            // UI thread.
            call.enqueue(new RequestCallback(this, requestParams, callback, tag));

        } catch (Exception e) {
            // Only errors raised while building the request arrive here, synchronously on the
            // calling thread; e.getMessage() can be null.
            callback.onFailure(tag, e.getMessage());
        }
    }


}
