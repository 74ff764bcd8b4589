/*
 * cachedValue starts at -1 via the initializer; cachedFlag starts null, not false.
 */
package app.messaging;

public abstract class FlagHolderForty {
    public static int cachedValue;
    public static Boolean cachedFlag;

    static {
        FlagHolderForty.cachedValue = -1;
    }
}
