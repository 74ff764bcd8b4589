/*
 * Wraps one EventSource reference in a public field, null by default.
 */
package app.messaging;

public final class EventSourceHolder {
    public EventSource eventSource;
}
