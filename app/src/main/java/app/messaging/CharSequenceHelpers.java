/*
 * Kotlin's string helpers as static calls: the first or last n characters, the character at an
 * index or null, padding, chunks; and the owner that the function references toInt, toFloat,
 * toBoolean and isNotEmpty name. Each hands on to kotlin.text.
 */
package app.messaging;

import java.util.List;
import kotlin.text.StringsKt;

public final class CharSequenceHelpers {
    private CharSequenceHelpers() {
    }

    /** At most the first n characters. */
    public static String take(String s, int n) {
        return StringsKt.take(s, n);
    }

    public static String truncate(String s, int n) {
        return StringsKt.take(s, n);
    }

    public static String firstChars(String s, int n) {
        return StringsKt.take(s, n);
    }

    public static String prefix(String s, int n) {
        return StringsKt.take(s, n);
    }

    /** At most the last n characters. */
    public static String suffix(String s, int n) {
        return StringsKt.takeLast(s, n);
    }

    public static String lastChars(String s, int n) {
        return StringsKt.takeLast(s, n);
    }

    public static String dropLast(String s, int n) {
        return StringsKt.dropLast(s, n);
    }

    /** The character at index, or null when the index is outside the string. */
    public static Character charAtOrNull(CharSequence s, int index) {
        return StringsKt.getOrNull(s, index);
    }

    public static Character firstChar(CharSequence s) {
        return StringsKt.firstOrNull(s);
    }

    public static Character firstCharOrNull(CharSequence s) {
        return StringsKt.firstOrNull(s);
    }

    public static Character lastChar(CharSequence s) {
        return StringsKt.lastOrNull(s);
    }

    public static Character lastCharOrNull(CharSequence s) {
        return StringsKt.lastOrNull(s);
    }

    /** Pads with leading zeros to at least length characters. */
    public static String padLeft(String s, int length) {
        return StringsKt.padStart(s, length, '0');
    }

    public static List chunked(CharSequence s, int size) {
        return StringsKt.chunked(s, size);
    }

    public static boolean isNotEmpty(CharSequence s) {
        return s != null && s.length() > 0;
    }

    public static boolean toBoolean(String s) {
        return Boolean.parseBoolean(s);
    }

    public static int toInt(String s) {
        return Integer.parseInt(s);
    }

    public static float toFloat(String s) {
        return Float.parseFloat(s);
    }
}
