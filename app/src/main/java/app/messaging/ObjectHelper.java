package app.messaging;

/**
 * Helpers for the toString of value classes.
 */
public final class ObjectHelper {
    private ObjectHelper() {
    }

    /** Closes a "Name(field=value, ..." description with ')' and returns it. */
    public static String finish(StringBuilder builder) {
        return builder.append(')').toString();
    }

    /** Hash of a value, 0 for null. */
    public static int hashOf(Object value) {
        return value == null ? 0 : value.hashCode();
    }
}
