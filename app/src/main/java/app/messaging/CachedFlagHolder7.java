/*
 * Static cache pair; hash -1 with null value marks it empty.
 */
package app.messaging;

public abstract class CachedFlagHolder7 {
    public static int cachedHash = -1;
    public static Boolean cachedValue = null;
}
