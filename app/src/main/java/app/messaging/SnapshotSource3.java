/*
 * A source of cached values that a cache key is looked up in; a key with no entry yields null.
 */
package app.messaging;

public interface SnapshotSource3 {
    CacheValue2 lookup(CacheKey10 cacheKey);
}
