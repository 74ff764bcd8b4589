/*
 * Class loading puts -1 in the int; the Boolean starts null.
 */
package app.messaging;

public abstract class FlagHolderSixtyFive {
    public static int cachedValue;
    public static Boolean cachedFlag;

    static {
        FlagHolderSixtyFive.cachedValue = -1;
    }
}
