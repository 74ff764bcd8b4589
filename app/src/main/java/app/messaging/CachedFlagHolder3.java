/*
 * Static cache slots; a -1 hash and null value mean no cached answer.
 */
package app.messaging;

public abstract class CachedFlagHolder3 {
    public static int cachedHash = -1;
    public static Boolean cachedValue = null;
}
