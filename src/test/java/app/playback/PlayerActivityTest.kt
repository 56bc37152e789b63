/*
 * Starts PlayerActivity under Robolectric and checks how its VideoPlayer builds and drives the
 * playback engine. startPlayer stores settings before the activity exists, and emit plays engine
 * events into the player's listeners. waitFor runs main-thread work until a condition holds, which
 * timed work on the activity's main-thread scope needs.
 */
package app.playback

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.media3.common.Player
import androidx.media3.exoplayer.hls.HlsMediaSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

const val URL = "http://127.0.0.1/live/index.m3u8"

// Starts the app's activity as a user would, with the given stored settings.
fun startPlayer(url: String?, vararg settings: Pair<String, Any>): PlayerActivity {
    val editor = RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit()
    // Only Long and Boolean values are stored; any other type fails the Boolean cast.
    settings.forEach { (key, value) -> if (value is Long) editor.putLong(key, value) else editor.putBoolean(key, value as Boolean) }
    // commit writes synchronously, so the values are in the settings file before onCreate runs.
    editor.commit()
    // setup runs the activity through create, start and resume; a null url gives an intent without
    // data, so nothing plays.
    return Robolectric.buildActivity(PlayerActivity::class.java, Intent(Intent.ACTION_VIEW, url?.let(Uri::parse))).setup().get()
}

// The engine's events, sent to the listeners the player holds.
fun VideoPlayer.emit(event: (Player.Listener) -> Unit) = player.listeners.toList().forEach(event)

// Runs the main looper until the condition holds or five seconds pass.
fun waitFor(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 5000
    // The loop gives up after five seconds without failing, leaving the assertion that follows to
    // report a condition still false.
    while (!condition() && System.currentTimeMillis() < end) {
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idle()
    }
}

@RunWith(RobolectricTestRunner::class)
class PlayerActivityTest {
    @Test
    fun startPlaysTheUrlAsHls() {
        val videoPlayer = startPlayer(URL).videoPlayer
        val player = videoPlayer.player
        assertEquals(URL, (player.mediaSource as HlsMediaSource).mediaItem.localConfiguration!!.uri.toString())
        assertTrue(player.prepared && player.playWhenReady)
        assertTrue(videoPlayer.surfaceView!!.keepScreenOn)
        // The HLS source, chosen from the .m3u8 path, is recorded under key 2.
        assertEquals(mapOf(2 to true), videoPlayer.activeSources)
        assertSame(videoPlayer.surfaceView, player.videoView)
        assertEquals(1, player.renderersFactory.extensionRendererMode)
        assertEquals(listOf(videoPlayer.playerListener), player.listeners)
        assertEquals(listOf(videoPlayer.analyticsListener, videoPlayer.eventLogger), player.analyticsListeners)
    }

    @Test
    fun loadTimeoutWhileBufferingWithoutReadyState() {
        val videoPlayer = startPlayer(URL, "VIDEO_PLAYER_LOAD_TIMEOUT" to 50L).videoPlayer
        val errors = ArrayList<PlaybackException?>()
        videoPlayer.errorListeners.add { errors.add(it) }
        videoPlayer.emit { it.onPlaybackStateChanged(2) }
        waitFor { errors.size > 1 }
        // State 2 first reports a null error, as playbackStates also shows; 50 ms later, with no
        // state 3, the LOAD_TIMEOUT error with code 10003 follows.
        assertEquals(listOf(null, PlaybackException("LOAD_TIMEOUT", 10003)), errors)
    }

    @Test
    fun readyStateCancelsTheTimeoutAndRunsTheReadyTask() {
        val videoPlayer = startPlayer(URL, "VIDEO_PLAYER_LOAD_TIMEOUT" to 50L).videoPlayer
        val events = ArrayList<Any?>()
        videoPlayer.errorListeners.add { events.add(it) }
        videoPlayer.loadListeners.add { events.add("loaded") }
        videoPlayer.emit { it.onPlaybackStateChanged(3) }
        waitFor { events.isNotEmpty() }
        // Waits past the 50 ms timeout and runs what is pending, to show that no timeout error
        // comes after state 3.
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("loaded"), events)
    }

    @Test
    fun softDecodeSettingUsesExtensionRendererMode2() {
        val player = startPlayer(URL, "VIDEO_PLAYER_FORCE_AUDIO_SOFT_DECODE" to true).videoPlayer.player
        // The soft decode setting moves the renderer mode from 1 to 2.
        assertEquals(2, player.renderersFactory.extensionRendererMode)
    }
}
