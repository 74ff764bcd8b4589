/*
 * Logs points and annotations to a single flow whose id is generated once, when the object is
 * built, from the lazily provided flow logger; every call reuses that id.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class FlowContext implements FlowLogger {
    public final LazyProvider4 flowLoggerProvider = ProviderFactory.get(131105);
    /**
     * Depends on field order: flowLoggerProvider must already be initialised when this id is
     * generated.
     */
    public final long flowId = AtomicFlags.getFlowLogger(flowLoggerProvider).generateNewFlowId(231351591);

    @NeverInline
    public FlowContext() {}

    @Override
    public void annotateFlow(String key, String value) {
        Preconditions2.A0i(key);
        Preconditions2.A0j(value);
        AtomicFlags.getFlowLogger(flowLoggerProvider).flowAnnotate(flowId, key, value);
    }

    @Override
    public void markFlowPoint(String point) {
        Preconditions2.A0i(point);
        AtomicFlags.getFlowLogger(flowLoggerProvider).flowMarkPoint(flowId, point);
    }
}
