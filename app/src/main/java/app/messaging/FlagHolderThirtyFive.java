/*
 * Static int preset to -1, with a Boolean that begins as null.
 */
package app.messaging;

public abstract class FlagHolderThirtyFive {
    public static int cachedValue;
    public static Boolean cachedFlag;

    static {
        FlagHolderThirtyFive.cachedValue = -1;
    }
}
