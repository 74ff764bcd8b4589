/*
 * Records the end of a flow when the platform delivers an asynchronous outcome. onError logs a
 * failure with a fixed reason and the error's text, and onResult logs success; both use the flow
 * id given at construction and a logger looked up from the held context.
 */
package app.messaging;

import android.os.OutcomeReceiver;

public final class FlowOutcomeReceiver implements OutcomeReceiver {
    public final ReceiverContext registrationFlow;
    public final long flowId;

    public FlowOutcomeReceiver(ReceiverContext receiverContext, long flowId) {
        this.registrationFlow = receiverContext;
        this.flowId = flowId;
    }

    @Override
    public void onError(Throwable error) {
        Preconditions2.checkNotNull(error);
        NotificationHelpers2.getFlowLogger(registrationFlow.context).flowEndFail(flowId, "REGISTRATION_ERROR", error.toString());
    }

    @Override
    public void onResult(Object result) {
        NotificationHelpers2.getFlowLogger(registrationFlow.context).flowEndSuccess(flowId);
    }
}
