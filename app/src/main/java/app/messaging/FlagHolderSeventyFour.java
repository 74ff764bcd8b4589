/*
 * Static pair: int starting at -1, Boolean starting null, both shared.
 */
package app.messaging;

public abstract class FlagHolderSeventyFour {
    public static int cachedValue;
    public static Boolean cachedFlag;

    static {
        FlagHolderSeventyFour.cachedValue = -1;
    }
}
