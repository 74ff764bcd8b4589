/*
 * The int comparisons that compiled Compose and Kotlin code makes on its change masks and counts,
 * each under the names its callers use: equal (==), differing (!=), positive, over a length limit,
 * and the one-int argument array that a plural string is formatted with.
 */
package app.messaging;

public final class IntChecks {
    private IntChecks() {
    }

    public static boolean isEqual(int first, int second) {
        return first == second;
    }

    public static boolean equal(int first, int second) {
        return first == second;
    }

    public static boolean equalsInt(int first, int second) {
        return first == second;
    }

    public static boolean matches(int value, int expected) {
        return value == expected;
    }

    /** Whether value is the int form of flag: 1 for true, 0 for false. */
    public static boolean matches(int value, boolean flag) {
        return value == (flag ? 1 : 0);
    }

    public static boolean notEqual(int first, int second) {
        return first != second;
    }

    public static boolean differ(int first, int second) {
        return first != second;
    }

    public static boolean differs(int first, int second) {
        return first != second;
    }

    /** Whether a comparison result (below, at or above zero) says "greater". */
    public static boolean isPositive(int value) {
        return value > 0;
    }

    /** Whether length goes past limit; a text at the limit still fits. */
    public static boolean lengthCheck(int length, int limit) {
        return length > limit;
    }

    public static Object[] formatArgs(int count) {
        return new Object[]{count};
    }
}
