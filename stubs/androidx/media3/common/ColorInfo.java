// Stand-in for Media3's ColorInfo.
package androidx.media3.common;

public final class ColorInfo {
    public final int colorSpace;
    public final int colorRange;
    public final int colorTransfer;

    public ColorInfo(int colorSpace, int colorRange, int colorTransfer) {
        this.colorSpace = colorSpace;
        this.colorRange = colorRange;
        this.colorTransfer = colorTransfer;
    }

    /**
     * Joins the raw numbers; Media3 prints named values.
     */
    public String toLogString() {
        return colorSpace + "/" + colorRange + "/" + colorTransfer;
    }
}
