package app.messaging;

/**
 * Hash codes of value classes, in the data-class form: each field's hash (0 for null) folded in
 * order as hash * 31 + next.
 */
public final class HashHelper {
    private HashHelper() {
    }

    /** The first field's hash (0 for null) times 31, ready for the next field to be added. */
    public static int leadingStringHash(String value) {
        return (value == null ? 0 : value.hashCode()) * 31;
    }

    /** The same start, for callers that name it so. */
    public static int startStringHash(String value) {
        return leadingStringHash(value);
    }

    public static int hash(Object first, Object second) {
        return (first == null ? 0 : first.hashCode()) * 31 + (second == null ? 0 : second.hashCode());
    }
}
