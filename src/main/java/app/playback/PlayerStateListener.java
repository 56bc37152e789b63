package app.playback;

import D1.E_2;
import D1.d0_2;
import D1.n_2;

import K3.c_2;

import L3.k_2;

import P1.r_2;

import Y3.g0_2;
import Y3.y_2;

import android.net.Uri;
import android.view.SurfaceView;
import android.view.TextureView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import v1.B_2;
import v1.D_2;
import v1.H_2;
import v1.I;
import v1.J;
import v1.K;
import v1.N_2;
import v1.O_2;
import v1.P_2;
import v1.W_2;
import v1.Z_2;
import v1.v_2;

import y1.s_2;

/**
 * Turns player state changes, size changes, errors and the flag in y into calls on the owner's
 * listener lists. The other callbacks do nothing.
 */
public final class PlayerStateListener implements J {
    public final VideoPlayer owner;

    public PlayerStateListener(VideoPlayer owner) {
        this.owner = owner;
    }

    @Override
    public final void a(int i) {
    }

    @Override
    public final void b(Z_2 videoSize) {
        k_2.e(videoSize, "videoSize");
        // Each entry of cleanupTasks receives the new width and then the height.
        ArrayList listeners = this.owner.cleanupTasks;
        int width = videoSize.a;
        int height = videoSize.b;
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            ((K3.e_2) it.next()).j(Integer.valueOf(width), Integer.valueOf(height));
        }
    }

    @Override
    public final void c(int i) {
        // State 2 clears any reported error and sends TRUE to trackListeners. Every other state
        // sends FALSE. State 3 also restarts the metadata job and publishes the duration.
        VideoPlayer videoPlayer = this.owner;
        if (i != 2) {
            if (i == 3) {
                Iterator it = videoPlayer.stateListeners.iterator();
                while (it.hasNext()) {
                    ((K3.a_2) it.next()).b();
                }
                // Both existing jobs get a(null) before a new ReadyStateTask is stored in
                // metadataJob. sessionJob is not replaced here.
                g0_2 sessionJob = videoPlayer.sessionJob;
                if (sessionJob != null) {
                    sessionJob.a(null);
                }
                g0_2 metadataJob = videoPlayer.metadataJob;
                if (metadataJob != null) {
                    metadataJob.a(null);
                }
                ReadyStateTask block = new ReadyStateTask(videoPlayer, null);
                videoPlayer.metadataJob = y_2.r(videoPlayer.appScope, null, null, block, 3);
                E_2 player = videoPlayer.player;
                player.D();
                long durationMs;
                if (player.o()) {
                    d0_2 playbackInfo = player.Z;
                    r_2 periodId = playbackInfo.b;
                    Object periodUid = periodId.a;
                    P_2 timeline = playbackInfo.a;
                    N_2 period = player.n;
                    timeline.g(periodUid, period);
                    durationMs = s_2.Z(period.a(periodId.b, periodId.c));
                } else {
                    P_2 timeline = player.k();
                    // An empty timeline yields -9223372036854775807 (Long.MIN_VALUE + 1) without
                    // going through s_2.Z, and bufferListeners receive that value unchanged.
                    durationMs = timeline.p() ? -9223372036854775807L : s_2.Z(timeline.m(player.h(), (O_2) player.a, 0L).m);
                }
                Iterator it2 = videoPlayer.bufferListeners.iterator();
                while (it2.hasNext()) {
                    ((c_2) it2.next()).a(Long.valueOf(durationMs));
                }
            }
        } else {
            videoPlayer.notifyError(null);
            Iterator it3 = videoPlayer.trackListeners.iterator();
            while (it3.hasNext()) {
                ((c_2) it3.next()).a(Boolean.TRUE);
            }
        }
        // Runs after the branches above for every state except 2, including state 3.
        if (i != 2) {
            Iterator it4 = videoPlayer.trackListeners.iterator();
            while (it4.hasNext()) {
                ((c_2) it4.next()).a(Boolean.FALSE);
            }
        }
    }

    @Override
    public final void d(n_2 ex) {
        k_2.e(ex, "ex");
        VideoPlayer videoPlayer = this.owner;
        int errorCode = ex.n;
        // Codes 1002, 2000 and 4003 go straight to the restart at the end. 3003 and 4001 attempt
        // recovery. All other codes are reported.
        if (errorCode != 1002 && errorCode != 2000) {
            if (errorCode == 3003) {
                // Retries the current item with the next source type not tried yet.
                E_2 player = videoPlayer.player;
                player.getClass();
                P_2 currentTimeline = player.k();
                v1.y_2 mediaItem = currentTimeline.p() ? null : currentTimeline.m(player.h(), (O_2) player.a, 0L).c;
                // With no current item or no local configuration there is nothing to retry, and no
                // error is reported.
                if (mediaItem == null) {
                    return;
                }
                v_2 localConfiguration = mediaItem.b;
                if (localConfiguration == null) {
                    return;
                }
                Uri uri = localConfiguration.a;
                LinkedHashMap linkedHashMap = videoPlayer.activeSources;
                // Source types 2, 3 and 4 are tried in that order, skipping each whose
                // activeSources entry is TRUE.
                if (!k_2.a(linkedHashMap.get(2), Boolean.TRUE)) {
                    videoPlayer.setSource(uri, 2);
                    return;
                } else if (!k_2.a(linkedHashMap.get(3), Boolean.TRUE)) {
                    videoPlayer.setSource(uri, 3);
                    return;
                } else if (!k_2.a(linkedHashMap.get(4), Boolean.TRUE)) {
                    videoPlayer.setSource(uri, 4);
                    return;
                } else {
                    // When all three are marked, the name gains a suffix: if s_2.I returns 2, the
                    // name becomes UNSUPPORTED_TYPE_2. The code stays 10002.
                    int contentType = s_2.I(uri);
                    PlaybackException playbackException = PlaybackException.unsupportedType;
                    videoPlayer.notifyError(PlaybackException.copyWithErrorCodeName(playbackException, playbackException.getMessage() + "_" + contentType));
                    return;
                }
            }
            if (errorCode == 4001) {
                // The override is set before the rebuild and is not reset here. A later 4001 is
                // therefore reported instead of triggering another rebuild.
                if (k_2.a(videoPlayer.softDecodeOverride, Boolean.TRUE)) {
                    videoPlayer.notifyError(new PlaybackException(T3.n_2.p0(ex.a(), "ERROR_CODE", "MEDIA3_ERROR"), errorCode));
                    return;
                }
                // First failure: rebuild the player once and reload the current item.
                videoPlayer.softDecodeOverride = Boolean.TRUE;
                E_2 player = videoPlayer.player;
                player.getClass();
                P_2 currentTimeline = player.k();
                v1.y_2 mediaItem = currentTimeline.p() ? null : currentTimeline.m(player.h(), (O_2) player.a, 0L).c;
                // The URI is read now because its timeline belongs to the player about to be
                // replaced.
                Uri uri = null;
                if (mediaItem != null) {
                    v_2 localConfiguration = mediaItem.b;
                    if (localConfiguration != null) {
                        uri = localConfiguration.a;
                    }
                }
                // Until the reassignment below, videoPlayer.player still refers to oldPlayer, so
                // the listener removals and t() act on it. The same three listeners are then
                // attached to the new player.
                E_2 oldPlayer = videoPlayer.player;
                oldPlayer.D();
                PlayerStateListener playerListener = videoPlayer.playerListener;
                oldPlayer.l.e(playerListener);
                PlayerEventListener analyticsListener = videoPlayer.analyticsListener;
                videoPlayer.player.u(analyticsListener);
                U1.a_2 secondaryListener = videoPlayer.secondaryAnalyticsListener;
                videoPlayer.player.u(secondaryListener);
                videoPlayer.player.t();
                E_2 newPlayer = videoPlayer.player = videoPlayer.createPlayer();
                newPlayer.l.a(playerListener);
                videoPlayer.player.c(analyticsListener);
                videoPlayer.player.c(secondaryListener);
                // The surface or texture view is applied again so the new player draws into the
                // same view.
                SurfaceView surfaceView = videoPlayer.surfaceView;
                if (surfaceView != null) {
                    videoPlayer.setSurfaceView(surfaceView);
                }
                TextureView textureView = videoPlayer.textureView;
                if (textureView != null) {
                    videoPlayer.setTextureView(textureView);
                }
                // Reloads with a null source type. If no URI was found, the new player is left
                // without an item.
                if (uri != null) {
                    videoPlayer.setSource(uri, null);
                }
                return;
            }
            if (errorCode != 4003) {
                // Keeps the player's own error code and takes the name from ex.a().
                videoPlayer.notifyError(new PlaybackException(ex.a(), errorCode));
                return;
            }
        }
        // Recoverable errors: restart the current item from its default position.
        E_2 player = videoPlayer.player;
        player.getClass();
        player.b(-9223372036854775807L, player.h());
        videoPlayer.player.s();
    }

    @Override
    public final void e(B_2 playbackParameters) {
    }

    @Override
    public final void f(int i) {
    }

    @Override
    public final void g(H_2 trackSelectionParameters) {
    }

    @Override
    public final void h(int i, int i2) {
    }

    @Override
    public final void i(v1.y_2 mediaItem, int i) {
    }

    @Override
    public final void l(boolean z) {
    }

    @Override
    public final void n(D_2 error) {
    }

    @Override
    public final void o(boolean z) {
    }

    @Override
    public final void p(W_2 tracks) {
    }

    @Override
    public final void r(List cues) {
    }

    @Override
    public final void s(int i, boolean z) {
    }

    @Override
    public final void t(int i, boolean z) {
    }

    @Override
    public final void u(n_2 error) {
    }

    @Override
    public final void v(x1.c_2 cues) {
    }

    @Override
    public final void w(int i, K oldPosition, K newPosition) {
    }

    @Override
    public final void x(I metadata) {
    }

    @Override
    public final void y(boolean z) {
        // Forwards the flag unchanged to every entry of seekListeners.
        Iterator it = this.owner.seekListeners.iterator();
        while (it.hasNext()) {
            ((c_2) it.next()).a(Boolean.valueOf(z));
        }
    }
}
