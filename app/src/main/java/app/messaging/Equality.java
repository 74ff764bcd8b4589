package app.messaging;

import java.util.Objects;

/**
 * Null-safe equality of two values, as Kotlin's == compares them. EqualityHelper and ObjectEquality
 * are the same helper under the names other callers use.
 */
public class Equality {
    protected Equality() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean intEquals(int first, int second) {
        return first == second;
    }

    public static boolean intsEqual(int first, int second) {
        return first == second;
    }
}
