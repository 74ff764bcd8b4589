/*
 * Two shared statics, preset to -1 and null when the class loads.
 */
package app.messaging;

public abstract class FlagHolderSeventySix {
    public static int cachedValue;
    public static Boolean cachedFlag;

    static {
        FlagHolderSeventySix.cachedValue = -1;
    }
}
