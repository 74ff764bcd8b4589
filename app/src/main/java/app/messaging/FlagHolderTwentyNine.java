/*
 * Class loading sets cachedValue to -1; cachedFlag keeps its null default.
 */
package app.messaging;

public abstract class FlagHolderTwentyNine {
    public static int cachedValue;
    public static Boolean cachedFlag;

    static {
        FlagHolderTwentyNine.cachedValue = -1;
    }
}
