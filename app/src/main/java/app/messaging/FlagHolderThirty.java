/*
 * Two static fields: an int that starts at -1 and a null Boolean.
 */
package app.messaging;

public abstract class FlagHolderThirty {
    public static int cachedValue;
    public static Boolean cachedFlag;

    static {
        FlagHolderThirty.cachedValue = -1;
    }
}
