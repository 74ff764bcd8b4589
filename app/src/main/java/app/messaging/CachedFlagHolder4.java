/*
 * Static cache pair, empty while the hash is -1 and value null.
 */
package app.messaging;

public abstract class CachedFlagHolder4 {
    public static int cachedHash = -1;
    public static Boolean cachedValue = null;
}
