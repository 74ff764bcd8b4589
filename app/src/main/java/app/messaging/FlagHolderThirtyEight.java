/*
 * Class loading stores -1 in the int; the Boolean stays null.
 */
package app.messaging;

public abstract class FlagHolderThirtyEight {
    public static int cachedValue;
    public static Boolean cachedFlag;

    static {
        FlagHolderThirtyEight.cachedValue = -1;
    }
}
