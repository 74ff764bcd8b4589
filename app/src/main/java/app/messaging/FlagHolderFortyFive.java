/*
 * cachedValue holds -1 after class loading; cachedFlag holds null.
 */
package app.messaging;

public abstract class FlagHolderFortyFive {
    public static int cachedValue;
    public static Boolean cachedFlag;

    static {
        FlagHolderFortyFive.cachedValue = -1;
    }
}
