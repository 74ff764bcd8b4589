/*
 * Two statics shared by all callers, starting at -1 and null.
 */
package app.messaging;

public abstract class FlagHolderSixty {
    public static int cachedValue;
    public static Boolean cachedFlag;

    static {
        FlagHolderSixty.cachedValue = -1;
    }
}
