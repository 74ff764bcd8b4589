package app.messaging;

/**
 * Helps the actions of a screen run in its context (see ContextSessionHolder6).
 */
public final class ActionHelper {
}
