package app.messaging;

/**
 * Marks a context (an activity or a themed wrapper of one) whose text views take the app's own
 * text selection menu instead of the default one.
 */
public interface SelectionAware {
}
