/*
 * Static cache slots; -1 and null mean no cached value.
 */
package app.messaging;

public abstract class CachedFlagHolder8 {
    public static int cachedHash = -1;
    public static Boolean cachedValue = null;
}
