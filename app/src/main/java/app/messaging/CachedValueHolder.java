/*
 * Holds one string that is volatile, so writes are visible across threads.
 */
package app.messaging;

public final class CachedValueHolder {
    public volatile String cachedValue;
}
