// Stand-in for Media3's PlaybackParameters: only named in listener signatures.
package androidx.media3.common;

public final class PlaybackParameters {
}
