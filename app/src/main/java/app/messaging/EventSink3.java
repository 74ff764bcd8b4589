/*
 * Receives one AudioAttributesConfig event and returns nothing to the caller.
 */
package app.messaging;

public interface EventSink3 {
    void onEvent(AudioAttributesConfig event);
}
