/*
 * Class loading sets the int to -1; the boxed Boolean stays null.
 */
package app.messaging;

public abstract class FlagHolderEighty {
    public static int cachedValue;
    public static Boolean cachedFlag;

    static {
        FlagHolderEighty.cachedValue = -1;
    }
}
