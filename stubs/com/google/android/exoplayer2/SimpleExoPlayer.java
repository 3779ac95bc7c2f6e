// Stand-in for ExoPlayer 2's SimpleExoPlayer (not served here): decodes nothing. prepare() requests the media
// URL over HTTP and reports BUFFERING, then READY on a 2xx answer or an error and IDLE otherwise. Listener
// calls are posted to the main looper.
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.source.MediaSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class SimpleExoPlayer implements Player {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<EventListener> listeners = new CopyOnWriteArrayList<>();

    private volatile boolean playWhenReady;
    private volatile int playbackState = STATE_IDLE;
    private volatile boolean released;
    // Counts prepare/stop/release calls; an HTTP answer for an older one is ignored.
    private volatile int generation;
    private Call call;

    private SimpleExoPlayer() {
    }

    public static final class Builder {

        /**
         * The context is ignored here, whereas ExoPlayer's builder uses it to create renderers and
         * other components.
         */
        public Builder(Context context) {
        }

        public SimpleExoPlayer build() {
            return new SimpleExoPlayer();
        }
    }

    public void prepare(MediaSource mediaSource) {
        if (released) {
            return;
        }
        cancelCall();
        final int token = ++generation;
        setPlaybackState(STATE_BUFFERING);
        Call newCall;
        try {
            newCall = mediaSource.newCall();
        } catch (IOException e) {
            fail(e);
            return;
        }
        synchronized (this) {
            call = newCall;
        }
        newCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, final IOException e) {
                onMain(token, new Runnable() {
                    @Override
                    public void run() {
                        fail(e);
                    }
                });
            }

            @Override
            public void onResponse(Call c, Response response) {
                // Only the status code is read and the body is closed unread, whereas ExoPlayer
                // would go on to load and decode the media before reporting READY.
                final int code = response.code();
                response.close();
                onMain(token, new Runnable() {
                    @Override
                    public void run() {
                        if (code >= 200 && code < 300) {
                            setPlaybackState(STATE_READY);
                        } else {
                            // A non-2xx answer becomes a plain IOException here. ExoPlayer's HTTP
                            // source raises InvalidResponseCodeException, an IOException subclass
                            // that carries the code.
                            fail(new IOException("Response code: " + code));
                        }
                    }
                });
            }
        });
    }

    @Override
    public void addListener(EventListener listener) {
        if (!released) {
            listeners.add(listener);
        }
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady != playWhenReady) {
            this.playWhenReady = playWhenReady;
            notifyStateChanged();
        }
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    @Override
    public void stop() {
        generation++;
        cancelCall();
        setPlaybackState(STATE_IDLE);
    }

    @Override
    public void release() {
        released = true;
        generation++;
        cancelCall();
        listeners.clear();
        playbackState = STATE_IDLE;
    }

    private synchronized void cancelCall() {
        if (call != null) {
            call.cancel();
            call = null;
        }
    }

    // Runs an HTTP outcome on the main looper unless a later prepare, stop or release superseded it.
    private void onMain(final int token, final Runnable outcome) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (token == generation && !released) {
                    synchronized (SimpleExoPlayer.this) {
                        call = null;
                    }
                    outcome.run();
                }
            }
        });
    }

    private void fail(IOException cause) {
        final ExoPlaybackException error = ExoPlaybackException.createForSource(cause);
        final List<EventListener> targets = new ArrayList<>(listeners);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!released) {
                    for (EventListener l : targets) {
                        l.onPlayerError(error);
                    }
                }
            }
        });
        setPlaybackState(STATE_IDLE);
    }

    private void setPlaybackState(int state) {
        if (playbackState != state) {
            playbackState = state;
            notifyStateChanged();
        }
    }

    private void notifyStateChanged() {
        final boolean when = playWhenReady;
        final int state = playbackState;
        final List<EventListener> targets = new ArrayList<>(listeners);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!released) {
                    for (EventListener l : targets) {
                        l.onPlayerStateChanged(when, state);
                    }
                }
            }
        });
    }
}
