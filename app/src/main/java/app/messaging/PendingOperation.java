/*
 * An operation that is waiting to run; PendingOperations keeps two of them and
 * LatchOperationPair pairs one with the latch that its waiter counts down.
 */
package app.messaging;

public interface PendingOperation {
}
