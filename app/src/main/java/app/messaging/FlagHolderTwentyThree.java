/*
 * cachedValue begins at -1 after loading; cachedFlag begins null, not false.
 */
package app.messaging;

public abstract class FlagHolderTwentyThree {
    public static int cachedValue;
    public static Boolean cachedFlag;

    static {
        FlagHolderTwentyThree.cachedValue = -1;
    }
}
