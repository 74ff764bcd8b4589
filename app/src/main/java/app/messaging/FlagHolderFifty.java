/*
 * cachedValue begins at -1; cachedFlag begins null until first written.
 */
package app.messaging;

public abstract class FlagHolderFifty {
    public static int cachedValue;
    public static Boolean cachedFlag;

    static {
        FlagHolderFifty.cachedValue = -1;
    }
}
