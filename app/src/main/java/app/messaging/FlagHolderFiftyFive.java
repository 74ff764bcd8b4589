/*
 * Static pair: the int reads -1 and the Boolean reads null initially.
 */
package app.messaging;

public abstract class FlagHolderFiftyFive {
    public static int cachedValue;
    public static Boolean cachedFlag;

    static {
        FlagHolderFiftyFive.cachedValue = -1;
    }
}
