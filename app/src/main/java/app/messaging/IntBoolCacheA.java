/*
 * Static Boolean cache slot keyed by an int index, starting empty: index -1 and flag null.
 */
package app.messaging;

public abstract class IntBoolCacheA {
    public static int cachedIndex = -1;
    public static Boolean cachedFlag;
}
