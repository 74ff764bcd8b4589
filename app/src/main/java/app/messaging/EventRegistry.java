package app.messaging;

/**
 * The event registry that ComponentHolder4 creates beside its ComponentLocator.
 */
public final class EventRegistry {
}
