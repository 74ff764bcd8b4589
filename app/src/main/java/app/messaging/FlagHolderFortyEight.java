/*
 * Shared statics: -1 in the int, null in the boxed Boolean.
 */
package app.messaging;

public abstract class FlagHolderFortyEight {
    public static int cachedValue;
    public static Boolean cachedFlag;

    static {
        FlagHolderFortyEight.cachedValue = -1;
    }
}
