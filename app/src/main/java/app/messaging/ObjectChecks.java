package app.messaging;

import java.util.Objects;

/** Null-safe equality and null checks, as Kotlin's == and !! do them. */
public final class ObjectChecks {
    private ObjectChecks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /** Two values that can only be null are always equal. */
    public static boolean areNullsEqual() {
        return true;
    }

    public static void checkNotNull(Object value) {
        Objects.requireNonNull(value);
    }

    public static void checkNotNullValue(Object value) {
        Objects.requireNonNull(value);
    }

    public static boolean hasValue(Object value) {
        return value != null;
    }
}
