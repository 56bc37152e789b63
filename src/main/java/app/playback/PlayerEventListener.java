/*
 * Media3 analytics listener that keeps VideoPlayer.metadata in step with the decoders and input
 * formats in use. Four callbacks act: video and audio decoder initialization, and video and audio
 * input format changes. Each builds a new MediaMetadata from the current one with copy$default,
 * taking new values only for the fields it owns. It assigns the result to player.metadata and then
 * passes it to notifyMetadata. Each update reads the latest metadata before replacing it, so
 * updates from different callbacks add up instead of wiping each other; every other callback is
 * empty.
 */
package app.playback;

import androidx.media3.common.ColorInfo;
import androidx.media3.common.Format;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime;
import androidx.media3.exoplayer.audio.AudioSink.AudioTrackConfig;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerEventListener implements AnalyticsListener {
    /**
     * Owner whose metadata field is read and replaced on every update. This listener keeps no
     * state of its own.
     */
    public final VideoPlayer player;

    public PlayerEventListener(VideoPlayer player) {
        this.player = player;
    }

    /**
     * Releasing a decoder leaves the stored audio decoder name unchanged. Only the next
     * initialization replaces it.
     */
    @Override
    public final void onAudioDecoderReleased(EventTime eventTime, String decoderName) {
    }

    @Override
    public final void onDroppedVideoFrames(EventTime eventTime, int droppedFrames, long elapsedMs) {
    }

    @Override
    public final void onTrackSelectionParametersChanged(EventTime eventTime, TrackSelectionParameters trackSelectionParameters) {
    }

    @Override
    public final void onDrmKeysLoaded(EventTime eventTime) {
    }

    @Override
    public final void onVideoEnabled(EventTime eventTime, DecoderCounters decoderCounters) {
    }

    @Override
    public final void onIsLoadingChanged(EventTime eventTime, boolean isLoading) {
    }

    /**
     * Likewise, the stored video decoder name stays until another video decoder initializes.
     */
    @Override
    public final void onVideoDecoderReleased(EventTime eventTime, String decoderName) {
    }

    @Override
    public final void onVideoDecoderInitialized(EventTime eventTime, String decoderName, long initializedTimestampMs, long initializationDurationMs) {
        // A null name throws here, before metadata is touched.
        Intrinsics.checkNotNullParameter(decoderName, "decoderName");
        // Mask 1983 is 2047 minus 64, so only videoDecoder takes the argument. The other ten
        // fields are copied from the current metadata.
        VideoPlayer videoPlayer = this.player;
        // Stores the name as the video decoder.
        videoPlayer.notifyMetadata(videoPlayer.metadata = MediaMetadata.copy$default(videoPlayer.metadata, null, 0, 0, null, 0.0f, 0, decoderName, null, 0, 0, null, 1983));
    }

    @Override
    public final void onAudioUnderrun(EventTime eventTime, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
    }

    @Override
    public final void onPositionDiscontinuity(EventTime eventTime, Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
    }

    @Override
    public final void onMediaMetadataChanged(EventTime eventTime, androidx.media3.common.MediaMetadata mediaMetadata) {
    }

    @Override
    public final void onIsPlayingChanged(EventTime eventTime, boolean isPlaying) {
    }

    @Override
    public final void onEvents(Player player, AnalyticsListener.Events events) {
    }

    @Override
    public final void onLoadError(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
    }

    @Override
    public final void onDownstreamFormatChanged(EventTime eventTime, MediaLoadData mediaLoadData) {
    }

    @Override
    public final void onUpstreamDiscarded(EventTime eventTime, MediaLoadData mediaLoadData) {
    }

    @Override
    public final void onPlaybackStateChanged(EventTime eventTime, int state) {
    }

    @Override
    public final void onDrmKeysRemoved(EventTime eventTime) {
    }

    @Override
    public final void onRepeatModeChanged(EventTime eventTime, int repeatMode) {
    }

    @Override
    public final void onAudioTrackInitialized(EventTime eventTime, AudioTrackConfig audioTrackConfig) {
    }

    /**
     * The video fields and both decoder names are kept, so an audio format change after decoder
     * initialization does not clear the decoder name.
     */
    @Override
    public final void onAudioInputFormatChanged(EventTime eventTime, Format format, DecoderReuseEvaluation decoderReuseEvaluation) {
        Intrinsics.checkNotNullParameter(format, "format");
        VideoPlayer videoPlayer = this.player;
        // Read once on entry, so the copy is built from the metadata as it stood when the callback
        // began.
        MediaMetadata mediaMetadata = videoPlayer.metadata;
        // A null mime type becomes an empty string because copy$default passes every string
        // through Intrinsics.checkNotNullParameter.
        String mimeType = format.sampleMimeType;
        if (mimeType == null) {
            mimeType = "";
        }
        // Mask 1151 is 2047 minus 128, 256 and 512. Only audioMimeType, audioChannels (format.channelCount)
        // and audioSampleRate (format.sampleRate) change.
        videoPlayer.notifyMetadata(videoPlayer.metadata = MediaMetadata.copy$default(mediaMetadata, null, 0, 0, null, 0.0f, 0, null, mimeType, format.channelCount, format.sampleRate, null, 1151));
    }

    /**
     * Playback errors are handled by PlayerStateListener.onPlayerError, which VideoPlayer
     * registers as its player listener. This analytics callback does nothing with them.
     */
    @Override
    public final void onPlayerError(EventTime eventTime, PlaybackException error) {
    }

    @Override
    public final void onTracksChanged(EventTime eventTime, Tracks tracks) {
    }

    @Override
    public final void onPlayWhenReadyChanged(EventTime eventTime, boolean playWhenReady, int reason) {
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(EventTime eventTime, int playbackSuppressionReason) {
    }

    /**
     * The player listener forwards size changes as width and height. This listener sets videoWidth
     * and videoHeight only from input formats.
     */
    @Override
    public final void onVideoSizeChanged(EventTime eventTime, VideoSize videoSize) {
    }

    @Override
    public final void onSurfaceSizeChanged(EventTime eventTime, int width, int height) {
    }

    @Override
    public final void onAudioSessionIdChanged(EventTime eventTime, int audioSessionId) {
    }

    @Override
    public final void onDrmSessionReleased(EventTime eventTime) {
    }

    @Override
    public final void onAudioTrackReleased(EventTime eventTime, AudioTrackConfig audioTrackConfig) {
    }

    @Override
    public final void onRenderedFirstFrame(EventTime eventTime, Object output, long renderTimeMs) {
    }

    @Override
    public final void onAudioDecoderInitialized(EventTime eventTime, String decoderName, long initializedTimestampMs, long initializationDurationMs) {
        // A null name throws here, before metadata is touched.
        Intrinsics.checkNotNullParameter(decoderName, "decoderName");
        // Mask 1023 is 2047 minus 1024, so only audioDecoder takes decoderName.
        VideoPlayer videoPlayer = this.player;
        // Stores the name as the audio decoder.
        videoPlayer.notifyMetadata(videoPlayer.metadata = MediaMetadata.copy$default(videoPlayer.metadata, null, 0, 0, null, 0.0f, 0, null, null, 0, 0, decoderName, 1023));
    }

    @Override
    public final void onDrmSessionAcquired(EventTime eventTime, int state) {
    }

    /**
     * videoDecoder and the four audio fields are kept, so the decoder name survives a later format
     * change.
     */
    @Override
    public final void onVideoInputFormatChanged(EventTime eventTime, Format format, DecoderReuseEvaluation decoderReuseEvaluation) {
        Intrinsics.checkNotNullParameter(format, "format");
        VideoPlayer videoPlayer = this.player;
        MediaMetadata mediaMetadata = videoPlayer.metadata;
        // Same empty-string fallback as the audio path, so a format with no sample mime type still
        // passes copy$default's non-null checks.
        String mimeType = format.sampleMimeType;
        if (mimeType == null) {
            mimeType = "";
        }
        // Color falls back to an empty string when the format has no color info or toLogString() returns
        // null.
        ColorInfo colorInfo = format.colorInfo;
        String color;
        if (colorInfo == null || (color = colorInfo.toLogString()) == null) {
            color = "";
        }
        // Mask 1984 is 2047 minus 63. It replaces the six video fields: mime type, width,
        // height, color, frame rate and bitrate.
        videoPlayer.notifyMetadata(videoPlayer.metadata = MediaMetadata.copy$default(mediaMetadata, mimeType, format.width, format.height, color, format.frameRate, format.bitrate, null, null, 0, 0, null, 1984));
    }

    @Override
    public final void onShuffleModeChanged(EventTime eventTime, boolean shuffleModeEnabled) {
    }
}
