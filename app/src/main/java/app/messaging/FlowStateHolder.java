/*
 * Holds one FlowState, fixed by the constructor in a final field.
 */
package app.messaging;

public final class FlowStateHolder {

    public final FlowState value;

    public FlowStateHolder(FlowState flowState) {
        this.value = flowState;
    }
}
