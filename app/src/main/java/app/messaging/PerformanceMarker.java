/*
 * Obtains the performance logger once at construction and marks one named event on it for each
 * logMarker call, doing nothing when no logger instance was obtained.
 */
package app.messaging;

import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.quicklog.QuickPerformanceLoggerProvider;

/**
 * Marks named events on the quick performance logger.
 */
public final class PerformanceMarker {

    public final QuickPerformanceLogger qplLogger;

    public PerformanceMarker() {
        qplLogger = QuickPerformanceLoggerProvider.getQPLInstance();
    }

    public void logMarker(final String markerName) {
        if (qplLogger != null) {
            qplLogger.markEvent(45224773, markerName, 9);
        }
    }
}
