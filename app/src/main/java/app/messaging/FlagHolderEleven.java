/*
 * Static int starts at -1, and the boxed Boolean starts as null.
 */
package app.messaging;

public abstract class FlagHolderEleven {
    public static int cachedValue;
    public static Boolean cachedFlag;

    static {
        FlagHolderEleven.cachedValue = -1;
    }
}
