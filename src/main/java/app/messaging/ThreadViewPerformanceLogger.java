package app.messaging;

import com.meta.foa.performancelogging.FOAMessagingPerformanceLogger;

public interface ThreadViewPerformanceLogger extends FOAMessagingPerformanceLogger {
    /**
     * Implicitly public static final and shared by every implementation.
     */
    PerfConfig DEFAULT_PHASE = PerfConfig.DEFAULT;

    void markRenderStart();
    void markRenderEnd();
    void markBindStart();
    void markBindEnd();

    /**
     * Both times are in milliseconds, going by their names.
     */
    void recordTiming(long durationMs, long startMs, boolean success);
    void flushTimings();
    void setItemCount(int count);
    void resetTimings();

    boolean shouldLogEvent(LogEventType logEventType, Long duration, String tag, String message);
    void logError(int type, String message);
}
