/*
 * Static cache pair; -1 and null together mark an empty cache.
 */
package app.messaging;

public abstract class CachedFlagHolder2 {
    public static int cachedHash = -1;
    public static Boolean cachedValue = null;
}
