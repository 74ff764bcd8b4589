/*
 * Static cache slot pair; hash -1 and null value mean empty.
 */
package app.messaging;

public abstract class CachedFlagHolder5 {
    public static int cachedHash = -1;
    public static Boolean cachedValue = null;
}
