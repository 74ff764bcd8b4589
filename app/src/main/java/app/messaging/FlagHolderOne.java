/*
 * Static int starts at -1 via the initializer; the Boolean starts null.
 */
package app.messaging;

public abstract class FlagHolderOne {
    public static int cachedValue;
    public static Boolean cachedFlag;

    static {
        FlagHolderOne.cachedValue = -1;
    }
}
