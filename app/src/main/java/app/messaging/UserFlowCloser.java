/*
 * On close, marks the held flow as failed with reason unexpected_termination, but only while its
 * logger still reports it as ongoing. A flow that has already ended is left unchanged.
 */
package app.messaging;

import com.facebook.quicklog.reliability.UserFlowLogger;

import java.io.Closeable;

public final class UserFlowCloser implements Closeable {
    public FlowIdResult flow;

    @Override
    public void close() {
        FlowIdResult flowInfo = flow;
        UserFlowLogger logger = flowInfo.logger;
        long flowId = flowInfo.flowId;
        if (logger.isOngoingFlow(flowId)) {
            logger.flowEndFail(flowId, "unexpected_termination", null);
        }
    }
}
