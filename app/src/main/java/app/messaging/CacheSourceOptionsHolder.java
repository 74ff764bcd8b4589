package app.messaging;

/**
 * Pairs a CacheSource2 with a PrefetchSizingOptionSet; both references start null.
 */
public final class CacheSourceOptionsHolder {
    public CacheSource2 cacheSource;
    public PrefetchSizingOptionSet sizingOptionSet;
}
