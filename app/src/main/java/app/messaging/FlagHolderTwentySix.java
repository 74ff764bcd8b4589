/*
 * Shared static pair, the int preset to -1 and the Boolean null.
 */
package app.messaging;

public abstract class FlagHolderTwentySix {
    public static int cachedValue;
    public static Boolean cachedFlag;

    static {
        FlagHolderTwentySix.cachedValue = -1;
    }
}
