/*
 * A source of snapshots of a store (the inbox snapshot provider, a sync store delegate, a thread
 * view's snapshot source); each of them declares what it reads and writes.
 */
package app.messaging;

public interface SnapshotSource {
}
