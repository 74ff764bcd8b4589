/*
 * Hash helpers that data classes call from hashCode for their boolean fields: the first field
 * seeds the hash, and each further field is folded in as 31 * hash + its hash.
 */
package app.messaging;

public final class BoolHash {
    private BoolHash() {
    }

    public static int seed(boolean value) {
        return Boolean.hashCode(value);
    }

    public static int combine(boolean value, int hash) {
        return 31 * hash + Boolean.hashCode(value);
    }

    public static int finish(boolean value, int hash) {
        return 31 * hash + Boolean.hashCode(value);
    }

    /** The hash of an unset (false) field. */
    public static int defaultHash() {
        return Boolean.hashCode(false);
    }
}
