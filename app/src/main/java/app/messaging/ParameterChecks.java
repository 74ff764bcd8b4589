/*
 * Preconditions2 under another name: its callers' parameter checks are Preconditions2's, and the
 * checks below take several parameters at once (the ints before them are the first one's index).
 */
package app.messaging;

import java.util.Objects;

public abstract class ParameterChecks extends Preconditions2 {
    private static void requireEach(Object[] values) {
        for (Object value : values) {
            Objects.requireNonNull(value);
        }
    }

    public static void checkAllNotNull(Object... values) { requireEach(values); }
    public static void checkArguments(Object... values) { requireEach(values); }
    public static void checkFour(Object first, Object second, Object third, Object fourth) { requireEach(new Object[]{first, second, third, fourth}); }
    public static void checkNotNull3(Object first, Object second, Object third) { requireEach(new Object[]{first, second, third}); }
    public static void checkNotNullAll(int firstIndex, Object... values) { requireEach(values); }
    public static void checkNotNullArg5(Object value) { Objects.requireNonNull(value); }
    public static void checkNotNullFrom(int firstIndex, Object... values) { requireEach(values); }
    public static void checkNotNullParameters(int firstIndex, int secondIndex, Object... values) { requireEach(values); }
    public static void checkParametersNotNull(int firstIndex, Object... values) { requireEach(values); }
    public static void requireAll(Object... values) { requireEach(values); }
    public static void requireAllNonNull(Object... values) { requireEach(values); }
    public static void requireNonNullAll(Object... values) { requireEach(values); }
    public static void requireNonNullArgs(Object first, Object second, Object third) { requireEach(new Object[]{first, second, third}); }

    /** Checks both parameters; true once they pass. */
    public static boolean checkBothNotNull(Object first, Object second) { requireEach(new Object[]{first, second}); return true; }
    public static boolean checkPairNotNull(Object first, Object second) { requireEach(new Object[]{first, second}); return true; }

    /** The first value unboxed, once the second is checked. */
    public static int unboxIntAndCheck(Object value, Object checked) {
        Objects.requireNonNull(checked);
        return ((Number) value).intValue();
    }
}
