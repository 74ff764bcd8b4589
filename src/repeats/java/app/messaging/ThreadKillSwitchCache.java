/*
 * Static slot pairing a cached Boolean with the int key it belongs to.
 */
package app.messaging;

public abstract class ThreadKillSwitchCache {
    public static int cachedKey = -1;
    public static Boolean cachedValue;
}
