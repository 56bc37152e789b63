// Stand-in for Media3's HlsMediaSource: holds its item and loads nothing.
package androidx.media3.exoplayer.hls;

import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.source.MediaSource;

public final class HlsMediaSource extends MediaSource {
    private HlsMediaSource(MediaItem mediaItem) {
        super(mediaItem);
    }

    public static final class Factory {
        /**
         * Ignores the factory; Media3 loads the playlist through it.
         */
        public Factory(DataSource.Factory dataSourceFactory) {
        }

        public HlsMediaSource createMediaSource(MediaItem mediaItem) {
            return new HlsMediaSource(mediaItem);
        }
    }
}
