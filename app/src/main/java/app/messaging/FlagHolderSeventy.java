/*
 * Static int initialised to -1, next to a Boolean that begins null.
 */
package app.messaging;

public abstract class FlagHolderSeventy {
    public static int cachedValue;
    public static Boolean cachedFlag;

    static {
        FlagHolderSeventy.cachedValue = -1;
    }
}
