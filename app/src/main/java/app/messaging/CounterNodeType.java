/*
 * The interface that CounterValue implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface CounterNodeType {
    MetricKind getCounterType();
    boolean hasCounterValue();
    int getValue();
}
