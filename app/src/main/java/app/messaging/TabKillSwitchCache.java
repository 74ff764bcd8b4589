/*
 * Static version and flag fields only, starting at -1 and null, with no methods.
 */
package app.messaging;

public abstract class TabKillSwitchCache {
   public static int cachedVersion = -1;
   public static Boolean cachedEnabled;
}
