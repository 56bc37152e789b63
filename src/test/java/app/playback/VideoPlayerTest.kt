/*
 * Tests how VideoPlayer chooses a media source, handles engine events and errors, fills its
 * metadata and resolves redirects. The activity starts with no URL, so each test sets its own
 * source through play. Every error the player reports is collected in errors, and fail sends an
 * engine error with the given code to the player's listeners. EngineError renames media3's
 * PlaybackException so it doesn't clash with the app's class of the same name.
 */
package app.playback

import android.net.Uri
import android.view.TextureView
import androidx.media3.common.C
import androidx.media3.common.ColorInfo
import androidx.media3.common.Format
import androidx.media3.common.VideoSize
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.rtmp.RtmpDataSource
import androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.rtsp.RtspMediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import kotlinx.coroutines.runBlocking
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import androidx.media3.common.PlaybackException as EngineError

@RunWith(RobolectricTestRunner::class)
class VideoPlayerTest {
    private val activity = startPlayer(null)
    private val videoPlayer = activity.videoPlayer
    /**
     * Registered when the test object is built, before any source is set, so no report is missed.
     */
    private val errors = ArrayList<PlaybackException?>().also { list -> videoPlayer.errorListeners.add { list.add(it) } }

    /**
     * A given type is passed to setSource and takes precedence over what the URL alone selects.
     */
    private fun play(url: String, type: Int? = null) = videoPlayer.run { setSource(Uri.parse(url), type); player.mediaSource }

    private fun fail(code: Int) = videoPlayer.emit { it.onPlayerError(EngineError(null, null, code)) }

    @Test
    fun sourceTypes() {
        assertTrue(play("rtsp://127.0.0.1/live") is RtspMediaSource)
        // rtp is handled like rtsp.
        assertTrue(play("rtp://127.0.0.1:5004") is RtspMediaSource)
        assertTrue((play("rtmp://127.0.0.1/live") as ProgressiveMediaSource).dataSourceFactory is RtmpDataSource.Factory)
        assertTrue((play("http://127.0.0.1/a.mp4") as ProgressiveMediaSource).dataSourceFactory is DefaultDataSource.Factory)
        // Type 2 forces HLS even for a .mp4 path.
        assertTrue(play("http://127.0.0.1/a.mp4", 2) is HlsMediaSource)
        // Keys stay once set, so the five sources together leave 2, 3 and 4 marked.
        assertEquals(mapOf(2 to true, 3 to true, 4 to true), videoPlayer.activeSources)
        assertTrue(errors.isEmpty())
    }

    @Test
    fun dashIsRejected() {
        // A .mpd URL yields no media source and one UNSUPPORTED_TYPE_0 report with code 10002.
        assertNull(play("http://127.0.0.1/a.mpd"))
        assertEquals(listOf(PlaybackException("UNSUPPORTED_TYPE_0", 10002)), errors)
    }

    @Test
    fun playbackStates() {
        val events = ArrayList<Any?>()
        videoPlayer.trackListeners.add { events.add("track $it") }
        videoPlayer.stateListeners.add { events.add("state") }
        videoPlayer.bufferListeners.add { events.add("duration $it") }
        listOf(2, 3, 4).forEach { state -> videoPlayer.emit { it.onPlaybackStateChanged(state) } }
        // State 2 gives the track flag true, a state event and an unset buffered duration; states
        // 3 and 4 each give only track false.
        assertEquals(listOf("track true", "state", "duration ${C.TIME_UNSET}", "track false", "track false"), events)
        // The single null comes from state 2, as in PlayerActivityTest, so the three states don't
        // each report one.
        assertEquals(listOf(null), errors)
        assertTrue(videoPlayer.metadataJob!!.isActive)
    }

    @Test
    fun error3003TriesEachSourceTypeThenReports() {
        play("http://127.0.0.1/a.mp4")
        fail(3003)
        // A 3003 error retries the same URL as the next source type: progressive, then HLS, then
        // RTSP.
        assertTrue(videoPlayer.player.mediaSource is HlsMediaSource)
        fail(3003)
        assertTrue(videoPlayer.player.mediaSource is RtspMediaSource)
        fail(3003)
        // With no type left, the third 3003 reports UNSUPPORTED_TYPE_4, naming the last type
        // tried.
        assertEquals(listOf(PlaybackException("UNSUPPORTED_TYPE_4", 10002)), errors)
    }

