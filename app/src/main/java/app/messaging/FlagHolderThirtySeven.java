/*
 * Two shared statics: int -1 and Boolean null before any assignment.
 */
package app.messaging;

public abstract class FlagHolderThirtySeven {
    public static int cachedValue;
    public static Boolean cachedFlag;

    static {
        FlagHolderThirtySeven.cachedValue = -1;
    }
}
