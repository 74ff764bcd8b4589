/*
 * Shared static pair: an int preset to -1 and a null Boolean.
 */
package app.messaging;

public abstract class FlagHolderFour {
    public static int cachedValue;
    public static Boolean cachedFlag;

    static {
        FlagHolderFour.cachedValue = -1;
    }
}
