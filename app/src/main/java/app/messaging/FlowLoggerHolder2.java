/*
 * Resolves a UserFlowLogger lazily and starts a new flow id for each instance as it is
 * constructed.
 */
package app.messaging;

import com.facebook.quicklog.reliability.UserFlowLogger;

public final class FlowLoggerHolder2 {
    public final LazyProvider4 loggerProvider = ProviderFactory.get(131105);
    /**
     * Runs after loggerProvider's initializer because fields initialize in declaration order;
     * swapping the two lines would read a null provider.
     */
    public final long flowId = AtomicFlags.getFlowLogger(this.loggerProvider).generateNewFlowId(231344991);

    /**
     * Looks the logger up from the holder's provider on every call instead of caching it.
     */
    public static final UserFlowLogger getLogger(FlowLoggerHolder2 flowLoggerHolder2) {
        return AtomicFlags.getFlowLogger(flowLoggerHolder2.loggerProvider);
    }
}
