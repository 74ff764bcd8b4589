package app.messaging;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

/**
 * A handler of the composer and thread events that the event dispatchers route by name. Handlers
 * name their two calls in several ways; handleEvent and getHandlerName reach whichever one a
 * handler gives.
 */
public interface EventHandler4 {
    default String getHandlerName() {
        return getName();
    }

    default String getName() {
        return getEventHandlerName();
    }

    default String getEventHandlerName() {
        return getPluginName();
    }

    default String getPluginName() {
        return getLoggingTag();
    }

    /** The class name of a handler that names itself in none of these ways. */
    default String getLoggingTag() {
        return getClass().getName();
    }

    /** A composer's own event goes to the handlers that take only those. */
    default void handleEvent(ComposerEvent3 event, String eventName) {
        if (event instanceof ComposerEvent) {
            handleEvent((ComposerEvent) event, eventName);
        } else {
            onEvent(event, eventName);
        }
    }

    default void handleEvent(ComposerEvent event, String eventName) {
        onEvent(event, eventName);
    }

    default void onEvent(ComposerEvent3 event, String eventName) {
        dispatch(event, eventName);
    }

    default void dispatch(ComposerEvent3 event, String eventName) {
        dispatchEvent(event, eventName);
    }

    default void dispatchEvent(ComposerEvent3 event, String eventName) {
        onLifecycleEvent(event, eventName);
    }

    default void onLifecycleEvent(ComposerEvent3 event, String eventName) {
        syncServerConfigs(event, eventName);
    }

    default void syncServerConfigs(ComposerEvent3 event, String eventName) {
        handleSpanEnd(event, eventName);
    }

    /** A handler that handles in none of these ways does nothing with the event. */
    default void handleSpanEnd(ComposerEvent3 event, String eventName) {
    }

    default void onTtrcEvent(ComposerEvent3 event, String eventName) {
    }
}
