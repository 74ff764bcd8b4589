/*
 * Checks one string against length, trimming and control-character rules; the browser task parser
 * uses it to accept or reject session IDs and endpoints.
 */
package app.messaging;

public abstract class TextValidator {

    // True for a non-empty, already trimmed string of at most 256 bytes without ISO control characters.
    public static final boolean isValidText(String text) {
        boolean valid = false;
        int length = text.length();
        if (length > 0
                && LayoutHelpers.toBytesWithCharset(text).length <= 256
                && text.equals(MessagingHelpers2.trimToString(text))) {
            // The scan starts at the first character, and the length > 0 guard keeps charAt(0) in
            // range. Reaching the last character with no control character found sets valid.
            int i = 0;
            while (true) {
                if (!Character.isISOControl(text.charAt(i))) {
                    if (i + 1 >= length) {
                        valid = true;
                        break;
                    }
                    i++;
                } else {
                    break;
                }
            }
        }
        return valid;
    }
}
