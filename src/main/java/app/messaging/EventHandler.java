package app.messaging;

/**
 * Single abstract method taking a ReceivedEvent; usable as a lambda.
 */
public interface EventHandler {
    void onEventReceived(ReceivedEvent value);
}
