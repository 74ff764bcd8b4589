/*
 * Messaging performance logger adding plain and named duration logging, with PerfScope.DEFAULT as
 * its default scope.
 */
package app.messaging;

import com.meta.foa.performancelogging.FOAMessagingPerformanceLogger;

public interface ThreadPerformanceLogger extends FOAMessagingPerformanceLogger {
    PerfScope DEFAULT_SCOPE = PerfScope.DEFAULT;

    void logDuration(Long duration);

    void logNamedDuration(String name, Long duration);
}
