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

    /** The first field's hash (0 for null) times 31, for a field of any type. */
    public static int leadingObjectHash(Object value) {
        return (value == null ? 0 : value.hashCode()) * 31;
    }

    /** Adds the last field's hash (0 for null) to a start that is already multiplied by 31. */
    public static int addObjectHash(Object value, int hash) {
        return hash + (value == null ? 0 : value.hashCode());
    }

    /** The first field's hash (0 for null), for addHash to fold the next field into. */
    public static int startHash(Object value) {
        return value == null ? 0 : value.hashCode();
    }

    /** Folds the next field's hash (0 for null) in: hash * 31 + next. */
    public static int addHash(Object value, int hash) {
        return CommonHelpers.addHash(value, hash);
    }

    public static int hash(Object first, Object second) {
        return (first == null ? 0 : first.hashCode()) * 31 + (second == null ? 0 : second.hashCode());
    }
}
