/*
 * Shared statics whose int starts at -1 and whose Boolean starts null.
 */
package app.messaging;

public abstract class FlagHolderThirtyThree {
    public static int cachedValue;
    public static Boolean cachedFlag;

    static {
        FlagHolderThirtyThree.cachedValue = -1;
    }
}
