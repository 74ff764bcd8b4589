/*
 * Static holders whose int is -1 and whose Boolean is null initially.
 */
package app.messaging;

public abstract class FlagHolderSeventyNine {
    public static int cachedValue;
    public static Boolean cachedFlag;

    static {
        FlagHolderSeventyNine.cachedValue = -1;
    }
}
