/*
 * The fetch state of one cached entry: its result (null until fetched), when it was fetched, and
 * when it was last requested (null when never).
 */
package app.messaging;

public final class CacheEntryInfo {
    public Object result;
    public long fetchedAt;
    public Long requestedAt;
}
