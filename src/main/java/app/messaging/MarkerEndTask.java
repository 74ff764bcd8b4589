/*
 * Ends a fixed QuickPerformanceLogger marker with a fixed action value whenever a result arrives,
 * ignoring the result's content; a reset does nothing.
 */
package app.messaging;

import com.facebook.quicklog.QuickPerformanceLogger;

public final class MarkerEndTask implements ResultListener10 {
    public final QuickPerformanceLogger logger;
    public final ReportingCoordinator gate;

    public MarkerEndTask(final QuickPerformanceLogger logger, final ReportingCoordinator gate) {
        this.logger = logger;
        this.gate = gate;
    }

    @Override
    public void onResult(final ResultData gapGate) {
        final QuickPerformanceLogger logger = this.logger;
        // A null logger turns onResult into a no-op instead of a NullPointerException.
        if (logger != null) {
            logger.markerEnd(20974543, (short)3);
        }
    }

    @Override
    public void onReset() {
        return;
    }
}
