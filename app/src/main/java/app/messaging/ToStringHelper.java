package app.messaging;

/**
 * Ends the toString of the app's value classes: appends the last field's label and value to a
 * builder that already holds "Name(first=..." and closes the parenthesis.
 */
public final class ToStringHelper {
    private ToStringHelper() {
    }

    public static String appendLast(Object value, String label, StringBuilder builder) {
        return CollectionFactory.finishToString(value, label, builder);
    }

    /** A one-field toString: the prefix, the value and the closing parenthesis. */
    public static String concat(String prefix, Object value) {
        return prefix + value + ')';
    }
}
