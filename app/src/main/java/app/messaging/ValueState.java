/*
 * Holds a single FlowCollector4 value as a StateWithValue variant.
 */
package app.messaging;

public final class ValueState extends StateWithValue {
    public FlowCollector4 value;
}
