package app.messaging;

/**
 * Holds one EventSink2 reference that callers read and replace directly.
 */
public final class EventSinkHolder2 {
    public EventSink2 eventSink;
}
