/*
 * Static int initialised to -1, with a Boolean that begins null.
 */
package app.messaging;

public abstract class FlagHolderSix {
    public static int cachedValue;
    public static Boolean cachedFlag;

    static {
        FlagHolderSix.cachedValue = -1;
    }
}
