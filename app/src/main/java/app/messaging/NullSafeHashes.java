/*
 * A field's hash in a data class's hash code (see ObjectHashes), 0 for null.
 */
package app.messaging;

public final class NullSafeHashes {
    private NullSafeHashes() {
    }

    /** The object's hash code, 0 for null. */
    public static int hashCodeOrZero(Object value) {
        return value == null ? 0 : value.hashCode();
    }
}
