/*
 * Static cache slots for a kill switch: -1 and null mean nothing cached.
 */
package app.messaging;

public abstract class ClearNotificationKillSwitchCache {

    public static int cachedSwitchValue = -1;
    public static Boolean cachedEnabled = null;
}
