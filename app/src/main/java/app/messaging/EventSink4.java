/*
 * Single-method callback receiving a Tooltip, returning nothing to callers.
 */
package app.messaging;

public interface EventSink4 {
    void onEvent(Tooltip tooltip);
}
