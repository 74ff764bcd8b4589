/*
 * Two statics: an int preset to -1 and a Boolean starting null.
 */
package app.messaging;

public abstract class FlagHolderEightyThree {
    public static int cachedValue;
    public static Boolean cachedFlag;

    static {
        FlagHolderEightyThree.cachedValue = -1;
    }
}
