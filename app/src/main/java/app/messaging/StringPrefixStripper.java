/*
 * Drops everything up to and including the first colon, so "a:b:c" becomes "b:c"; a string with no
 * colon is returned unchanged.
 */
package app.messaging;

public abstract class StringPrefixStripper {
    public static final String stripPrefix(String str) {
        NullChecks.checkNotNullParam(str, 0);
        int indexOf = StringHelpers.indexOf(str, ':', 0);
        if (indexOf >= 0) {
            return str.substring(indexOf + 1);
        }
        return str;
    }
}
