package app.messaging;

/**
 * Hash codes of value classes, in the data-class form: each field's hash (0 for null) folded in
 * order as hash * 31 + next.
 */
public final class HashHelper {
    private HashHelper() {
    }

    public static int hash(Object first, Object second) {
        return (first == null ? 0 : first.hashCode()) * 31 + (second == null ? 0 : second.hashCode());
    }
}
