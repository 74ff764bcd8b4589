/*
 * Initializer sets cachedValue to -1; cachedFlag remains null until some caller assigns it.
 */
package app.messaging;

public abstract class FlagHolderFortyThree {
    public static int cachedValue;
    public static Boolean cachedFlag;

    static {
        FlagHolderFortyThree.cachedValue = -1;
    }
}
