/*
 * cachedValue reads -1 before any write, and cachedFlag reads null.
 */
package app.messaging;

public abstract class FlagHolderTwentySeven {
    public static int cachedValue;
    public static Boolean cachedFlag;

    static {
        FlagHolderTwentySeven.cachedValue = -1;
    }
}
