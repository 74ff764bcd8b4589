/*
 * Shared static holders, -1 for the int and null for the flag.
 */
package app.messaging;

public abstract class FlagHolderSeventyOne {
    public static int cachedValue;
    public static Boolean cachedFlag;

    static {
        FlagHolderSeventyOne.cachedValue = -1;
    }
}
