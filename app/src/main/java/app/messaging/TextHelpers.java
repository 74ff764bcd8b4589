package app.messaging;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;

import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

/**
 * Kotlin's text functions under the names their callers use: blank and empty tests, trimming,
 * searching, cutting and padding strings, and the boxed numbers and format strings that go with
 * them.
 */
public final class TextHelpers {
    private TextHelpers() {
    }

    public static boolean isBlank(String text) {
        return StringsKt.isBlank(text);
    }

    public static boolean isNullOrBlank(String text) {
        return text == null || StringsKt.isBlank(text);
    }

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static boolean isEmpty(CharSequence text) {
        return text.length() == 0;
    }

    /** The text without the whitespace at its two ends. */
    public static String trimToString(String text) {
        return StringsKt.trim((CharSequence) text).toString();
    }

    public static CharSequence trimText(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static List split(String text, char[] delimiters, int limit) {
        return StringsKt.split(text, delimiters, false, limit);
    }

    public static boolean contains(String text, String part, boolean ignoreCase) {
        return StringsKt.contains(text, part, ignoreCase);
    }

    public static boolean contains(String text, char c) {
        return StringsKt.contains(text, c, false);
    }

    public static int indexOf(String text, String part, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOf(text, part, startIndex, ignoreCase);
    }

    public static int indexOfChar(String text, char c, int startIndex) {
        return StringsKt.indexOf(text, c, startIndex, false);
    }

    /** The last place of part in text at or before startIndex, or -1. */
    public static int lastIndexOf(String text, String part, int startIndex) {
        return StringsKt.lastIndexOf(text, part, startIndex, false);
    }

    public static boolean isWhitespaceAt(String text, int index) {
        return CharsKt.isWhitespace(text.charAt(index));
    }

    /** The text after the last delimiter, or missing when the text holds none. */
    public static String substringAfterLast(String text, String missing, char delimiter) {
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }

    /** The text before the last delimiter, or missing when the text holds none. */
    public static String substringBeforeLast(String text, String missing, char delimiter) {
        return StringsKt.substringBeforeLast(text, delimiter, missing);
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** Whether the two texts hold the same characters (both null counts as equal). */
    public static boolean contentEquals(CharSequence text, CharSequence other) {
        return StringsKt.contentEquals(text, other);
    }

    public static boolean stringEquals(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    /** The text's bytes in UTF-8. */
    public static byte[] toBytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    public static String concat(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    // The exception whose message is the text followed by the value, as in require(...) { text + value }.
    public static IllegalArgumentException illegalArgument(String text, Object value) {
        return ExceptionFactory.illegalArgument(concat(text, value));
    }

    public static String concatAll(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh) {
        return String.valueOf(first) + second + third + fourth + fifth + sixth + seventh;
    }

    /** The text without the prefix when it starts with it, else the text as it is. */
    public static String stripPrefix(String prefix, String text) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static String take(String text, int count) {
        return StringsKt.take(text, count);
    }

    public static String repeat(String text, int count) {
        return StringsKt.repeat(text, count);
    }

    /** The text left-padded with zeros to the length, as a hash's hex digits are. */
    public static String padStart(String text, int length) {
        return StringsKt.padStart(text, length, '0');
    }

    public static String toLowerCase(String text) {
        return text.toLowerCase(Locale.ROOT);
    }

    /** The string resource with the value filled in. */
    public static String formatString(Context context, String value, int resId) {
        return context.getString(resId, value);
    }

    public static Integer boxed(int value) {
        return Integer.valueOf(value);
    }

    public static Integer sizeOf(List list) {
        return Integer.valueOf(list.size());
    }

    public static List splitBy(String text, String... delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** The text from start to end, both included, as a trimming loop leaves them. */
    public static String slice(int end, int start, String text) {
        return text.substring(start, end + 1);
    }

    /** The values written one after another with the separator between them. */
    public static String join(String separator, Iterable values) {
        return TextUtils.join(separator, values);
    }

    /** What the field holds now, as a string. */
    public static String getText(EditText editText) {
        return String.valueOf(editText.getText());
    }

    public static void setIntText(TextView textView, int value) {
        textView.setText(String.valueOf(value));
    }

    /**
     * The builder's text with the token replaced by the replacement, which carries the span
     * (with the given span flags); a text without the token is returned as it is.
     */
    public static SpannableString replaceWithSpan(AlertBuilder builder, Object span, String token, CharSequence replacement, int flags) {
        return builder.replaceTagWithLink(token, replacement, flags, span).toSpannableString();
    }
}
