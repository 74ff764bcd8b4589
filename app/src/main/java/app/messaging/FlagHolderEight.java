/*
 * Class loading sets cachedValue to -1; cachedFlag remains null until written.
 */
package app.messaging;

public abstract class FlagHolderEight {
    public static int cachedValue;
    public static Boolean cachedFlag;

    static {
        FlagHolderEight.cachedValue = -1;
    }
}
