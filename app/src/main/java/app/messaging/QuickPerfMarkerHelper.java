/*
 * Annotates a performance marker. Each call gets the logger from the lazy holder, and the stored
 * marker ID tags the annotation.
 */
package app.messaging;

import com.facebook.quicklog.LightweightQuickPerformanceLogger;

public final class QuickPerfMarkerHelper {

    public LazyValue4 loggerHolder;
    public int markerId;

    public static LightweightQuickPerformanceLogger getLogger(QuickPerfMarkerHelper helper) {
        return (LightweightQuickPerformanceLogger)helper.loggerHolder.getValue();
    }

    /**
     * The int is the marker instance key, the string is the annotation key, and the long is its
     * value.
     */
    public static final void annotate(QuickPerfMarkerHelper helper, String s, int i, long l) {
        getLogger(helper).markerAnnotate(helper.markerId, i, s, l);
    }
}
