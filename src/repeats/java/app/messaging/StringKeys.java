/*
 * Normalizes a key: drops one leading underscore, lowercases with Locale.US, then applies
 * StringUtil.replace.
 */
package app.messaging;

import java.util.Locale;

public abstract class StringKeys {
    public static final String normalizeKey(String str, String excludeChar, String replacement) {
        if (str.length() == 0) return str;

        String key = str;
        // Only one underscore is removed: "__a" becomes "_a".
        if (key.charAt(0) == '_') {
            key = key.substring(1);
        }

        Locale locale = Locale.US;
        Preconditions2.checkNotNull(locale);

        return StringUtil.replace(key.toLowerCase(locale), excludeChar, replacement);
    }
}
