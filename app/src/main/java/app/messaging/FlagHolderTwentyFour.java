/*
 * Static int starts at -1; the static Boolean starts null.
 */
package app.messaging;

public abstract class FlagHolderTwentyFour {
    public static int cachedValue;
    public static Boolean cachedFlag;

    static {
        FlagHolderTwentyFour.cachedValue = -1;
    }
}
