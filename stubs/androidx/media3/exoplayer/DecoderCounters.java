// Stand-in for Media3's DecoderCounters: only named in listener signatures.
package androidx.media3.exoplayer;

public final class DecoderCounters {
}
