/*
 * Static pair whose cachedValue starts at -1 and whose cachedFlag starts null.
 */
package app.messaging;

public abstract class FlagHolderSixtySix {
    public static int cachedValue;
    public static Boolean cachedFlag;

    static {
        FlagHolderSixtySix.cachedValue = -1;
    }
}
