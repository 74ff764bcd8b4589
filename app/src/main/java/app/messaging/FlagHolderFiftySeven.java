/*
 * Shared static int preset to -1, with a Boolean starting null.
 */
package app.messaging;

public abstract class FlagHolderFiftySeven {
    public static int cachedValue;
    public static Boolean cachedFlag;

    static {
        FlagHolderFiftySeven.cachedValue = -1;
    }
}
