// Stand-in for Media3's EventLogger: an analytics listener that logs nothing.
package androidx.media3.exoplayer.util;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

public class EventLogger implements AnalyticsListener {
}
