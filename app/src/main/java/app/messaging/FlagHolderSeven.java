/*
 * Static holders: cachedValue starts at -1, and cachedFlag starts null, not false.
 */
package app.messaging;

public abstract class FlagHolderSeven {
    public static int cachedValue;
    public static Boolean cachedFlag;

    static {
        FlagHolderSeven.cachedValue = -1;
    }
}
