/*
 * Static int holds -1 after loading; the Boolean holds null, not false.
 */
package app.messaging;

public abstract class FlagHolderSeventySeven {
    public static int cachedValue;
    public static Boolean cachedFlag;

    static {
        FlagHolderSeventySeven.cachedValue = -1;
    }
}
