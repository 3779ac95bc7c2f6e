/*
 * Drives the activity's progress bar from ExoPlayer events. The bar becomes visible while the
 * player buffers and is hidden once it is ready to play. It is also hidden on a player error, so a
 * failed stream does not leave a spinner running. Every other callback has an empty body, present
 * only because Player.EventListener declares it.
 */
package com.Talnodor.tv.player;

import android.view.View;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

class PlayerListenerE implements Player.EventListener {
    final ExoplayerActivity activity;

    PlayerListenerE(ExoplayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters parameters) {
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        // An error may arrive while buffering with no READY state after it, so the bar is hidden
        // here directly.
        this.activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Idle and ended leave the bar as it was.
        if (playbackState == Player.STATE_BUFFERING) {
            // Example: a seek usually moves the player to BUFFERING and then READY, so the bar
            // appears and disappears around the rebuffer.
            this.activity.progressBar.setVisibility(View.VISIBLE);
        } else if (playbackState == Player.STATE_READY) {
            this.activity.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public void onSeekProcessed() {
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean enabled) {
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
    }
}
