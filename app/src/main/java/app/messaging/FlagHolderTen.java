/*
 * cachedValue is -1 before any write; cachedFlag is null, so unboxing would throw.
 */
package app.messaging;

public abstract class FlagHolderTen {
    public static int cachedValue;
    public static Boolean cachedFlag;

    static {
        FlagHolderTen.cachedValue = -1;
    }
}
