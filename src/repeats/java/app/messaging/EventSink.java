/*
 * Receives one EventPayload per call through its single method.
 */
package app.messaging;

public interface EventSink {
    void onEvent(EventPayload payload);
}
