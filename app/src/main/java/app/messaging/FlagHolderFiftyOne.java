/*
 * Static holders whose int is preset to -1 and whose Boolean is null.
 */
package app.messaging;

public abstract class FlagHolderFiftyOne {
    public static int cachedValue;
    public static Boolean cachedFlag;

    static {
        FlagHolderFiftyOne.cachedValue = -1;
    }
}
