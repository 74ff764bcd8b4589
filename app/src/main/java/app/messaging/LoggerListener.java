package app.messaging;

import com.meta.foa.performancelogging.FOAMessagingPerformanceLogger;

/**
 * Told by a performance logger when its flow starts and ends; key is the caller's own key for
 * the flow, or null.
 */
public interface LoggerListener {
    /** Returns false when the flow is refused; the logger then does not start it. */
    boolean onLoggerStarted(FOAMessagingPerformanceLogger logger, Object key);

    void onLoggerEnded(FOAMessagingPerformanceLogger logger, Object key);
}
