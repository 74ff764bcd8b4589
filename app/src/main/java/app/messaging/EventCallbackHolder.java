/*
 * Wraps one EventCallback that callers read and replace through the field.
 */
package app.messaging;

public final class EventCallbackHolder {
    public EventCallback eventCallback;
}
