package app.messaging;

import com.facebook.quicklog.reliability.UserFlowLogger;

public final class FlowLoggerHolder2 {
    public final LazyProvider4 loggerProvider = FragmentTransactionFactory.getFeature131105();
    /**
     * Relies on field order: loggerProvider is declared above, so it is initialized before this
     * line reads it.
     */
    public final long flowId = AtomicFlags.getUserFlowLogger(this.loggerProvider).generateNewFlowId(231344991);

    public static final UserFlowLogger getLogger(FlowLoggerHolder2 flowLoggerHolder2) {
        return AtomicFlags.getUserFlowLogger(flowLoggerHolder2.loggerProvider);
    }
}
