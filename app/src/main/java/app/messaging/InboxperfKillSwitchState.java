/*
 * Static slots for a cached boolean and the id it belongs to, starting at -1.
 */
package app.messaging;

public abstract class InboxperfKillSwitchState {
    public static Boolean cachedKillSwitchValue;
    public static int cachedKillSwitchId = -1;
}
