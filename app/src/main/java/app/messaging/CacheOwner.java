package app.messaging;

/**
 * Owns caches and sets their bound: a cache it owns (OwnedStringLruMap) reads maxSize each time
 * it grows, so a change applies at the next insertion.
 */
public class CacheOwner {
    public int maxSize;
}
