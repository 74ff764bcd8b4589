/*
 * Pairs an int flow id with a UserFlowLogger reference.
 */
package app.messaging;

import com.facebook.quicklog.reliability.UserFlowLogger;

public final class FlowLogState {
    public int flowId;
    public UserFlowLogger logger;
}
