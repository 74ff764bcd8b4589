/*
 * Global static slots for two caches and a current key.
 */
package app.messaging;

public abstract class CacheHolder10 {
    public static SuspendFunction2 primaryCache;
    public static SuspendFunction2 secondaryCache;
    public static String currentKey;
}
