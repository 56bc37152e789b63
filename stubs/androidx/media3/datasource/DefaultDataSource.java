// Stand-in for Media3's DefaultDataSource: only its factory, which reads nothing.
package androidx.media3.datasource;

import android.content.Context;

public final class DefaultDataSource {
    public static final class Factory implements DataSource.Factory {
        public Factory(Context context) {
        }
    }
}
