package app.playback;

import A1.y_2;

import D1.n_2;

import F1.v_2;

import L3.k_2;

import java.io.IOException;

import v1.D_2;
import v1.H_2;
import v1.K;
import v1.W_2;
import v1.Z_2;
import v1.p_2;

/**
 * Copies format and decoder details from analytics events into the owner's metadata. Every other
 * callback does nothing.
 */
public final class PlayerEventListener implements E1.b_2 {
    public final VideoPlayer player;

    public PlayerEventListener(VideoPlayer player) {
        this.player = player;
    }

    @Override
    public final void A(E1.a_2 eventTime, String str) {
    }

    @Override
    public final void B(int i, long j, E1.a_2 eventTime) {
    }

    @Override
    public final void C(E1.a_2 eventTime, H_2 trackSelections) {
    }

    @Override
    public final void D(E1.a_2 eventTime) {
    }

    @Override
    public final void E(E1.a_2 eventTime, D1.g_2 mediaLoadData) {
    }

    @Override
    public final void F(E1.a_2 eventTime, boolean z) {
    }

    @Override
    public final void G(E1.a_2 eventTime, String str) {
    }

    @Override
    public final void H(E1.a_2 eventTime, String decoderName) {
        k_2.e(decoderName, "decoderName");
        // Each event copies from the current metadata, so fields set by earlier events are kept.
        // The field is assigned before notifyMetadata runs. Mask 1983 is 2047 minus 64, so only
        // videoDecoder changes.
        VideoPlayer videoPlayer = this.player;
        // Stores the name as the video decoder.
        videoPlayer.notifyMetadata(videoPlayer.metadata = MediaMetadata.copy$default(videoPlayer.metadata, null, 0, 0, null, 0.0f, 0, decoderName, null, 0, 0, null, 1983));
    }

    @Override
    public final void I(E1.a_2 eventTime, int i, long j, long j2) {
    }

    @Override
    public final void a(int i, E1.a_2 eventTime, K oldPosition, K newPosition) {
    }

    @Override
    public final void b(E1.a_2 eventTime, D_2 error) {
    }

    @Override
    public final void c(E1.a_2 eventTime, boolean z) {
    }

    @Override
    public final void d(R4.c_2 source, y_2 value) {
    }

    @Override
    public final void e(E1.a_2 eventTime, O1.g_2 mediaLoadData, IOException throwable) {
    }

    @Override
    public final void f(E1.a_2 eventTime, O1.g_2 mediaLoadData) {
    }

    @Override
    public final void g(E1.a_2 eventTime, O1.g_2 mediaLoadData) {
    }

    @Override
    public final void h(E1.a_2 eventTime, int i) {
    }

    @Override
    public final void i(E1.a_2 eventTime) {
    }

    @Override
    public final void j(E1.a_2 eventTime, int i) {
    }

    @Override
    public final void k(E1.a_2 eventTime, v_2 mediaItem) {
    }

    @Override
    public final void l(E1.a_2 eventTime, p_2 format) {
        k_2.e(format, "format");
        VideoPlayer videoPlayer = this.player;
        MediaMetadata mediaMetadata = videoPlayer.metadata;
        // A null mime type becomes an empty string because copy$default passes every string
        // through k_2.e.
        String str = format.m;
        if (str == null) {
            str = "";
        }
        // Mask 1151 is 2047 minus 128, 256 and 512. Only audioMimeType, audioChannels (format.A)
        // and audioSampleRate (format.B) change.
        videoPlayer.notifyMetadata(videoPlayer.metadata = MediaMetadata.copy$default(mediaMetadata, null, 0, 0, null, 0.0f, 0, null, str, format.A, format.B, null, 1151));
    }

    @Override
    public final void m(E1.a_2 eventTime, n_2 error) {
    }

    @Override
    public final void n(E1.a_2 eventTime, W_2 tracks) {
    }

    @Override
    public final void o(E1.a_2 eventTime, boolean z, int i) {
    }

    @Override
    public final void p(E1.a_2 eventTime, int i) {
    }

    @Override
    public final void q(E1.a_2 eventTime, Z_2 videoSize) {
    }

    @Override
    public final void r(E1.a_2 eventTime, int i, int i2) {
    }

    @Override
    public final void s(E1.a_2 eventTime, int i) {
    }

    @Override
    public final void t(E1.a_2 eventTime) {
    }

    @Override
    public final void u(E1.a_2 eventTime, v_2 mediaItem) {
    }

    @Override
    public final void v(E1.a_2 eventTime, Object obj) {
    }

    @Override
    public final void w(E1.a_2 eventTime, String decoderName) {
        k_2.e(decoderName, "decoderName");
        // Mask 1023 is 2047 minus 1024, so only audioDecoder changes.
        VideoPlayer videoPlayer = this.player;
        // Stores the name as the audio decoder.
        videoPlayer.notifyMetadata(videoPlayer.metadata = MediaMetadata.copy$default(videoPlayer.metadata, null, 0, 0, null, 0.0f, 0, null, null, 0, 0, decoderName, 1023));
    }

    @Override
    public final void x(E1.a_2 eventTime, int i) {
    }

    @Override
    public final void y(E1.a_2 eventTime, p_2 format) {
        k_2.e(format, "format");
        VideoPlayer videoPlayer = this.player;
        MediaMetadata mediaMetadata = videoPlayer.metadata;
        String str = format.m;
        if (str == null) {
            str = "";
        }
        // Color falls back to an empty string when the format has no color info or h() returns
        // null.
        v1.i colorInfo = format.z;
        String color;
        if (colorInfo == null || (color = colorInfo.h()) == null) {
            color = "";
        }
        // Mask 1984 is 2047 minus 63. It replaces the six video fields: mime type, width (s),
        // height (t), color, frame rate (u) and bitrate (i).
        videoPlayer.notifyMetadata(videoPlayer.metadata = MediaMetadata.copy$default(mediaMetadata, str, format.s, format.t, color, format.u, format.i, null, null, 0, 0, null, 1984));
    }

    @Override
    public final void z(E1.a_2 eventTime, boolean z) {
    }
}
