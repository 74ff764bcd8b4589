/*
 * Wraps a single EventLogger11 reference, assigned and read directly by callers.
 */
package app.messaging;

public final class EventLoggerHolder {
    public EventLogger11 eventLogger;
}
