/*
 * Static initializer sets cachedValue to -1; cachedFlag keeps its null default.
 */
package app.messaging;

public abstract class FlagHolderEightyTwo {
    public static int cachedValue;
    public static Boolean cachedFlag;

    static {
        FlagHolderEightyTwo.cachedValue = -1;
    }
}
