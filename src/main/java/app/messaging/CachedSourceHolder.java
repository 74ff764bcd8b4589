/*
 * Holds a volatile cache reference that is visible across threads, a timestamp, an invalidation
 * observer, a cache store and an error listener.
 */
package app.messaging;

public final class CachedSourceHolder {

    public volatile Cancellable3 cache;
    public long timestamp;
    public InvalidationObserver invalidationObserver;
    public CacheStore cacheStore;
    public ErrorListener2 errorListener;
}
