/*
 * Returns a normalized, trimmed copy of str, or null when str is null, when normalization returns
 * null, or when the trimmed text is empty.
 */
package app.messaging;

public abstract class StringUtilsKt {
    public static final String trimToNull(String str) {
        if (str != null) {
            String normalized = MessagingHelpers2.normalizeOrNull(str);
            if (normalized != null) {
                String trimmed = MessagingHelpers2.trimmed(normalized);
                if (trimmed.length() != 0) {
                    return trimmed;
                }
            }
        }
        return null;
    }
}
