// Stand-in for Media3's AnalyticsListener: its methods do nothing unless overridden.
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.Format;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import java.io.IOException;

public interface AnalyticsListener {
    /**
     * Media3's EventTime carries the timeline, window index and playback times of the event; this
     * one holds nothing, so a listener gets no timing from it.
     */
    final class EventTime {
    }

    /**
     * Media3's Events lists which events happened; this one is empty, and the ExoPlayer stub never
     * calls onEvents or any other listener method.
     */
    final class Events {
    }

    default void onEvents(Player player, Events events) {}
    default void onPlaybackStateChanged(EventTime eventTime, int state) {}
    default void onPlayWhenReadyChanged(EventTime eventTime, boolean playWhenReady, int reason) {}
    default void onPlaybackSuppressionReasonChanged(EventTime eventTime, int playbackSuppressionReason) {}
    default void onIsPlayingChanged(EventTime eventTime, boolean isPlaying) {}
    default void onIsLoadingChanged(EventTime eventTime, boolean isLoading) {}
    default void onRepeatModeChanged(EventTime eventTime, int repeatMode) {}
    default void onShuffleModeChanged(EventTime eventTime, boolean shuffleModeEnabled) {}
    default void onPlayerError(EventTime eventTime, PlaybackException error) {}
    default void onPositionDiscontinuity(EventTime eventTime, Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {}
    default void onTrackSelectionParametersChanged(EventTime eventTime, TrackSelectionParameters trackSelectionParameters) {}
    default void onTracksChanged(EventTime eventTime, Tracks tracks) {}
    default void onMediaMetadataChanged(EventTime eventTime, MediaMetadata mediaMetadata) {}
    default void onLoadError(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {}
    default void onDownstreamFormatChanged(EventTime eventTime, MediaLoadData mediaLoadData) {}
    default void onUpstreamDiscarded(EventTime eventTime, MediaLoadData mediaLoadData) {}
    default void onAudioSessionIdChanged(EventTime eventTime, int audioSessionId) {}
    default void onAudioDecoderInitialized(EventTime eventTime, String decoderName, long initializedTimestampMs, long initializationDurationMs) {}
    default void onAudioInputFormatChanged(EventTime eventTime, Format format, DecoderReuseEvaluation decoderReuseEvaluation) {}
    default void onAudioUnderrun(EventTime eventTime, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {}
    default void onAudioDecoderReleased(EventTime eventTime, String decoderName) {}
    default void onAudioTrackInitialized(EventTime eventTime, AudioSink.AudioTrackConfig audioTrackConfig) {}
    default void onAudioTrackReleased(EventTime eventTime, AudioSink.AudioTrackConfig audioTrackConfig) {}
    default void onVideoEnabled(EventTime eventTime, DecoderCounters decoderCounters) {}
    default void onVideoDecoderInitialized(EventTime eventTime, String decoderName, long initializedTimestampMs, long initializationDurationMs) {}
    default void onVideoInputFormatChanged(EventTime eventTime, Format format, DecoderReuseEvaluation decoderReuseEvaluation) {}
    default void onDroppedVideoFrames(EventTime eventTime, int droppedFrames, long elapsedMs) {}
    default void onVideoDecoderReleased(EventTime eventTime, String decoderName) {}
    default void onRenderedFirstFrame(EventTime eventTime, Object output, long renderTimeMs) {}
    default void onVideoSizeChanged(EventTime eventTime, VideoSize videoSize) {}
    default void onSurfaceSizeChanged(EventTime eventTime, int width, int height) {}
    default void onDrmSessionAcquired(EventTime eventTime, int state) {}
    default void onDrmKeysLoaded(EventTime eventTime) {}
    default void onDrmKeysRemoved(EventTime eventTime) {}
    default void onDrmSessionReleased(EventTime eventTime) {}
}
