/*
 * Field order matters here, because the provider must be set before its performance logger
 * generates the new flow id.
 */
package app.messaging;

import com.facebook.quicklog.reliability.UserFlowLogger;

public final class FlowIdHolder2 {
    public final ServiceLocator7 provider = MessagingUtils.getFeature131105();
    public final long flowId =
            ((UserFlowLogger) AppointmentEventHelper.getPerformanceLogger(provider)).generateNewFlowId(231348463);
}
