/*
 * Takes the feature service first, then generates a new flow id from its flags once, at
 * construction.
 */
package app.messaging;

import com.facebook.quicklog.reliability.UserFlowLogger;

public final class FlowIdHolder {
    public final ServiceLocator7 service;
    public final long flowId;

    public FlowIdHolder() {
        this.service = MessagingUtils.getFeature131105();
        // This reads this.service, so it must stay after the line that assigns it.
        this.flowId = ((UserFlowLogger) AppointmentEventHelper.getFlags(this.service)).generateNewFlowId(231354848);
    }
}
