/*
 * Builds the playback screen when the activity is created. Settings are loaded first, then a
 * VideoPlayer on a main-thread coroutine scope is joined to a full-window SurfaceView, and the URL
 * in the starting intent, if there is one, is played.
 */
package app.playback

import android.app.Activity
import android.os.Bundle
import android.view.SurfaceView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher

import settings.Settings

// The start: plays the URL the activity is started with on a full-window SurfaceView.
class PlayerActivity : Activity() {
    lateinit var videoPlayer: VideoPlayer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Comes first: Settings' getters throw until init has set its preferences.
        Settings.init(this)
        val surfaceView = SurfaceView(this)
        setContentView(surfaceView)
        videoPlayer = VideoPlayer(this, CoroutineScope(mainExecutor.asCoroutineDispatcher()))
        videoPlayer.setSurfaceView(surfaceView)
        videoPlayer.readyListeners.add { surfaceView.keepScreenOn = true }
        // An intent without data sets no source; VideoPlayerTest starts this way and plays later.
        intent.data?.let { videoPlayer.setSource(it, null) }
    }
}
