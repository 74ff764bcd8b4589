/*
 * Static cache slots for a boolean and its key, starting at null and -1.
 */
package app.messaging;

public abstract class KillSwitchCache5 {
    public static Boolean cachedEnabled = null;
    public static int cachedKey = -1;
}
