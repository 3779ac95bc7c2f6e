// Stand-in for ExoPlayer 2's DefaultHttpDataSourceFactory (not served here): makes the OkHttp GET call for a
// media URL with the user agent and the request properties as headers.
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DefaultHttpDataSourceFactory {

    private static final OkHttpClient BASE_CLIENT = new OkHttpClient();
    // Tags a request that has no User-Agent of its own, so OkHttp's default one is taken out again.
    private static final Object NO_USER_AGENT = new Object();

    private final String userAgent;
    private final HttpDataSource.RequestProperties requestProperties = new HttpDataSource.RequestProperties();
    private final OkHttpClient client;

    public DefaultHttpDataSourceFactory(String userAgent) {
        this.userAgent = userAgent;
        this.client = BASE_CLIENT.newBuilder()
                .addNetworkInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        if (request.tag() == NO_USER_AGENT) {
                            request = request.newBuilder().removeHeader("User-Agent").build();
                        }
                        return chain.proceed(request);
                    }
                })
                .build();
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
        Request request = builder.build();
        if (request.header("User-Agent") == null) {
            request = request.newBuilder().tag(NO_USER_AGENT).build();
        }
        return client.newCall(request);
    }
}
