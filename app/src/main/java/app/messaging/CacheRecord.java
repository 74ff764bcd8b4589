package app.messaging;

/**
 * The value that a cache entry holds until it expires.
 */
public interface CacheRecord {
}
