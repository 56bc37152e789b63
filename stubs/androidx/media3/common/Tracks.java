// Stand-in for Media3's Tracks: only named in listener signatures.
package androidx.media3.common;

public final class Tracks {
}
