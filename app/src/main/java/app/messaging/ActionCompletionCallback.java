package app.messaging;

/**
 * Told when an action of a ContextSessionHolder5 completes.
 */
public interface ActionCompletionCallback {
}
