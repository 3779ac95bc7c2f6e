// Stand-in for ExoPlayer 2's MediaSource (not served here): something the player can request over HTTP.
package com.google.android.exoplayer2.source;

import java.io.IOException;

import okhttp3.Call;

public interface MediaSource {

    /** Stand-in plumbing for SimpleExoPlayer: an unstarted GET call for the media URL. */
    Call newCall() throws IOException;
}
