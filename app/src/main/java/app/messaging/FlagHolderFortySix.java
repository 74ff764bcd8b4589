/*
 * Static int initialised to -1, beside a Boolean that starts null.
 */
package app.messaging;

public abstract class FlagHolderFortySix {
    public static int cachedValue;
    public static Boolean cachedFlag;

    static {
        FlagHolderFortySix.cachedValue = -1;
    }
}
