/*
 * A cold flow of values, as FlowWrapper and CombinedFlow implement it: collect emits each value
 * into the collector in order, and returns COROUTINE_SUSPENDED when it suspends the caller's
 * continuation, or Unit once the flow is done.
 */
package app.messaging;

public interface FlowSource {
    Object collect(FlowSink collector, SuspendContinuation continuation);
}
