// Stand-in for Media3's DecoderReuseEvaluation: only named in listener signatures.
package androidx.media3.exoplayer;

public final class DecoderReuseEvaluation {
}
