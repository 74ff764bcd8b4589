/*
 * Returns the name unchanged if it is usable, else null.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public abstract class DisplayNameFormatter {
    @NeverInline
    public static final String validDisplayName(final String s) {
        // A name passes only if it is non-null, non-blank and at most 256 bytes in UTF-8. For
        // example, 100 three-byte characters make 300 bytes and are rejected.
        if (s != null && !StringChecks.isBlank(s) && s.getBytes(CharsetConstants.UTF_8).length <= 256) {
            return s;
        }
        return null;
    }
}
