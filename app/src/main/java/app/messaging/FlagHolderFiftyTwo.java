/*
 * Two shared static fields, -1 and null after the class loads.
 */
package app.messaging;

public abstract class FlagHolderFiftyTwo {
    public static int cachedValue;
    public static Boolean cachedFlag;

    static {
        FlagHolderFiftyTwo.cachedValue = -1;
    }
}
