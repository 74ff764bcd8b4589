package app.messaging;

/**
 * Single abstract method taking a ReceivedEvent; usable as a lambda.
 * The handlers under this name are the event handlers that the dispatchers route composer events
 * to by name (EventHandler4); a received event reaches them under its name.
 */
public interface EventHandler extends EventHandler4 {
    default void onEventReceived(ReceivedEvent value) {
        handleEvent(value, value.getEventName());
    }
}
