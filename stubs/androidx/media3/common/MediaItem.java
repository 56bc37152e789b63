// Stand-in for Media3's MediaItem: an item made from a URI.
package androidx.media3.common;

import android.net.Uri;

public final class MediaItem {
    public final LocalConfiguration localConfiguration;

    private MediaItem(LocalConfiguration localConfiguration) {
        this.localConfiguration = localConfiguration;
    }

    /**
     * Keeps only the URI; Media3's item carries more configuration.
     */
    public static MediaItem fromUri(Uri uri) {
        return new MediaItem(new LocalConfiguration(uri));
    }

    public static final class LocalConfiguration {
        public final Uri uri;

        private LocalConfiguration(Uri uri) {
            this.uri = uri;
        }
    }
}
