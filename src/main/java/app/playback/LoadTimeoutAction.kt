package app.playback

import kotlinx.coroutines.delay

import settings.Settings

// Waits for the configured load timeout, then notifies the load listeners.
internal suspend fun VideoPlayer.loadTimeoutAction() {
    // Same setting and 15000 ms default as setSource's timeout.
    delay(Settings.getLong("VIDEO_PLAYER_LOAD_TIMEOUT", 15000L))
    loadListeners.forEach { it() }
}
