/*
 * A second pair of static cache slots, starting at -1 and null.
 */
package app.messaging;

public abstract class KillSwitchCacheHolderTwo {
    public static int cachedValue = -1;
    public static Boolean cachedEnabled = null;
}
