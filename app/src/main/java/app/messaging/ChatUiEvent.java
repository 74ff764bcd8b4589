package app.messaging;

/**
 * A user interface event of the chat screen, handed to its event handler; each kind of event is
 * a subclass (stateless markers share one DEFAULT instance, others carry a value).
 */
public abstract class ChatUiEvent {
}
