package app.messaging;

/**
 * Holds an int, a CacheSource2 reference and a String together.
 */
public final class IntCacheSourceStringHolder {
    public int intValue;
    public CacheSource2 cacheSource;
    public String stringValue;
}
