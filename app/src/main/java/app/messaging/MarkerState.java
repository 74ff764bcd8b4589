/*
 * Ends a performance marker through the lightweight logger using the stored markerId.
 */
package app.messaging;

import com.facebook.quicklog.LightweightQuickPerformanceLogger;

import java.util.concurrent.TimeUnit;

public final class MarkerState {
    public int markerId;
    public LightweightQuickPerformanceLogger perfLogger;
    public String name;

    /**
     * perfLogger must be set before this call; the short and the long are forwarded as given, with
     * the long interpreted in milliseconds.
     */
    public static final void endMarker(MarkerState markerState, long j, short s) {
        markerState.perfLogger.markerEnd(1012337920, markerState.markerId, s, j, TimeUnit.MILLISECONDS);
    }
}
