package app.messaging;

public final class CacheEntry {

    public CacheRecord cacheEntry;
    /**
     * Starts at 0L; its time base is not fixed by this class.
     */
    public long expiresAt;
}
