/*
 * Static slots that cache the me tab kill switch value together with the LoadState2.version it was
 * computed for, shared across all holders.
 */
package app.messaging;

public abstract class MetabKillSwitchCache {
    public static int cachedGeneration = -1;
    public static Boolean cachedValue;
}
