/*
 * The events of inbox delta processing that the logging coordinators receive (onInboxEvent): a
 * delta to log, a batch of processed deltas, the start of processing. The base holds no state;
 * each kind is a subclass that the coordinators tell apart by type.
 */
package app.messaging;

public abstract class InboxEvent {
}
