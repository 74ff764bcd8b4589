/*
 * cachedValue holds -1 from class loading; cachedFlag holds null until written.
 */
package app.messaging;

public abstract class FlagHolderThirtyTwo {
    public static int cachedValue;
    public static Boolean cachedFlag;

    static {
        FlagHolderThirtyTwo.cachedValue = -1;
    }
}
