/*
 * Static holders initialised to -1 for the int and null for the Boolean.
 */
package app.messaging;

public abstract class FlagHolderFiftyNine {
    public static int cachedValue;
    public static Boolean cachedFlag;

    static {
        FlagHolderFiftyNine.cachedValue = -1;
    }
}
