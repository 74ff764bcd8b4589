/*
 * Shared static pair: cachedValue at -1, cachedFlag at null before any write.
 */
package app.messaging;

public abstract class FlagHolderEightyOne {
    public static int cachedValue;
    public static Boolean cachedFlag;

    static {
        FlagHolderEightyOne.cachedValue = -1;
    }
}
