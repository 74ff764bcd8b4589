/*
 * Static cache pair; -1 and null mean nothing cached yet.
 */
package app.messaging;

public abstract class CachedFlagHolder6 {
    public static int cachedHash = -1;
    public static Boolean cachedValue = null;
}
