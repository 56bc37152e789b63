/*
 * Wraps an ExoPlayer. setSource picks a media source from the URI scheme or content type, prepares
 * the player and starts a load-timeout job, which reports an error unless notifyError gets some
 * other error first. Callers register callbacks in the public listener lists. The listeners
 * attached at construction, plus notifyError and notifyMetadata, pass events on to those lists,
 * and clearListeners empties them. sessionJob, pendingJob and metadataJob run on the given scope,
 * and setSource cancels them when it switches media. resolveUrl follows redirects on the IO
 * dispatcher through RedirectResolver.
 */
package app.playback

import android.content.Context
import android.net.Uri
import android.view.SurfaceView
import android.view.TextureView

import androidx.media3.common.MediaItem
import androidx.media3.common.util.Util
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.rtmp.RtmpDataSource
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.rtsp.RtspMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.util.EventLogger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

import okhttp3.OkHttpClient

import settings.Settings

class VideoPlayer(
    private val context: Context,
    private val scope: CoroutineScope,
) {
    @JvmField
    val appScope = scope

    @JvmField
    var metadata: MediaMetadata = MediaMetadata()

    @JvmField
    val cleanupTasks = ArrayList<(Int, Int) -> Unit>()
    @JvmField
    val errorListeners = ArrayList<(PlaybackException?) -> Unit>()
    @JvmField
    val stateListeners = ArrayList<() -> Unit>()
    @JvmField
    val trackListeners = ArrayList<(Boolean) -> Unit>()
    val readyListeners = ArrayList<() -> Unit>()
    @JvmField
    val seekListeners = ArrayList<(Boolean) -> Unit>()
    @JvmField
    val bufferListeners = ArrayList<(Long) -> Unit>()
    val renderListeners = ArrayList<() -> Unit>()
    val metadataListeners = ArrayList<(MediaMetadata) -> Unit>()
    /**
     * Run by loadTimeoutAction after the configured delay; setSource's own timeout job reports
     * through notifyError instead.
     */
    val loadListeners = ArrayList<() -> Unit>()

    @JvmField
    var sessionJob: Job? = null
    var pendingJob: Job? = null
    @JvmField
    var metadataJob: Job? = null

    /**
     * Built during construction, before softDecodeOverride is assigned, so the first player always
     * follows the settings flag.
     */
    @JvmField
    var player: ExoPlayer = createPlayer()

    /**
     * Read only when createPlayer runs; null falls back to the
     * VIDEO_PLAYER_FORCE_AUDIO_SOFT_DECODE setting.
     */
    @JvmField
    var softDecodeOverride: Boolean? = null

    // Extension renderer mode 2 prefers extension (software) decoders, 1 only enables them.
    fun createPlayer(): ExoPlayer = ExoPlayer.Builder(context).setRenderersFactory(
        DefaultRenderersFactory(context).setExtensionRendererMode(
            if (softDecodeOverride ?: Settings.getBoolean("VIDEO_PLAYER_FORCE_AUDIO_SOFT_DECODE", false)) 2 else 1,
        ),
    ).build().apply { playWhenReady = true }

    private val dataSourceFactory: DataSource.Factory by lazy { DefaultDataSource.Factory(context) }

    /**
     * Keyed by the override or inferred content type of each successfully created source. A
     * repeated type only rewrites its entry, and the linked map keeps first-insertion order.
     */
    @JvmField
    val activeSources = linkedMapOf<Int, Boolean>()

    // Redirects are followed by RedirectResolver, one HEAD request at a time.
    @JvmField
    val httpClient = lazy { OkHttpClient.Builder().followRedirects(false).build() }

    @JvmField
    val analyticsListener = PlayerEventListener(this)

    @JvmField
    val playerListener = PlayerStateListener(this)

    @JvmField
    val eventLogger = EventLogger()

    /**
     * The three listeners are attached once, to the player built by the field initializer.
     */
    init {
        player.addListener(playerListener)
        player.addAnalyticsListener(analyticsListener)
        player.addAnalyticsListener(eventLogger)
    }

    @JvmField
    var surfaceView: SurfaceView? = null

    @JvmField
    var textureView: TextureView? = null

    var positionMs: Long = 0

    fun setSource(uri: Uri, override: Int?) {
        val source = createSource(uri, override)

        // When the source is null, createSource has already reported unsupportedType. The player
        // keeps its previous media, and only metadataJob is cancelled.
        if (source != null) {
            activeSources[override ?: Util.inferContentType(uri)] = true
            val player = player
            player.setMediaSource(source)
            player.prepare()
            player.playWhenReady = true
            readyListeners.forEach { it() }

            // Reports a load timeout unless the job is cancelled first.
            sessionJob?.cancel()
            sessionJob = scope.launch {
                delay(Settings.getLong("VIDEO_PLAYER_LOAD_TIMEOUT", 15000L))
                notifyError(PlaybackException.loadTimeout)
            }

            // The new timeout is scheduled before this; metadata then returns to an empty
            // MediaMetadata for the new source.
            pendingJob?.cancel()
            pendingJob = null

            metadata = MediaMetadata()
        }
        metadataJob?.cancel()
        metadataJob = null
    }

    private fun createSource(uri: Uri, override: Int?): MediaSource? {
        val mediaItem = MediaItem.fromUri(uri)
        val url = uri.toString()
        // The scheme checks run before any content-type lookup, so an override is ignored for rtp,
        // rtmp and rtmpt URLs. rtp goes to the RTSP factory.
        if (url.startsWith("rtp://")) {
            return RtspMediaSource.Factory().createMediaSource(mediaItem)
        }

        if (url.startsWith("rtmp://") || url.startsWith("rtmpt://")) {
            return ProgressiveMediaSource.Factory(RtmpDataSource.Factory()).createMediaSource(mediaItem)
        }

        // Type 2 builds HLS, 3 builds RTSP and 4 builds a progressive source over the shared
        // DefaultDataSource factory. Any other value returns null after reporting unsupportedType
        // with the type appended; for example, 0 gives message + "_0".
        return when (val contentType = override ?: Util.inferContentType(uri)) {
            2 -> {
                HlsMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
            }
            3 -> {
                RtspMediaSource.Factory().createMediaSource(mediaItem)
            }
            4 -> {
                ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
            }
            else -> {
                val error = PlaybackException.unsupportedType
                notifyError(PlaybackException.copyWithErrorCodeName(error, error.message + "_" + contentType))
                null
            }
        }
    }

    fun setSurfaceView(surfaceView: SurfaceView) {
        this.surfaceView = surfaceView
        player.setVideoSurfaceView(surfaceView)
    }

    fun setTextureView(textureView: TextureView) {
        this.textureView = textureView
        player.setVideoTextureView(textureView)
    }

    // Any error other than the load timeout itself stops the pending timeout; clearing the error
    // (null, as buffering does) leaves it running.
    fun notifyError(error: PlaybackException?) {
        // Listeners always see the error before the timeout job is cancelled.
        errorListeners.forEach { it(error) }
        if (error != null && error != PlaybackException.loadTimeout) {
            sessionJob?.cancel()
            sessionJob = null
        }
    }

    /**
     * Empties every callback list, cleanupTasks included, but leaves the jobs, activeSources and
     * the player as they are.
     */
    fun clearListeners() {
        cleanupTasks.clear()
        errorListeners.clear()
        stateListeners.clear()
        trackListeners.clear()
        readyListeners.clear()
        seekListeners.clear()
        bufferListeners.clear()
        renderListeners.clear()
        metadataListeners.clear()
        loadListeners.clear()
    }

    fun notifyMetadata(metadata: MediaMetadata) {
        metadataListeners.forEach { it(metadata) }
    }

    /**
     * result starts as the input URL and is shared with RedirectResolver, along with the redirect
     * counter and the follow flag. Any exception from resolution is swallowed, so the caller gets
     * whatever result last held, which is the input URL if nothing replaced it.
     */
    suspend fun resolveUrl(url: String): String? {
        val result = Ref.ObjectRef<String>()
        result.element = url
        val redirectCount = Ref.IntRef()
        val followRedirects = Ref.BooleanRef()
        followRedirects.element = true
        try {
            @Suppress("UNCHECKED_CAST")
            withContext(Dispatchers.IO, RedirectResolver(redirectCount, followRedirects, result, this, null) as suspend CoroutineScope.() -> Unit)
        } catch (_: Exception) {
        }
        return result.element
    }
}
