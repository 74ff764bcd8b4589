/*
 * cachedValue starts at -1 via the initializer; cachedFlag starts null, not false.
 */
package app.messaging;

public abstract class FlagHolderEightyFour {
    public static int cachedValue;
    public static Boolean cachedFlag;

    static {
        FlagHolderEightyFour.cachedValue = -1;
    }
}
