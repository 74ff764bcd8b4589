<<<<<<< HEAD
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
||||||| c00be73a8
=======
package app.messaging;

/**
 * Hash steps that data classes' hashCode methods use for a nullable String field (a null string
 * hashes to 0, as in the other hash helpers).
 */
public final class StringHashing {
    private StringHashing() {}

    public static int safeHash(String value) {
        return value == null ? 0 : value.hashCode();
    }

    /** Adds the string's hash to a seed that the caller has already multiplied by 31. */
    public static int hashWithSeed(String value, int seed) {
        return seed + safeHash(value);
    }

    /** Multiplies the running hash by 31 and adds the string's hash. */
    public static int combineHash(String value, int hash) {
        return hash * 31 + safeHash(value);
    }
}
>>>>>>> part-H2
