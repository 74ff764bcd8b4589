/*
 * Static cache slots for the last value seen and the cached flag, both unset at first.
 */
package app.messaging;

public abstract class KillSwitchCacheHolder {
    public static int cachedValue = -1;
    public static Boolean cachedEnabled = null;
}
