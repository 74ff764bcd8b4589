/*
 * Static int preset to -1; the static Boolean keeps its null default.
 */
package app.messaging;

public abstract class FlagHolderFortyOne {
    public static int cachedValue;
    public static Boolean cachedFlag;

    static {
        FlagHolderFortyOne.cachedValue = -1;
    }
}
