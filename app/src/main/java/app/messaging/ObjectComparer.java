/*
 * Null-safe equality of two values, as the equals and bind-change checks call it: two nulls are
 * equal, a null and a value are not, else the first value's equals decides.
 */
package app.messaging;

import java.util.Objects;

public final class ObjectComparer {
    private ObjectComparer() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean equalsNullSafe(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean equalValues(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
