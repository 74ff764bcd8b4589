/*
 * A session-scoped part of a list, kept with its click and swipe handlers in SessionComponents.
 * Callers only hold it.
 */
package app.messaging;

public final class CommandBinder {
}
