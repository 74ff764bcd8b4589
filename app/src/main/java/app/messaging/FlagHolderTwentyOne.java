/*
 * Static initializer sets -1; the boxed flag keeps its default null.
 */
package app.messaging;

public abstract class FlagHolderTwentyOne {
    public static int cachedValue;
    public static Boolean cachedFlag;

    static {
        FlagHolderTwentyOne.cachedValue = -1;
    }
}
