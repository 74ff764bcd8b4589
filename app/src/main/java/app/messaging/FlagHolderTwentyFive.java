/*
 * Initializer stores -1 in cachedValue; cachedFlag remains null until written.
 */
package app.messaging;

public abstract class FlagHolderTwentyFive {
    public static int cachedValue;
    public static Boolean cachedFlag;

    static {
        FlagHolderTwentyFive.cachedValue = -1;
    }
}
