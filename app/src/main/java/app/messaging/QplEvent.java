/*
 * An event queued for the quick performance logger (annotations and the like), drained in order.
 */
package app.messaging;

public interface QplEvent {
}
