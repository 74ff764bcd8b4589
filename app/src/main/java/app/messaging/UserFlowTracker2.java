/*
 * Ends an optional user flow at most once, tagging it with an experience label before marking it
 * successful.
 */
package app.messaging;

public final class UserFlowTracker2 {
    public final LazyProvider4 userFlowLoggerProvider = ProviderFactory.get(131105);
    public Long flowId;

    /**
     * Does nothing when flowId is null; otherwise annotates the flow with str under EXPERIENCE,
     * ends it as a success, then clears flowId so a second call is a no-op.
     */
    public static final void annotateAndEndFlow(UserFlowTracker2 tracker, String str) {
        Number number = tracker.flowId;
        if (number != null) {
            long longValue = number.longValue();
            // Both logger calls go through this one handle, and the annotation is made before the
            // flow ends.
            Provider4 loggerHandle = tracker.userFlowLoggerProvider.delegate;
            ThreadViewHelper.getLazyUserFlowLogger(loggerHandle).flowAnnotateWithCrucialData(longValue, "EXPERIENCE", str);
            ThreadViewHelper.getLazyUserFlowLogger(loggerHandle).flowEndSuccess(longValue);
            tracker.flowId = null;
        }
    }
}
