/*
 * The hash of a nullable number field in a data class's hash code (see ObjectHashes): the value
 * itself, 0 for null.
 */
package app.messaging;

public final class IntegerHashes {
    private IntegerHashes() {
    }

    public static int hashOf(Object value) {
        return value == null ? 0 : value.hashCode();
    }
}
