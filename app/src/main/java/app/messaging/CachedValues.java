/*
 * A cached result with its expiry, label, key, version and first and last seen times; most fields
 * are volatile, so one thread's writes are visible to readers on other threads.
 */
package app.messaging;

public final class CachedValues {
    public volatile CachedResult cachedResult;

    public volatile Long expiresMs;

    public int version;

    public volatile String label;
    public volatile String cacheKey;
    public volatile Long firstSeenMs;
    public volatile Long lastSeenMs;

    public volatile boolean loaded;
    public volatile boolean stale;
}
