/*
 * Static int starts at -1; unboxing the null cachedFlag before assignment throws.
 */
package app.messaging;

public abstract class FlagHolderFiftyThree {
    public static int cachedValue;
    public static Boolean cachedFlag;

    static {
        FlagHolderFiftyThree.cachedValue = -1;
    }
}
