/*
 * Static cache pair; hash -1 and null value mean empty.
 */
package app.messaging;

public abstract class CachedFlagHolder9 {
    public static int cachedHash = -1;
    public static Boolean cachedValue = null;
}
