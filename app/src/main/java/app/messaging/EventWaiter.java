package app.messaging;

/**
 * Waits for an event; EventWaiterHolder keeps the one in use.
 */
public interface EventWaiter {
}
