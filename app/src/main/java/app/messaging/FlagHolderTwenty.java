/*
 * cachedValue starts at -1; cachedFlag is null, so unboxing it before assignment throws.
 */
package app.messaging;

public abstract class FlagHolderTwenty {
    public static int cachedValue;
    public static Boolean cachedFlag;

    static {
        FlagHolderTwenty.cachedValue = -1;
    }
}
