// Stand-in for Media3's ExoPlayer: decodes nothing; keeps its source, listeners, view and state.
package androidx.media3.exoplayer;

import android.content.Context;
import android.view.SurfaceView;
import android.view.TextureView;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.source.MediaSource;
import java.util.ArrayList;
import java.util.List;

public class ExoPlayer {
    public final DefaultRenderersFactory renderersFactory;
    public final List<Player.Listener> listeners = new ArrayList<>();
    public final List<AnalyticsListener> analyticsListeners = new ArrayList<>();
    public MediaSource mediaSource;
    public Object videoView;
    public boolean prepared;
    public boolean released;
    public long positionMs;
    private boolean playWhenReady;

    private ExoPlayer(DefaultRenderersFactory renderersFactory) {
        this.renderersFactory = renderersFactory;
    }

    public void addListener(Player.Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Player.Listener listener) {
        listeners.remove(listener);
    }

    public void addAnalyticsListener(AnalyticsListener listener) {
        analyticsListeners.add(listener);
    }

    public void removeAnalyticsListener(AnalyticsListener listener) {
        analyticsListeners.remove(listener);
    }

    public void setMediaSource(MediaSource mediaSource) {
        this.mediaSource = mediaSource;
    }

    public void prepare() {
        // Only sets the flag; unlike Media3, nothing loads and no state change reaches the
        // listeners.
        prepared = true;
    }

    public void release() {
        // Only sets the flag; unlike Media3, listeners and source stay in place.
        released = true;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    // C.TIME_UNSET for the default position.
    public void seekTo(int mediaItemIndex, long positionMs) {
        // Stores the position as given, TIME_UNSET included, and ignores the index; Media3 moves
        // to that item and, for TIME_UNSET, to its default position.
        this.positionMs = positionMs;
    }

    public void setVideoSurfaceView(SurfaceView surfaceView) {
        videoView = surfaceView;
    }

    public void setVideoTextureView(TextureView textureView) {
        videoView = textureView;
    }

    public MediaItem getCurrentMediaItem() {
        return mediaSource == null ? null : mediaSource.getMediaItem();
    }

    public int getCurrentMediaItemIndex() {
        return 0;
    }

    // Nothing is loaded, so the duration is never known.
    public long getDuration() {
        return C.TIME_UNSET;
    }

    public static final class Builder {
        private DefaultRenderersFactory renderersFactory;

        public Builder(Context context) {
        }

        public Builder setRenderersFactory(DefaultRenderersFactory renderersFactory) {
            this.renderersFactory = renderersFactory;
            return this;
        }

        public ExoPlayer build() {
            return new ExoPlayer(renderersFactory);
        }
    }
}
