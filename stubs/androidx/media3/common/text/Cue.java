// Stand-in for Media3's Cue: only named in listener signatures.
package androidx.media3.common.text;

public final class Cue {
}
