/*
 * Builds flow trackers and marker-logging trackers on top of the shared flow tracker provider
 * instance.
 */
package app.messaging;

import com.facebook.quicklog.LightweightQuickPerformanceLogger;

import kotlin.jvm.functions.Function0;

public final class PerformanceTrackerFactory {

    public static final PerformanceTrackerFactory INSTANCE = new PerformanceTrackerFactory(0);
    /**
     * When non-null, switches createLoggingTracker to its TraceRequest branch; nothing in this
     * class assigns it.
     */
    public static SamplingMarker samplingMarker;

    public PerformanceTrackerFactory() {
    }

    public static final FlowTracker createTracker(Integer flowId) {
        return FlowTrackerProvider.getInstance().createTracker(flowId);
    }

    /**
     * Invokes qplProvider on every call and casts the result. When samplingMarker is set, the
     * wrapper gets a fresh TraceRequest, ignores session, and passes 30000L as its last argument.
     * Otherwise it gets the given session and 120000L.
     */
    public static final MarkerLoggerWrapper createLoggingTracker(TraceSession session, LoggerDependencies dependencies, Function0 qplProvider, int markerId) {
        SamplingMarker marker = samplingMarker;
        LightweightQuickPerformanceLogger qpl = (LightweightQuickPerformanceLogger) qplProvider.invoke();
        FlowTrackerProvider flowTracker = FlowTrackerProvider.getInstance();

        if (marker != null) {
            TraceRequest request = new TraceRequest();
            return new MarkerLoggerWrapper(qpl, flowTracker, request, dependencies, markerId, 30000L);
        }
        return new MarkerLoggerWrapper(qpl, flowTracker, session, dependencies, markerId, 120000L);
    }

    public PerformanceTrackerFactory(int ignored) {
    }
}
