/*
 * A cache keyed by long that gets values, puts CacheEntry objects and checks whether a key is
 * present.
 */
package app.messaging;

public interface ValueCache {
    Object get(long key);
    void put(CacheEntry entry, long key);
    boolean contains(long key);
}
