package app.messaging;

/**
 * Base of the subscribers that receive UiEvents one at a time; subclasses say what to do with each
 * in onEvent.
 */
public abstract class BaseEventSubscriber {
    public abstract void onEvent(UiEvent event);
}
