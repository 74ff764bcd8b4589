/*
 * Shared static pair whose int reads -1 and whose Boolean reads null initially.
 */
package app.messaging;

public abstract class FlagHolderFortyTwo {
    public static int cachedValue;
    public static Boolean cachedFlag;

    static {
        FlagHolderFortyTwo.cachedValue = -1;
    }
}
