package app.messaging;

import com.facebook.quicklog.QuickPerformanceLogger;

/**
 * The PerfLoggerBase kept for marker starts in a PerformanceLoggerStates, over the
 * QuickPerformanceLogger it is built with.
 */
public final class MarkerStartLogger extends PerfLoggerBase {
    public MarkerStartLogger(QuickPerformanceLogger performanceLogger) {
        this.performanceLogger = performanceLogger;
    }
}
