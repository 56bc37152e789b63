// Stand-in for Media3's MediaSource: holds its item and loads nothing.
package androidx.media3.exoplayer.source;

import androidx.media3.common.MediaItem;

public abstract class MediaSource {
    private final MediaItem mediaItem;

    protected MediaSource(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }

    public MediaItem getMediaItem() {
        return mediaItem;
    }
}
