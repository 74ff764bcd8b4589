/*
 * Static initializer stores -1 in cachedValue; cachedFlag keeps null.
 */
package app.messaging;

public abstract class FlagHolderSixtyOne {
    public static int cachedValue;
    public static Boolean cachedFlag;

    static {
        FlagHolderSixtyOne.cachedValue = -1;
    }
}
