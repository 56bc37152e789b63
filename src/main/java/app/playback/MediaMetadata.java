/*
 * Immutable value holding the current track details: video and audio mime types, video size,
 * color, frame rate and bitrate, audio channel count and sample rate, and both decoder names. The
 * no-argument constructor starts every string empty and every number at zero. copy$default builds
 * a changed copy, choosing each field from either the source or the argument according to a bit
 * mask. equals, hashCode and toString cover all eleven fields.
 */
package app.playback;

import kotlin.jvm.internal.Intrinsics;

public final class MediaMetadata {

    public final String audioDecoder;

    public final String audioMimeType;

    /**
     * Channel count and sample rate are stored as the event listener reads them from the audio
     * Format, with no range check.
     */
    public final int audioChannels;
    public final int audioSampleRate;

    /**
     * Holds the text of ColorInfo.toLogString(), or an empty string when the format has no color
     * info.
     */
    public final String videoColor;

    public final String videoDecoder;

    public final int videoBitrate;
    public final float videoFrameRate;

    public final String videoMimeType;

    public final int videoWidth;

    public final int videoHeight;

    /**
     * Arguments follow the main constructor's order, not the field order: video mime type, width,
     * height, color, frame rate, bitrate, video decoder, then the four audio values.
     */
    public MediaMetadata() {
        this("", 0, 0, "", 0.0f, 0, "", "", 0, 0, "");
    }

    public MediaMetadata(String videoMimeType, int width, int height, String videoColor, float frameRate, int bitrate, String videoDecoder, String audioMimeType, int channels, int sampleRate, String audioDecoder) {
        // Each of the five string fields passes through Intrinsics.checkNotNullParameter. The event listener turns null
        // values into empty strings before calling.
        Intrinsics.checkNotNullParameter(videoMimeType, "videoMimeType");
        Intrinsics.checkNotNullParameter(videoColor, "videoColor");
        Intrinsics.checkNotNullParameter(videoDecoder, "videoDecoder");
        Intrinsics.checkNotNullParameter(audioMimeType, "audioMimeType");
        Intrinsics.checkNotNullParameter(audioDecoder, "audioDecoder");
        this.videoMimeType = videoMimeType;
        this.videoWidth = width;
        this.videoHeight = height;
        this.videoColor = videoColor;
        this.videoFrameRate = frameRate;
        this.videoBitrate = bitrate;
        this.videoDecoder = videoDecoder;
        this.audioMimeType = audioMimeType;
        this.audioChannels = channels;
        this.audioSampleRate = sampleRate;
        this.audioDecoder = audioDecoder;
    }

