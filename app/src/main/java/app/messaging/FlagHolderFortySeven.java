/*
 * Class loading sets -1 in cachedValue; cachedFlag is left null.
 */
package app.messaging;

public abstract class FlagHolderFortySeven {
    public static int cachedValue;
    public static Boolean cachedFlag;

    static {
        FlagHolderFortySeven.cachedValue = -1;
    }
}
