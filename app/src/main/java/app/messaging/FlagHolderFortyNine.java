/*
 * Static initializer stores -1; the Boolean flag defaults to null, not false.
 */
package app.messaging;

public abstract class FlagHolderFortyNine {
    public static int cachedValue;
    public static Boolean cachedFlag;

    static {
        FlagHolderFortyNine.cachedValue = -1;
    }
}
