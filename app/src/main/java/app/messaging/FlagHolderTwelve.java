/*
 * Shared statics: -1 in cachedValue after loading, null in cachedFlag.
 */
package app.messaging;

public abstract class FlagHolderTwelve {
    public static int cachedValue;
    public static Boolean cachedFlag;

    static {
        FlagHolderTwelve.cachedValue = -1;
    }
}
