// Stand-in for Media3's CueGroup: only named in listener signatures.
package androidx.media3.common.text;

public final class CueGroup {
}
