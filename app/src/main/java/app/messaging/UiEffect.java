package app.messaging;

/**
 * Base of the one-shot effects that a screen's state hands to its UI (open a thread view, share
 * all messages, none).
 */
public abstract class UiEffect {
}
