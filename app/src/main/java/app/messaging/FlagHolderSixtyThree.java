/*
 * cachedValue holds -1 from class loading, and cachedFlag holds null.
 */
package app.messaging;

public abstract class FlagHolderSixtyThree {
    public static int cachedValue;
    public static Boolean cachedFlag;

    static {
        FlagHolderSixtyThree.cachedValue = -1;
    }
}
