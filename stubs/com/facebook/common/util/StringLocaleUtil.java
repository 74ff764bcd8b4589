/*
 * Stand-in for the maker's common library's locale-safe string helpers, which can't be had here:
 * the members the code calls.
 */
package com.facebook.common.util;

import java.util.Locale;

/**
 * Formatting and case changes that give the same text on every device: they use Locale.US rather
 * than the user's locale, so digits and letters stay ASCII in logs, keys and counts.
 */
public final class StringLocaleUtil {
    private StringLocaleUtil() {
    }

    public static String A00(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }

    public static String format(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }

    public static String formatLocaleSafe(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }

    public static String toUpperCaseLocaleSafe(String text) {
        return text.toUpperCase(Locale.US);
    }
}
