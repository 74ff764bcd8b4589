/*
 * What a flow emits its values into (a collector): emit takes one value and the caller's
 * continuation, and returns COROUTINE_SUSPENDED when it suspends.
 */
package app.messaging;

public interface FlowSink {
    Object emit(Object value, SuspendContinuation continuation);
}
