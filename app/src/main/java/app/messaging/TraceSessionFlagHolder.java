/*
 * Holds a trace session and two boolean flags that default to false.
 */
package app.messaging;

public final class TraceSessionFlagHolder {
    public TraceSession traceSession;
    public boolean flagA;
    public boolean flagB;
}
