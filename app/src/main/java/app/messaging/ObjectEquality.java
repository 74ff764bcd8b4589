package app.messaging;

import java.util.Objects;

/** Null-safe equality of two values, as Kotlin's == compares them. */
public final class ObjectEquality {
    private ObjectEquality() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
