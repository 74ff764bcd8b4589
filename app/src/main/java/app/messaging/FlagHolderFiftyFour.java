/*
 * Initializer puts -1 in cachedValue, leaving cachedFlag at its null default.
 */
package app.messaging;

public abstract class FlagHolderFiftyFour {
    public static int cachedValue;
    public static Boolean cachedFlag;

    static {
        FlagHolderFiftyFour.cachedValue = -1;
    }
}
