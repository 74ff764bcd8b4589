/*
 * Receives TraceEvent values and offers a deactivate call that takes no arguments.
 */
package app.messaging;

public interface TraceListener {
    void deactivate();

    void onTrace(TraceEvent traceEvent);
}
