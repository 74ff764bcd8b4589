/*
 * Pairs an arbitrary payload object with a FlowCollector4 value as state.
 */
package app.messaging;

public final class PayloadValueState extends StateWithValue {
    public Object payload;
    public FlowCollector4 value;
}
