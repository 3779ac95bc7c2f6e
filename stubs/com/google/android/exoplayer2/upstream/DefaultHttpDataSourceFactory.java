// Stand-in for ExoPlayer 2's DefaultHttpDataSourceFactory (not served here): makes the OkHttp GET call for a
// media URL with the user agent and the request properties as headers.
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class DefaultHttpDataSourceFactory {

    /**
     * One shared OkHttpClient serves every factory and follows http/https redirects, which
     * ExoPlayer's default HTTP source refuses.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final String userAgent;
    private final HttpDataSource.RequestProperties requestProperties = new HttpDataSource.RequestProperties();

    public DefaultHttpDataSourceFactory(String userAgent) {
        this.userAgent = userAgent;
    }

    public HttpDataSource.RequestProperties getDefaultRequestProperties() {
        return requestProperties;
    }

    /** Stand-in plumbing for the media sources: an unstarted GET call for uri. */
    public Call newCall(Uri uri) throws IOException {
        Request.Builder builder = new Request.Builder().get();
        try {
            builder.url(uri.toString());
        } catch (IllegalArgumentException e) {
            throw new IOException("Unsupported URL: " + uri, e);
        }
        for (Map.Entry<String, String> e : requestProperties.snapshot().entrySet()) {
            builder.header(e.getKey(), e.getValue());
        }
        if (userAgent != null && !userAgent.isEmpty()) {
            builder.header("User-Agent", userAgent);
        }
        return CLIENT.newCall(builder.build());
    }
}
