/*
 * cachedValue begins at -1; cachedFlag begins null until first assignment.
 */
package app.messaging;

public abstract class FlagHolderSeventyFive {
    public static int cachedValue;
    public static Boolean cachedFlag;

    static {
        FlagHolderSeventyFive.cachedValue = -1;
    }
}
