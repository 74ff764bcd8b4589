package app.messaging;

/**
 * Owns a String-to-String LRU cache whose bound is maxSize, read on every insert, so it can be changed at run time.
 */
public final class SizedCacheOwner {
    public int maxSize;
    public final SizedStringLruMap cache;

    public SizedCacheOwner(int maxSize) {
        this.maxSize = maxSize;
        this.cache = new SizedStringLruMap(this, maxSize);
    }
}
