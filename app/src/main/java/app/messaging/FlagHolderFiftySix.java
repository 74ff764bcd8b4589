/*
 * Class loading sets cachedValue to -1; cachedFlag stays null until assigned.
 */
package app.messaging;

public abstract class FlagHolderFiftySix {
    public static int cachedValue;
    public static Boolean cachedFlag;

    static {
        FlagHolderFiftySix.cachedValue = -1;
    }
}
