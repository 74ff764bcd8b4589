/*
 * Hash helpers that data classes call from hashCode for their string fields: a null string hashes
 * to 0, and a field is folded into the running hash as 31 * hash + its hash.
 */
package app.messaging;

import java.util.Objects;

public final class StringHashing {
    private StringHashing() {
    }

    public static int safeHash(Object value) {
        return Objects.hashCode(value);
    }

    public static int hashWithSeed(Object value, int hash) {
        return 31 * hash + Objects.hashCode(value);
    }

    public static int combineHash(Object value, int hash) {
        return 31 * hash + Objects.hashCode(value);
    }
}
