/*
 * Static initializer puts -1 in cachedValue; cachedFlag defaults to null.
 */
package app.messaging;

public abstract class FlagHolderSeventyThree {
    public static int cachedValue;
    public static Boolean cachedFlag;

    static {
        FlagHolderSeventyThree.cachedValue = -1;
    }
}
