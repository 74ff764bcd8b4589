/*
 * Pairs an ActiveTraceHolder with a TraceState; both fields start null.
 */
package app.messaging;

public final class TraceStateHolder {
    public ActiveTraceHolder activeTrace;
    public TraceState traceState;
}
