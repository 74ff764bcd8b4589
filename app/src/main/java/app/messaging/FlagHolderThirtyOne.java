/*
 * Static int initialised to -1; the boxed Boolean stays null until assigned.
 */
package app.messaging;

public abstract class FlagHolderThirtyOne {
    public static int cachedValue;
    public static Boolean cachedFlag;

    static {
        FlagHolderThirtyOne.cachedValue = -1;
    }
}
