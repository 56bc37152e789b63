// Stand-in for Media3's AudioSink: only its track configuration, named in listener signatures.
package androidx.media3.exoplayer.audio;

public interface AudioSink {
    final class AudioTrackConfig {
    }
}
