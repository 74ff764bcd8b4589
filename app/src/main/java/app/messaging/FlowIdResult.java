/*
 * A started user flow: the logger that runs it and the flow's id. Strings put on it annotate the
 * flow and events mark points on it; UserFlowCloser ends it as failed if it is still going.
 */
package app.messaging;

import com.facebook.quicklog.reliability.UserFlowLogger;

public final class FlowIdResult {
    public final UserFlowLogger logger;
    public final long flowId;

    public FlowIdResult(UserFlowLogger logger, long flowId) {
        this.logger = logger;
        this.flowId = flowId;
    }

    public void putString(String key, String value) {
        logger.flowAnnotate(flowId, key, value);
    }

    public void logFlowEvent(String point) {
        logger.flowMarkPoint(flowId, point);
    }
}
