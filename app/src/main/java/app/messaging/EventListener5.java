/*
 * Receives one EventData per call through a single void callback.
 */
package app.messaging;

public interface EventListener5 {
    void onEventDispatched(EventData eventData);
}
