/*
 * Player listener that passes Media3 state changes on to VideoPlayer's callback lists and recovers
 * from some playback errors. Buffering clears the error and sends true to trackListeners; every
 * other state sends false. The ready state also runs stateListeners, restarts the metadata job and
 * reports the duration. Depending on the error code, an error restarts the item, retries it with a
 * source type not yet tried, rebuilds the player once, or is reported through notifyError. After a
 * rebuild this listener reattaches itself to the new player.
 */
package app.playback;

import android.net.Uri;
import android.view.SurfaceView;
import android.view.TextureView;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaItem.LocalConfiguration;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Player.Listener;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.util.EventLogger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Turns player state changes, size changes, errors and the playing flag into calls on the owner's
 * listener lists. The other callbacks do nothing.
 */
public final class PlayerStateListener implements Listener {
    /**
     * Owner of the lists, jobs, player, source map and views that the callbacks read or replace.
     */
    public final VideoPlayer owner;

    public PlayerStateListener(VideoPlayer owner) {
        this.owner = owner;
    }

    @Override
    public final void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
        Intrinsics.checkNotNullParameter(videoSize, "videoSize");
        // Each entry of cleanupTasks is called as a Function2 with width and height boxed as
        // Integers. An entry of another type would throw ClassCastException.
        ArrayList listeners = this.owner.cleanupTasks;
        int width = videoSize.width;
        int height = videoSize.height;
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            ((Function2) it.next()).invoke(Integer.valueOf(width), Integer.valueOf(height));
        }
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        VideoPlayer videoPlayer = this.owner;
        // 2 is Player.STATE_BUFFERING and 3 is Player.STATE_READY. STATE_IDLE and STATE_ENDED take
        // neither branch but still reach the false signal below.
        if (playbackState != 2) {
            if (playbackState == 3) {
                // stateListeners run before the jobs are cancelled and before the duration is
                // read.
                Iterator it = videoPlayer.stateListeners.iterator();
                while (it.hasNext()) {
                    ((Function0) it.next()).invoke();
                }
                // Both existing jobs get cancel(null) before a new ReadyStateTask is stored in
                // metadataJob. sessionJob is not replaced here.
                Job sessionJob = videoPlayer.sessionJob;
                if (sessionJob != null) {
                    sessionJob.cancel(null);
                }
                Job metadataJob = videoPlayer.metadataJob;
                if (metadataJob != null) {
                    metadataJob.cancel(null);
                }
                ReadyStateTask block = new ReadyStateTask(videoPlayer, null);
                // The job is kept in metadataJob so that the next ready state cancels it before
                // launching a replacement.
                videoPlayer.metadataJob = BuildersKt.launch(videoPlayer.appScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
                ExoPlayer player = videoPlayer.player;
                // An unknown duration is -9223372036854775807 (C.TIME_UNSET), and bufferListeners
                // receive that value unchanged.
                long durationMs = player.getDuration();
                Iterator it2 = videoPlayer.bufferListeners.iterator();
                while (it2.hasNext()) {
                    ((Function1) it2.next()).invoke(Long.valueOf(durationMs));
                }
            }
        } else {
            videoPlayer.notifyError(null);
            Iterator it3 = videoPlayer.trackListeners.iterator();
            while (it3.hasNext()) {
                ((Function1) it3.next()).invoke(Boolean.TRUE);
            }
        }
        // Every state but buffering reaches this, including ready after its own work. Example:
        // BUFFERING then READY sends true and then false to trackListeners.
        if (playbackState != 2) {
            Iterator it4 = videoPlayer.trackListeners.iterator();
            while (it4.hasNext()) {
                ((Function1) it4.next()).invoke(Boolean.FALSE);
            }
        }
    }

    @Override
    public final void onPlayerError(androidx.media3.common.PlaybackException ex) {
        // A null exception throws here, before any state is read or changed.
        Intrinsics.checkNotNullParameter(ex, "ex");
        VideoPlayer videoPlayer = this.owner;
        int errorCode = ex.errorCode;
        // Codes 1002, 2000 and 4003 skip the checks below and go straight to the restart at the
        // end. Every code not handled below becomes a reported error.
        if (errorCode != 1002 && errorCode != 2000) {
            if (errorCode == 3003) {
                // Retries the current item with the next source type not tried yet.
                ExoPlayer player = videoPlayer.player;
                MediaItem mediaItem = player.getCurrentMediaItem();
                // With no current item or no local configuration there is no URI to retry, so the
                // method returns without calling notifyError.
                if (mediaItem == null) {
                    return;
                }
                LocalConfiguration localConfiguration = mediaItem.localConfiguration;
                if (localConfiguration == null) {
                    return;
                }
                Uri uri = localConfiguration.uri;
                LinkedHashMap activeSources = videoPlayer.activeSources;
                // Types are tried in the order 2, 3, 4. A type counts as tried only when its key
                // maps to Boolean.TRUE, so a missing key or FALSE both select it. This method only
                // reads activeSources.
                if (!Intrinsics.areEqual(activeSources.get(2), Boolean.TRUE)) {
                    videoPlayer.setSource(uri, 2);
                    return;
                } else if (!Intrinsics.areEqual(activeSources.get(3), Boolean.TRUE)) {
                    videoPlayer.setSource(uri, 3);
                    return;
                } else if (!Intrinsics.areEqual(activeSources.get(4), Boolean.TRUE)) {
                    videoPlayer.setSource(uri, 4);
                    return;
                } else {
                    // When all three are marked, the name gains a suffix: if Util.inferContentType returns 2, the
                    // name becomes UNSUPPORTED_TYPE_2. The code stays 10002.
                    int contentType = Util.inferContentType(uri);
                    PlaybackException playbackException = PlaybackException.unsupportedType;
                    // getMessage() returns UNSUPPORTED_TYPE, because the constructor passes the
                    // name as the message.
                    videoPlayer.notifyError(PlaybackException.copyWithErrorCodeName(playbackException, playbackException.getMessage() + "_" + contentType));
                    return;
                }
            }
            if (errorCode == 4001) {
                // Comparing with TRUE means both null and FALSE allow the rebuild. This method
                // sets the flag but never clears it, so a second 4001 error is reported instead of
                // rebuilt.
                if (Intrinsics.areEqual(videoPlayer.softDecodeOverride, Boolean.TRUE)) {
                    // Case-sensitive replace, so a name such as ERROR_CODE_X becomes
                    // MEDIA3_ERROR_X; the numeric code stays the same.
                    videoPlayer.notifyError(new PlaybackException(StringsKt.replace(ex.getErrorCodeName(), "ERROR_CODE", "MEDIA3_ERROR", false), errorCode));
                    return;
                }
                // First failure: rebuild the player once and reload the current item.
                videoPlayer.softDecodeOverride = Boolean.TRUE;
                ExoPlayer player = videoPlayer.player;
                MediaItem mediaItem = player.getCurrentMediaItem();
                // The URI is taken before release(), while the old player still holds the current
                // item.
                Uri uri = null;
                if (mediaItem != null) {
                    LocalConfiguration localConfiguration = mediaItem.localConfiguration;
                    if (localConfiguration != null) {
                        uri = localConfiguration.uri;
                    }
                }
                // Until the reassignment below, videoPlayer.player still refers to oldPlayer, so
                // the listener removals and release() act on it. The same three listeners are then
                // attached to the new player.
                ExoPlayer oldPlayer = videoPlayer.player;
                PlayerStateListener playerListener = videoPlayer.playerListener;
                oldPlayer.removeListener(playerListener);
                PlayerEventListener analyticsListener = videoPlayer.analyticsListener;
                videoPlayer.player.removeAnalyticsListener(analyticsListener);
                EventLogger eventLogger = videoPlayer.eventLogger;
                videoPlayer.player.removeAnalyticsListener(eventLogger);
                videoPlayer.player.release();
                ExoPlayer newPlayer = videoPlayer.player = videoPlayer.createPlayer();
                newPlayer.addListener(playerListener);
                videoPlayer.player.addAnalyticsListener(analyticsListener);
                videoPlayer.player.addAnalyticsListener(eventLogger);
                // The views are reattached through the owner's setters so the new player renders
                // into the same view. A null view is skipped.
                SurfaceView surfaceView = videoPlayer.surfaceView;
                if (surfaceView != null) {
                    videoPlayer.setSurfaceView(surfaceView);
                }
                TextureView textureView = videoPlayer.textureView;
                if (textureView != null) {
                    videoPlayer.setTextureView(textureView);
                }
                // Without a URI the rebuilt player gets no source, and no error is reported.
                if (uri != null) {
                    videoPlayer.setSource(uri, null);
                }
                return;
            }
            if (errorCode != 4003) {
                // Keeps the player's own error code and takes the name from ex.getErrorCodeName().
                videoPlayer.notifyError(new PlaybackException(ex.getErrorCodeName(), errorCode));
                return;
            }
        }
        // Recoverable errors: restart the current item from its default position.
        ExoPlayer player = videoPlayer.player;
        // C.TIME_UNSET as the position seeks to the item's default position, and prepare() then
        // reloads it.
        player.seekTo(player.getCurrentMediaItemIndex(), C.TIME_UNSET);
        videoPlayer.player.prepare();
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
    }

    @Override
    public final void onTrackSelectionParametersChanged(TrackSelectionParameters trackSelectionParameters) {
    }

    @Override
    public final void onSurfaceSizeChanged(int width, int height) {
    }

    @Override
    public final void onMediaItemTransition(MediaItem mediaItem, int reason) {
    }

    @Override
    public final void onIsLoadingChanged(boolean isLoading) {
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }

    @Override
    public final void onTracksChanged(Tracks tracks) {
    }

    @Override
    public final void onCues(List cues) {
    }

    @Override
    public final void onDeviceVolumeChanged(int volume, boolean muted) {
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
    }

    @Override
    public final void onPlayerErrorChanged(androidx.media3.common.PlaybackException error) {
    }

    @Override
    public final void onCues(CueGroup cues) {
    }

    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
    }

    @Override
    public final void onMetadata(Metadata metadata) {
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        // seekListeners receive each isPlaying change boxed as a Boolean.
        Iterator it = this.owner.seekListeners.iterator();
        while (it.hasNext()) {
            ((Function1) it.next()).invoke(Boolean.valueOf(isPlaying));
        }
    }
}
