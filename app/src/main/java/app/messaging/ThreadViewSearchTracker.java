/*
 * The QPL logger of the way from a tapped search result to the thread view that it opens: one user
 * flow of marker 282136431 per result, under the hash of the result's query. currentKey is the
 * query of the result tapped last.
 */
package app.messaging;

import com.facebook.quicklog.reliability.UserFlowLogger;

public final class ThreadViewSearchTracker {
    public static final int MARKER_ID = 282136431;

    /** The user flow logger (service 131105). */
    public final LazyProvider4 tracerSource = ProviderFactory.get(131105);
    public String currentKey;
    /**
     * The fetched message id of currentKey's result, as a decimal string; a name that matches it
     * is logged under currentKey.
     */
    public String pendingQuery;

    /** The user flow logger that the flows are logged to. */
    public static UserFlowLogger getFlowTracer(ThreadViewSearchTracker tracker) {
        return (UserFlowLogger) tracker.tracerSource.get();
    }

    /** The id of the flow open under the key, or null when none is. */
    public static Long getQplState(ThreadViewSearchTracker tracker, int key) {
        UserFlowLogger tracer = getFlowTracer(tracker);
        long flowId = tracer.generateFlowId(MARKER_ID, key);
        return tracer.isOngoingFlow(flowId) ? flowId : null;
    }

    /** Marks the point in the flow open under the key, and ends that flow when endFlow is set. */
    public void logQplEvent(int key, String point, boolean endFlow) {
        Long flowId = getQplState(this, key);
        if (flowId != null) {
            UserFlowLogger tracer = getFlowTracer(this);
            tracer.flowMarkPoint(flowId, point);
            if (endFlow) {
                tracer.flowEndSuccess(flowId);
            }
        }
    }
}
