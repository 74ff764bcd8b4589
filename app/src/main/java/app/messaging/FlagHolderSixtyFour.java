/*
 * Shared statics: int preset to -1, Boolean left at its null default.
 */
package app.messaging;

public abstract class FlagHolderSixtyFour {
    public static int cachedValue;
    public static Boolean cachedFlag;

    static {
        FlagHolderSixtyFour.cachedValue = -1;
    }
}
