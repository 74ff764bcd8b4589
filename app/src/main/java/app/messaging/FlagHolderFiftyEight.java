/*
 * cachedValue is -1 after loading; cachedFlag is null until written.
 */
package app.messaging;

public abstract class FlagHolderFiftyEight {
    public static int cachedValue;
    public static Boolean cachedFlag;

    static {
        FlagHolderFiftyEight.cachedValue = -1;
    }
}
