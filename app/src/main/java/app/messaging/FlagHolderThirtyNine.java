/*
 * Static holders initialised to -1 for cachedValue and null for cachedFlag.
 */
package app.messaging;

public abstract class FlagHolderThirtyNine {
    public static int cachedValue;
    public static Boolean cachedFlag;

    static {
        FlagHolderThirtyNine.cachedValue = -1;
    }
}
