// Stand-in for Media3's DefaultRenderersFactory: keeps the extension renderer mode.
package androidx.media3.exoplayer;

import android.content.Context;

public class DefaultRenderersFactory {
    public int extensionRendererMode;

    public DefaultRenderersFactory(Context context) {
    }

    public final DefaultRenderersFactory setExtensionRendererMode(int extensionRendererMode) {
        this.extensionRendererMode = extensionRendererMode;
        return this;
    }
}
