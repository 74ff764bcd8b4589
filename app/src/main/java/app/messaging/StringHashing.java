package app.messaging;

import java.util.Objects;

/**
 * Hash steps that data classes' hashCode methods use for a nullable String field (a null string
 * hashes to 0, as in the other hash helpers).
 */
public final class StringHashing {
    private StringHashing() {
    }

    public static int safeHash(Object value) {
        return Objects.hashCode(value);
    }

    /** Adds the string's hash to a seed that the caller has already multiplied by 31. */
    public static int hashWithSeed(Object value, int seed) {
        return seed + safeHash(value);
    }

    /** Multiplies the running hash by 31 and adds the string's hash. */
    public static int combineHash(Object value, int hash) {
        return hash * 31 + safeHash(value);
    }
}
