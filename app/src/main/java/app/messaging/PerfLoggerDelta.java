/*
 * Adds no behaviour; passes the logger, marker id and instance key straight to RecoveryState.
 */
package app.messaging;

import com.facebook.quicklog.LightweightQuickPerformanceLogger;

public final class PerfLoggerDelta extends RecoveryState {
    public PerfLoggerDelta(LightweightQuickPerformanceLogger logger, int markerId, int instanceKey) {
        super(logger, markerId, instanceKey);
    }
}
