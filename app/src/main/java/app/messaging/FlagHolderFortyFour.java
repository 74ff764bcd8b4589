/*
 * Two statics: an int that begins at -1 and a null Boolean.
 */
package app.messaging;

public abstract class FlagHolderFortyFour {
    public static int cachedValue;
    public static Boolean cachedFlag;

    static {
        FlagHolderFortyFour.cachedValue = -1;
    }
}
