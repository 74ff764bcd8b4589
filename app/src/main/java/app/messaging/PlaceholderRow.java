/*
 * Empty AbstractBotMessageBinder subtype that inherits all of its behavior.
 */
package app.messaging;

public final class PlaceholderRow extends AbstractBotMessageBinder {
}
