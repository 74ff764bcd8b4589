package app.messaging;

import java.util.Objects;

/** Null-safe equality of two values, as Kotlin's == compares them. */
public final class EqualityHelper {
    private EqualityHelper() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
