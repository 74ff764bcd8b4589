/*
 * Holds a static kill-switch value and its version, starting empty at null and -1.
 */
package app.messaging;

public abstract class HotLikeKillSwitchCache {
    public static Boolean cachedKillSwitch = null;
    public static int cachedVersion = -1;
}
