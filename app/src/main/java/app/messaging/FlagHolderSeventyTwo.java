/*
 * Class loading sets cachedValue to -1; unboxing the null cachedFlag throws.
 */
package app.messaging;

public abstract class FlagHolderSeventyTwo {
    public static int cachedValue;
    public static Boolean cachedFlag;

    static {
        FlagHolderSeventyTwo.cachedValue = -1;
    }
}
