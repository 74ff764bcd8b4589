/*
 * Two statics shared by all callers: int -1 and Boolean null initially.
 */
package app.messaging;

public abstract class FlagHolderTwentyTwo {
    public static int cachedValue;
    public static Boolean cachedFlag;

    static {
        FlagHolderTwentyTwo.cachedValue = -1;
    }
}
