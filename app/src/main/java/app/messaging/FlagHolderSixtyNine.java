/*
 * cachedValue reads -1 after loading; cachedFlag reads null before any write.
 */
package app.messaging;

public abstract class FlagHolderSixtyNine {
    public static int cachedValue;
    public static Boolean cachedFlag;

    static {
        FlagHolderSixtyNine.cachedValue = -1;
    }
}
