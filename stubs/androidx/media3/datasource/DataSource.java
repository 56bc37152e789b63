// Stand-in for Media3's DataSource: only its factory type.
package androidx.media3.datasource;

public interface DataSource {
    interface Factory {
    }
}
