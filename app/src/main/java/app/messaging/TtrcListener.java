/*
 * The interface that NavigationTtrcListener implements under this name, with the methods it
 * overrides.
 */
package app.messaging;

import java.util.Map;

/**
 * Every callback takes the TraceSession first, so one listener can tell apart the traces it is
 * told about.
 */
public interface TtrcListener {
    void annotate(TraceSession session, Map annotations);
    void applyClosingStrategy(TraceSession session, SegmentStrategy strategy);
    void endTrace(TraceSession session, String rcTimePoint, long finishTimeMs);
    /**
     * Each segment callback names its segment by the string id it passes after the session.
     */
    void onSegmentCancel(TraceSession session, String segmentId, long cancelTimeMs);
    void onSegmentEnd(TraceSession session, String segmentId, long responseTimeMs, boolean success);
    void onSegmentIgnored(TraceSession session, String segmentId);
    void onSegmentResult(TraceSession session, String segmentId, long contentTimeMs);
    void onSegmentUpdate(TraceSession session, String segmentId, long chunkIndex, long chunkedTimeMs);
    void startTrace(TraceSession session, long onTimeMs);
    /**
     * stopTrace carries a failure message, whereas endTrace carries a time-point name.
     */
    void stopTrace(TraceSession session, String failureMessage, long failTimeMs);
}
