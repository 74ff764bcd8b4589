/*
 * Formats strings the same way on every device: the format's numbers and dates are written in
 * the US locale, whatever locale the user has, so that URIs, tags and log lines that the callers
 * build stay readable by the code that parses them.
 */
package com.facebook.common.stringformat;

import java.util.Locale;

public final class StringFormatUtil {
    private StringFormatUtil() {
    }

    /** The format with its arguments filled in under Locale.US; with no arguments, the format as it is. */
    public static String formatStrLocaleSafe(String format, Object... args) {
        if (format == null || args == null || args.length == 0) {
            return format;
        }
        return String.format(Locale.US, format, args);
    }
}
