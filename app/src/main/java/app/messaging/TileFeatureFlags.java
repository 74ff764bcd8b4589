/*
 * Static cache slots for a flag: cachedEnabled starts null and cachedValue starts at -1.
 */
package app.messaging;

public abstract class TileFeatureFlags {

    public static Boolean cachedEnabled;
    public static int cachedValue= -1;

}