    // Each set bit of mask keeps the corresponding field of the source instead of the given value.
    public static MediaMetadata copy$default(MediaMetadata mediaMetadata, String newVideoMimeType, int newVideoWidth, int newVideoHeight, String newVideoColor, float newVideoFrameRate, int newVideoBitrate, String newVideoDecoder, String newAudioMimeType, int newAudioChannels, int newAudioSampleRate, String newAudioDecoder, int mask) {
        // Bits follow parameter order: 1 videoMimeType, 2 width, 4 height, 8 color, 16 frame rate,
        // 32 bitrate, 64 videoDecoder, 128 audioMimeType, 256 channels, 512 sample rate, 1024
        // audioDecoder. With all bits set (2047) every field is kept. A cleared bit takes the
        // argument as given, so a null string there reaches Intrinsics.checkNotNullParameter.
        String videoMimeType = (mask & 1) != 0 ? mediaMetadata.videoMimeType : newVideoMimeType;
        int videoWidth = (mask & 2) != 0 ? mediaMetadata.videoWidth : newVideoWidth;
        int videoHeight = (mask & 4) != 0 ? mediaMetadata.videoHeight : newVideoHeight;
        String videoColor = (mask & 8) != 0 ? mediaMetadata.videoColor : newVideoColor;
        float videoFrameRate = (mask & 16) != 0 ? mediaMetadata.videoFrameRate : newVideoFrameRate;
        int videoBitrate = (mask & 32) != 0 ? mediaMetadata.videoBitrate : newVideoBitrate;
        String videoDecoder = (mask & 64) != 0 ? mediaMetadata.videoDecoder : newVideoDecoder;
        String audioMimeType = (mask & 128) != 0 ? mediaMetadata.audioMimeType : newAudioMimeType;
        int audioChannels = (mask & 256) != 0 ? mediaMetadata.audioChannels : newAudioChannels;
        int audioSampleRate = (mask & 512) != 0 ? mediaMetadata.audioSampleRate : newAudioSampleRate;
        String audioDecoder = (mask & 1024) != 0 ? mediaMetadata.audioDecoder : newAudioDecoder;
        // With mask 0 no field of the source has been read yet, so this call is what makes a null
        // source throw NullPointerException.
        mediaMetadata.getClass();
        // These checks run again in the constructor, so a null string fails here first and names
        // the parameter.
        Intrinsics.checkNotNullParameter(videoMimeType, "videoMimeType");
        Intrinsics.checkNotNullParameter(videoColor, "videoColor");
        Intrinsics.checkNotNullParameter(videoDecoder, "videoDecoder");
        Intrinsics.checkNotNullParameter(audioMimeType, "audioMimeType");
        Intrinsics.checkNotNullParameter(audioDecoder, "audioDecoder");
        return new MediaMetadata(videoMimeType, videoWidth, videoHeight, videoColor, videoFrameRate, videoBitrate, videoDecoder, audioMimeType, audioChannels, audioSampleRate, audioDecoder);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaMetadata)) {
            return false;
        }
        MediaMetadata mediaMetadata = (MediaMetadata) obj;
        // Frame rates go through Float.compare, so NaN equals NaN and 0.0f differs from -0.0f,
        // which keeps equals consistent with Float.hashCode in hashCode.
        return Intrinsics.areEqual(this.videoMimeType, mediaMetadata.videoMimeType) && this.videoWidth == mediaMetadata.videoWidth && this.videoHeight == mediaMetadata.videoHeight && Intrinsics.areEqual(this.videoColor, mediaMetadata.videoColor) && Float.compare(this.videoFrameRate, mediaMetadata.videoFrameRate) == 0 && this.videoBitrate == mediaMetadata.videoBitrate && Intrinsics.areEqual(this.videoDecoder, mediaMetadata.videoDecoder) && Intrinsics.areEqual(this.audioMimeType, mediaMetadata.audioMimeType) && this.audioChannels == mediaMetadata.audioChannels && this.audioSampleRate == mediaMetadata.audioSampleRate && Intrinsics.areEqual(this.audioDecoder, mediaMetadata.audioDecoder);
    }

    public final int hashCode() {
        // Folds the fields with multiplier 31 in constructor order. The strings are dereferenced
        // without null checks, which relies on the constructor rejecting null.
        return ((((((((((this.videoMimeType.hashCode() * 31 + this.videoWidth) * 31 + this.videoHeight) * 31 + this.videoColor.hashCode()) * 31 + Float.hashCode(this.videoFrameRate)) * 31 + this.videoBitrate) * 31 + this.videoDecoder.hashCode()) * 31 + this.audioMimeType.hashCode()) * 31 + this.audioChannels) * 31 + this.audioSampleRate) * 31) + this.audioDecoder.hashCode();
    }

    public final String toString() {
        // The text starts with "Metadata(" rather than the class name; the empty instance prints
        // as Metadata(videoMimeType=, videoWidth=0, videoHeight=0, ...).
        StringBuilder sb = new StringBuilder("Metadata(videoMimeType=");
        sb.append(this.videoMimeType);
        sb.append(", videoWidth=");
        sb.append(this.videoWidth);
        sb.append(", videoHeight=");
        sb.append(this.videoHeight);
        sb.append(", videoColor=");
        sb.append(this.videoColor);
        sb.append(", videoFrameRate=");
        sb.append(this.videoFrameRate);
        sb.append(", videoBitrate=");
        sb.append(this.videoBitrate);
        sb.append(", videoDecoder=");
        sb.append(this.videoDecoder);
        sb.append(", audioMimeType=");
        sb.append(this.audioMimeType);
        sb.append(", audioChannels=");
        sb.append(this.audioChannels);
        sb.append(", audioSampleRate=");
        sb.append(this.audioSampleRate);
        sb.append(", audioDecoder=");
        return sb.append(this.audioDecoder).append(')').toString();
    }
}