    @Test
    fun error4001RebuildsOnceThenReports() {
        play(URL)
        val texture = TextureView(activity)
        videoPlayer.setTextureView(texture)
        val old = videoPlayer.player
        // The first 4001 builds a new player. The old one is released and loses its listeners,
        // while the new one uses renderer mode 2, keeps the same listeners and texture view, and
        // loads the same URL.
        fail(4001)
        val player = videoPlayer.player
        assertTrue(old.released && old.listeners.isEmpty() && old.analyticsListeners.isEmpty())
        assertEquals(2, player.renderersFactory.extensionRendererMode)
        assertEquals(listOf(videoPlayer.playerListener), player.listeners)
        assertEquals(listOf(videoPlayer.analyticsListener, videoPlayer.eventLogger), player.analyticsListeners)
        assertSame(texture, player.videoView)
        assertEquals(URL, player.currentMediaItem!!.localConfiguration!!.uri.toString())
        fail(4001)
        // A second 4001 doesn't rebuild again but reports the error.
        assertSame(player, videoPlayer.player)
        assertEquals(listOf(PlaybackException("MEDIA3_ERROR_DECODER_INIT_FAILED", 4001)), errors)
    }

    @Test
    fun recoverableErrorsRestartOthersAreReported() {
        play(URL)
        val player = videoPlayer.player
        for (code in listOf(1002, 2000, 4003)) {
            // Moving the position and clearing prepared before each error shows that the error
            // reset the position to TIME_UNSET and prepared again.
            player.positionMs = 5000
            player.prepared = false
            fail(code)
            assertTrue(player.positionMs == C.TIME_UNSET && player.prepared)
        }
        assertTrue(errors.isEmpty())
        // 2001 is not among the restarted codes and is reported by name.
        fail(2001)
        assertEquals(listOf(PlaybackException("ERROR_CODE_IO_NETWORK_CONNECTION_FAILED", 2001)), errors)
    }

    @Test
    fun sizeAndPlayingFlag() {
        val events = ArrayList<Any>()
        // cleanupTasks receive the video width and height, and seekListeners the playing flag.
        videoPlayer.cleanupTasks.add { width, height -> events.add("$width x $height") }
        videoPlayer.seekListeners.add { events.add("playing $it") }
        videoPlayer.emit { it.onVideoSizeChanged(VideoSize(1920, 1080)) }
        videoPlayer.emit { it.onIsPlayingChanged(true) }
        assertEquals(listOf("1920 x 1080", "playing true"), events)
    }

    @Test
    fun formatsAndDecodersFillTheMetadata() {
        val sent = ArrayList<MediaMetadata>()
        videoPlayer.metadataListeners.add { sent.add(it) }
        val video = Format().apply { sampleMimeType = "video/avc"; width = 1920; height = 1080; frameRate = 25f; bitrate = 4000000; colorInfo = ColorInfo(1, 2, 3) }
        val audio = Format().apply { sampleMimeType = "audio/mp4a-latm"; channelCount = 2; sampleRate = 48000 }
        videoPlayer.player.analyticsListeners.forEach {
            it.onVideoInputFormatChanged(EventTime(), video, null)
            it.onAudioInputFormatChanged(EventTime(), audio, null)
            it.onVideoDecoderInitialized(EventTime(), "c2.video", 0, 0)
            it.onAudioDecoderInitialized(EventTime(), "c2.audio", 0, 0)
        }
        val expected = MediaMetadata("video/avc", 1920, 1080, "1/2/3", 25f, 4000000, "c2.video", "audio/mp4a-latm", 2, 48000, "c2.audio")
        assertEquals(expected, videoPlayer.metadata)
        // Each of the four callbacks sends a snapshot, so four are sent and only the last holds
        // every field; color info 1, 2, 3 is written as 1/2/3.
        assertEquals(4, sent.size)
        assertEquals(expected, sent.last())
    }

    private fun redirect(server: MockWebServer, path: String) = MockResponse.Builder().code(302).addHeader("Location", server.url(path)).build()

    @Test
    fun resolveUrlFollowsRedirectsUntilAnotherStatus() = MockWebServer().use { server ->
        server.start()
        server.enqueue(redirect(server, "/b"))
        // The relative Location is resolved against the server, which gives the absolute /c.
        server.enqueue(MockResponse.Builder().code(302).addHeader("Location", "/c").build())
        server.enqueue(MockResponse.Builder().code(200).addHeader("Location", server.url("/d")).build())
        // The 200 ends the walk and its Location is ignored, so after three requests the answer is
        // /c, the last URL requested.
        assertEquals(server.url("/c").toString(), runBlocking { videoPlayer.resolveUrl(server.url("/a").toString()) })
        assertEquals(3, server.requestCount)
    }

    @Test
    fun resolveUrlStopsAfterFiveRedirectsAndSkipsRtmp() = MockWebServer().use { server ->
        server.start()
        (1..7).forEach { server.enqueue(redirect(server, "/$it")) }
        // Requests to /0 through /4 each answer with a redirect. After the fifth the walk stops
        // and returns /5 without requesting it.
        assertEquals(server.url("/5").toString(), runBlocking { videoPlayer.resolveUrl(server.url("/0").toString()) })
        // An rtmp URL comes back unchanged without any request, as the count of 5 shows.
        assertEquals("rtmp://127.0.0.1/live", runBlocking { videoPlayer.resolveUrl("rtmp://127.0.0.1/live") })
        assertEquals(5, server.requestCount)
    }
}
