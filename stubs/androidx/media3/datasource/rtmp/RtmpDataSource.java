// Stand-in for Media3's RtmpDataSource: only its factory, which reads nothing.
package androidx.media3.datasource.rtmp;

import androidx.media3.datasource.DataSource;

public final class RtmpDataSource {
    public static final class Factory implements DataSource.Factory {
    }
}
