// Stand-in for Media3's RtspMediaSource: holds its item and loads nothing.
package androidx.media3.exoplayer.rtsp;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.source.MediaSource;

public final class RtspMediaSource extends MediaSource {
    private RtspMediaSource(MediaItem mediaItem) {
        super(mediaItem);
    }

    public static final class Factory {
        public RtspMediaSource createMediaSource(MediaItem mediaItem) {
            return new RtspMediaSource(mediaItem);
        }
    }
}
