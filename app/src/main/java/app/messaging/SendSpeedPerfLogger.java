/*
 * The send-speed perf logger (service 65659): each send-speed log id is one marker on the
 * process's performance marker logger. Ending a log closes its marker as a success; an event
 * marks its action code on the marker and leaves it open.
 */
package app.messaging;

import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.quicklog.QuickPerformanceLoggerProvider;

import java.util.concurrent.TimeUnit;

public class SendSpeedPerfLogger {
    /** The action code a marker ends with when its send completes. */
    public static final short ACTION_SUCCESS = 2;

    public final QuickPerformanceLogger performanceLogger;

    public SendSpeedPerfLogger() {
        this(QuickPerformanceLoggerProvider.getQPLInstance());
    }

    public SendSpeedPerfLogger(QuickPerformanceLogger performanceLogger) {
        this.performanceLogger = performanceLogger;
    }

    /** Closes the marker of logId as a success, at the logger's current time. */
    public void logEnd(int logId) {
        performanceLogger.markerEnd(logId, 0, ACTION_SUCCESS,
                performanceLogger.currentMonotonicTimestamp(), TimeUnit.MILLISECONDS);
    }

    /** Marks the action code on logId's marker at the current time; the marker stays open. */
    public static void logEvent(SendSpeedPerfLogger logger, int logId, short action) {
        QuickPerformanceLogger performanceLogger = logger.performanceLogger;
        performanceLogger.markerPoint(logId, 0, "action_" + action,
                performanceLogger.currentMonotonicTimestamp(), TimeUnit.MILLISECONDS);
    }
}
