/*
 * Two static slots: cachedValue begins at -1, and cachedFlag begins null.
 */
package app.messaging;

public abstract class FlagHolderTwo {
    public static int cachedValue;
    public static Boolean cachedFlag;

    static {
        FlagHolderTwo.cachedValue = -1;
    }
}
