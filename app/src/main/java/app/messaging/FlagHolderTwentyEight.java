/*
 * Static holders: -1 for the int after loading, null for the Boolean.
 */
package app.messaging;

public abstract class FlagHolderTwentyEight {
    public static int cachedValue;
    public static Boolean cachedFlag;

    static {
        FlagHolderTwentyEight.cachedValue = -1;
    }
}
