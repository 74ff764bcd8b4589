/*
 * Marks a value held in a cache snapshot and handed back by a SnapshotSource3 lookup.
 */
package app.messaging;

public interface CacheValue2 {
}
