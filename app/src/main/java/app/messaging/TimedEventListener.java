/*
 * Callback taking a long duration, an event string, a success flag and an error string.
 */
package app.messaging;

public interface TimedEventListener extends EventBase {
    void onTimedEvent(long duration, String event, boolean success, String error);
}
