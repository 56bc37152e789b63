// Stand-in for Media3's Format: the fields the player reads, set by whoever makes it.
package androidx.media3.common;

/**
 * Fields are settable here but final in Media3.
 */
public final class Format {
    public String sampleMimeType;
    public int channelCount;
    public int sampleRate;
    public int width;
    public int height;
    public float frameRate;
    public int bitrate;
    public ColorInfo colorInfo;
}
