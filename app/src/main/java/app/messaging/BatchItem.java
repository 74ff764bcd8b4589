/*
 * One item that a PendingBatch accumulates until it is cleared.
 */
package app.messaging;

public interface BatchItem {
}
