package app.messaging;

import com.facebook.quicklog.QuickPerformanceLogger;

/**
 * The PerfLoggerBase kept for marker points in a PerformanceLoggerStates, over the
 * QuickPerformanceLogger it is built with.
 */
public final class MarkerPointLogger extends PerfLoggerBase {
    public MarkerPointLogger(QuickPerformanceLogger performanceLogger) {
        this.performanceLogger = performanceLogger;
    }
}
