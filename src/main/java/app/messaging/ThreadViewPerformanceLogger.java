/*
 * Thread view performance logging contract: implementers supply render and bind start and end
 * markers, timing recording with flush and reset, an item count, an event filter and error
 * logging. The marker annotation overloads, marker point and app and flow lifecycle callbacks have
 * empty defaults, getStartTimestamp defaults to null and isMarkerOn to false, so an implementer
 * overrides only the hooks it uses.
 */
package app.messaging;

import com.meta.foa.performancelogging.FOAMessagingPerformanceLogger;

public interface ThreadViewPerformanceLogger extends FOAMessagingPerformanceLogger {
    PerfConfig DEFAULT_PHASE = PerfConfig.DEFAULT;

    void markRenderStart();
    void markRenderEnd();
    void markBindStart();
    void markBindEnd();

    void recordTiming(long durationMs, long startMs, boolean success);
    void flushTimings();
    void setItemCount(int count);
    void resetTimings();

    boolean shouldLogEvent(LogEventType logEventType, Long duration, String tag, String message);
    void logError(int type, String message);

    default void markerAnnotateInLogger(String str, double d) {
    }

    default void markerAnnotateInLogger(String str, int i) {
    }

    default void markerAnnotateInLogger(String str, long j) {
    }

    default void markerAnnotateInLogger(String str, String str2) {
    }

    default void markerAnnotateInLogger(String str, boolean z) {
    }

    default void markerPointInLogger(String str, String str2) {
    }

    default void onAppBackgrounded(long j) {
    }

    default void onAppMarkerFinishLogging() {
    }

    default void onEndFlowCancel(String str) {
    }

    default void onEndFlowFail(String str) {
    }

    default void onEndFlowTimeout(String str) {
    }

    default void onLogClickEnd() {
    }

    /**
     * Returns a boxed Long that is null by default, so unboxing it without a check throws
     * NullPointerException.
     */
    default Long getStartTimestamp() {
        return null;
    }

    default boolean isMarkerOn() {
        return false;
    }
}
