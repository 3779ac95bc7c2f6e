// Stand-in for ExoPlayer 2's HlsMediaSource (not served here): an HLS playlist URL; only the playlist is requested.
package com.google.android.exoplayer2.source.hls;

import android.net.Uri;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;

import java.io.IOException;

import okhttp3.Call;

public final class HlsMediaSource implements MediaSource {

    private final DefaultHttpDataSourceFactory dataSourceFactory;
    private final Uri uri;

    private HlsMediaSource(DefaultHttpDataSourceFactory dataSourceFactory, Uri uri) {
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
         * Accepts only DefaultHttpDataSourceFactory, where ExoPlayer's HLS factory takes any
         * DataSource.Factory.
         */
        public Factory(DefaultHttpDataSourceFactory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public HlsMediaSource createMediaSource(Uri uri) {
            return new HlsMediaSource(dataSourceFactory, uri);
        }
    }
}
