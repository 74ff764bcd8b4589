/*
 * Static initializer sets cachedValue to -1; cachedFlag stays null until assigned.
 */
package app.messaging;

public abstract class FlagHolderThree {
    public static int cachedValue;
    public static Boolean cachedFlag;

    static {
        FlagHolderThree.cachedValue = -1;
    }
}
