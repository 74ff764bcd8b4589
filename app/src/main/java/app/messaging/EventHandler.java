package app.messaging;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

/**
 * Single abstract method taking a ReceivedEvent; usable as a lambda.
 * The handlers under this name are the event handlers that the dispatchers route composer events
 * to by name (EventHandler4); they take a ComposerEvent, and a received event reaches them under
 * its name.
 */
public interface EventHandler extends EventHandler4 {
    default void onEventReceived(ReceivedEvent value) {
        handleEvent(value, value.getEventName());
    }

    @Override
    default void handleEvent(ComposerEvent3 event, String eventName) {
        if (event instanceof ComposerEvent) {
            handleEvent((ComposerEvent) event, eventName);
        } else {
            EventHandler4.super.handleEvent(event, eventName);
        }
    }

    default void handleEvent(ComposerEvent event, String eventName) {
        EventHandler4.super.handleEvent(event, eventName);
    }
}
