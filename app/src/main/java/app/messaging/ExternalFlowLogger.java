/*
 * Forwards annotations and flow points to the flow logger under an id that callers set on the
 * public flowId field. While flowId is null, every call is dropped.
 */
package app.messaging;

public final class ExternalFlowLogger implements FlowLogger {
    /**
     * Set from outside the class; nothing here generates or clears it.
     */
    public Long flowId;
    public final LazyProvider4 flowLoggerProvider = ProviderFactory.get(131105);

    @Override
    public void annotateFlow(String key, String value) {
        Preconditions2.A0i(key);
        Preconditions2.A0j(value);
        Number number = flowId;
        if (number != null) {
            long longValue = number.longValue();
            AtomicFlags.getFlowLogger(flowLoggerProvider).flowAnnotate(longValue, key, value);
        }
    }

    @Override
    public void markFlowPoint(String point) {
        Preconditions2.A0i(point);
        Number number = flowId;
        if (number != null) {
            long longValue = number.longValue();
            AtomicFlags.getFlowLogger(flowLoggerProvider).flowMarkPoint(longValue, point);
        }
    }
}
