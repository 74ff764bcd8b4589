/*
 * Returns the trimmed string, or null when trimming leaves nothing, so blank input such as "  "
 * becomes null.
 */
package app.messaging;

public abstract class TextUtils2 {
    public static final String trimToNull(String str) {
        Preconditions2.checkNotNull(str);
        String trimToString = MessagingHelpers2.trimToString(str);
        if (trimToString.length() > 0) {
            return trimToString;
        }
        return null;
    }
}
