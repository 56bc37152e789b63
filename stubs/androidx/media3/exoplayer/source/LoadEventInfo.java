// Stand-in for Media3's LoadEventInfo: only named in listener signatures.
package androidx.media3.exoplayer.source;

public final class LoadEventInfo {
}
