/*
 * Initializer stores -1 in cachedValue, leaving cachedFlag null until written.
 */
package app.messaging;

public abstract class FlagHolderSeventyEight {
    public static int cachedValue;
    public static Boolean cachedFlag;

    static {
        FlagHolderSeventyEight.cachedValue = -1;
    }
}
