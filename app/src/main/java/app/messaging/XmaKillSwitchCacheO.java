/*
 * Holds static cache state: a version starting at -1 and a nullable flag.
 */
package app.messaging;

public abstract class XmaKillSwitchCacheO {
    public static int cachedVersion = -1;
    public static Boolean cachedEnabled;
}
