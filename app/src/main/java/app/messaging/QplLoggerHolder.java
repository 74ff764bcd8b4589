/*
 * Fetches the shared QuickPerformanceLogger once and builds a PerformanceLoggerStates whose start,
 * point and end loggers all wrap that same instance.
 */
package app.messaging;

import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.quicklog.QuickPerformanceLoggerProvider;

public final class QplLoggerHolder {
    public final PerformanceLoggerStates loggerStates;

    public final QuickPerformanceLogger logger;

    public QplLoggerHolder() {
        // This is read once into a local, so the holder and all three marker loggers share exactly
        // this instance.
        QuickPerformanceLogger quickPerformanceLogger = QuickPerformanceLoggerProvider.getQPLInstance();
        this.logger = quickPerformanceLogger;
        PerformanceLoggerStates performanceLoggerStates = new PerformanceLoggerStates();
        performanceLoggerStates.performanceLogger = quickPerformanceLogger;
        performanceLoggerStates.first = new MarkerEndLogger(quickPerformanceLogger);
        performanceLoggerStates.second = new MarkerPointLogger(quickPerformanceLogger);
        performanceLoggerStates.third = new MarkerStartLogger(quickPerformanceLogger);
        // The states object is assigned only after all of its loggers are set, so the final field
        // never points at a partly filled object.
        this.loggerStates = performanceLoggerStates;
    }
}
