package app.messaging;

/**
 * Wraps one FlowHelper in a final field that the constructor sets.
 */
public final class FlowHelperHolder {
    public final FlowHelper flowHelper;

    public FlowHelperHolder(final FlowHelper flowHelper) {
        this.flowHelper = flowHelper;
    }
}
