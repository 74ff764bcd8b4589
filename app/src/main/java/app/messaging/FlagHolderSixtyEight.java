/*
 * Two static fields: an int at -1 and a null Boolean initially.
 */
package app.messaging;

public abstract class FlagHolderSixtyEight {
    public static int cachedValue;
    public static Boolean cachedFlag;

    static {
        FlagHolderSixtyEight.cachedValue = -1;
    }
}
