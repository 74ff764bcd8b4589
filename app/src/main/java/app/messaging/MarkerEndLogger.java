package app.messaging;

import com.facebook.quicklog.QuickPerformanceLogger;

/**
 * The PerfLoggerBase kept for marker ends in a PerformanceLoggerStates, over the
 * QuickPerformanceLogger it is built with.
 */
public final class MarkerEndLogger extends PerfLoggerBase {
    public MarkerEndLogger(QuickPerformanceLogger performanceLogger) {
        this.performanceLogger = performanceLogger;
    }
}
