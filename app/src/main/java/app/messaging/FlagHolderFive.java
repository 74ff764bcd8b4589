/*
 * cachedValue is -1 after class loading; the boxed cachedFlag defaults to null.
 */
package app.messaging;

public abstract class FlagHolderFive {
    public static int cachedValue;
    public static Boolean cachedFlag;

    static {
        FlagHolderFive.cachedValue = -1;
    }
}
