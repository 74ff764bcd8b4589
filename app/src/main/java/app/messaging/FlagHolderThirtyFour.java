/*
 * Static initializer puts -1 in cachedValue; cachedFlag defaults to null.
 */
package app.messaging;

public abstract class FlagHolderThirtyFour {
    public static int cachedValue;
    public static Boolean cachedFlag;

    static {
        FlagHolderThirtyFour.cachedValue = -1;
    }
}
