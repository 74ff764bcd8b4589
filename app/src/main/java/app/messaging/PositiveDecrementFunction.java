/*
 * Treats the second argument as a count and ignores the first. It returns the count lowered by
 * one, or null once that reaches zero or below: 3 gives 2, and 1 gives null.
 */
package app.messaging;

import java.util.function.BiFunction;

public final class PositiveDecrementFunction implements BiFunction {
    public static final PositiveDecrementFunction INSTANCE = new PositiveDecrementFunction();

    @Override // java.util.function.BiFunction
    public Object apply(Object obj, Object obj2) {
        Number number = (Number) obj2;
        Preconditions2.checkNotNullParam(number);
        int intValue = number.intValue() - 1;
        Integer valueOf = Integer.valueOf(intValue);
        if (intValue <= 0) {
            return null;
        }
        return valueOf;
    }
}
