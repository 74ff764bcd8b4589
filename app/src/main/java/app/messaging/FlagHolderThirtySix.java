/*
 * cachedValue is -1 after loading; cachedFlag is null, and unboxing it would throw.
 */
package app.messaging;

public abstract class FlagHolderThirtySix {
    public static int cachedValue;
    public static Boolean cachedFlag;

    static {
        FlagHolderThirtySix.cachedValue = -1;
    }
}
