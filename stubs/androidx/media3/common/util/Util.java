// Stand-in for Media3's Util: the content type inferred from a URI.
package androidx.media3.common.util;

import android.net.Uri;

public final class Util {
    // 0 DASH, 1 SmoothStreaming, 2 HLS, 3 RTSP, 4 other.
    public static int inferContentType(Uri uri) {
        if ("rtsp".equalsIgnoreCase(uri.getScheme())) {
            return 3;
        }
        String path = uri.getPath();
        if (path == null) {
            return 4;
        }
        path = path.toLowerCase();
        if (path.endsWith(".m3u8")) {
            return 2;
        }
        if (path.endsWith(".mpd")) {
            return 0;
        }
        // Media3 also recognizes .ism/Manifest paths, which fall to 4 here.
        return path.endsWith(".ism") || path.endsWith(".isml") ? 1 : 4;
    }
}
