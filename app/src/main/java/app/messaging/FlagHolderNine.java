/*
 * Two shared statics, the int preset to -1 and the Boolean null.
 */
package app.messaging;

public abstract class FlagHolderNine {
    public static int cachedValue;
    public static Boolean cachedFlag;

    static {
        FlagHolderNine.cachedValue = -1;
    }
}
