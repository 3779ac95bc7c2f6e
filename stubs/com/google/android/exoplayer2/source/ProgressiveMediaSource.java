// Stand-in for ExoPlayer 2's ProgressiveMediaSource (not served here): a plain media file URL.
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;

import java.io.IOException;

import okhttp3.Call;

public final class ProgressiveMediaSource implements MediaSource {

    private final DefaultHttpDataSourceFactory dataSourceFactory;
    private final Uri uri;

    private ProgressiveMediaSource(DefaultHttpDataSourceFactory dataSourceFactory, Uri uri) {
        this.dataSourceFactory = dataSourceFactory;
        this.uri = uri;
    }

    @Override
    public Call newCall() throws IOException {
        return dataSourceFactory.newCall(uri);
    }

    public static final class Factory {

        private final DefaultHttpDataSourceFactory dataSourceFactory;

        /**
         * Accepts only DefaultHttpDataSourceFactory, where ExoPlayer's factory takes any
         * DataSource.Factory.
         */
        public Factory(DefaultHttpDataSourceFactory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public ProgressiveMediaSource createMediaSource(Uri uri) {
            return new ProgressiveMediaSource(dataSourceFactory, uri);
        }
    }
}
