/*
 * Returns null for null input or for an empty trimToString result; otherwise returns the trimmed
 * text passed through toLowerRoot.
 */
package app.messaging;

public abstract class StringUtilsKt2 {
    public static final String trimToNonEmpty(String value) {
        if (value == null) {
            return null;
        }
        String trimmed = MessagingHelpers2.trimToString(value);
        if ((trimmed != null ? trimmed.length() : 0) > 0) {
            return MessagingHelpers2.toLowerRoot(trimmed);
        }
        return null;
    }
}
