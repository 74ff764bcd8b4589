/*
 * Static cache slot pair; hash -1 with a null value means nothing is cached yet.
 */
package app.messaging;

public abstract class CachedFlagHolder1 {
    public static int cachedHash = -1;
    public static Boolean cachedValue = null;
}
