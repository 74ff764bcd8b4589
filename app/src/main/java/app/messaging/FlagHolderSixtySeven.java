/*
 * Initializer sets -1; cachedFlag remains null until some caller assigns it.
 */
package app.messaging;

public abstract class FlagHolderSixtySeven {
    public static int cachedValue;
    public static Boolean cachedFlag;

    static {
        FlagHolderSixtySeven.cachedValue = -1;
    }
}
