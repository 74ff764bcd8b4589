/*
 * Static int begins at -1; the boxed flag begins null, not false.
 */
package app.messaging;

public abstract class FlagHolderSixtyTwo {
    public static int cachedValue;
    public static Boolean cachedFlag;

    static {
        FlagHolderSixtyTwo.cachedValue = -1;
    }
}
