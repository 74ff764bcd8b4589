package app.messaging;

import android.util.Log;
import java.io.File;
import java.util.List;
import java.util.ListIterator;
import java.util.UUID;
import kotlin.text.StringsKt;

/** String helpers under the names their callers use, handing on to Kotlin's. */
public final class StringHelpers {
    private StringHelpers() {
    }

    public static boolean isBlank(String text) {
        return StringsKt.isBlank(text);
    }

    public static String concat(String first, Object second) {
        return first + second;
    }

    public static String concat(String first, Object second, Object third) {
        return first + second + third;
    }

    /** A data class's toString: the text before the flag, the flag, then the closing text. */
    public static String concat(String first, Object second, String third, String last, boolean flag) {
        return first + second + third + flag + last;
    }

    public static String concatStrings(String first, String second) {
        return first + second;
    }

    public static String concatThreeStrings(String first, String second, String third) {
        return first + second + third;
    }

    public static int indexOf(String text, char c, int from) {
        return text.indexOf(c, from);
    }

    public static String trim(String text) {
        return StringsKt.trim((CharSequence) text).toString();
    }

    public static int lastIndex(String text) {
        return text.length() - 1;
    }

    public static List<String> split(String text, String[] delimiters, int limit) {
        return StringsKt.split(text, delimiters, false, limit);
    }

    public static List<String> split(String text, String delimiter) {
        return StringsKt.split(text, new String[] {delimiter}, false, 0);
    }

    public static String truncate(String text, int length) {
        return StringsKt.take(text, length);
    }

    public static String describe(Throwable error) {
        return error.toString();
    }

    public static String randomId() {
        return UUID.randomUUID().toString();
    }

    public static IllegalArgumentException newIllegalArgumentInt(String message, int value) {
        return new IllegalArgumentException(message + value);
    }

    public static File newFile(String path) {
        return new File(path);
    }
    public static boolean isEmpty(String text) { return text.length() == 0; }

    public static boolean isNullOrEmpty(String text) { return text == null || text.length() == 0; }
    public static boolean isNullOrBlank(String text) { return text == null || StringsKt.isBlank(text); }

    /** The value, or the fallback where the value is blank. */
    public static String fallbackIfBlank(String value, String fallback) { return StringsKt.isBlank(value) ? fallback : value; }

    public static int lengthOf(String text) { return text.length(); }

    /** The length of the list's previous element, stepping the iterator back (dropLastWhile over strings). */
    public static int previousLength(ListIterator iterator) { return ((CharSequence) iterator.previous()).length(); }

    public static String takeLast(String text, int count) { return StringsKt.takeLast(text, count); }

    /** The text without the prefix where it starts with it, else the text. */
    public static String stripPrefix(String prefix, String text) { return StringsKt.removePrefix(text, (CharSequence) prefix); }

    /** The text before the first delimiter, or missing where there is none. */
    public static String substringBefore(String text, String delimiter, String missing) { return StringsKt.substringBefore(text, delimiter, missing); }
    public static String substringBefore(String text, String missing, char delimiter) { return StringsKt.substringBefore(text, delimiter, missing); }

    /** The text after the last delimiter, or missing where there is none. */
    public static String substringAfterLast(String text, String missing, char delimiter) { return StringsKt.substringAfterLast(text, delimiter, missing); }

    /** Splits the text on the delimiter, which fills the one-char array of delimiters. */
    public static List<String> splitOn(String text, char[] delimiters, char delimiter) {
        delimiters[0] = delimiter;
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static String replaceChar(String text, char oldChar, char newChar) { return StringsKt.replace(text, oldChar, newChar, false); }

    public static boolean containsText(String text, String other) { return StringsKt.contains(text, other, false); }
    public static boolean containsChar(String text, char c) { return StringsKt.contains(text, c, false); }
    public static boolean equalsWithFlag(String first, String second, boolean ignoreCase) { return StringsKt.equals(first, second, ignoreCase); }

    /** The text of a value, "null" for null (a string template). */
    public static String toText(String value) { return String.valueOf(value); }

    public static String concatFive(String s1, String s2, String s3, String s4, String s5) { return s1 + s2 + s3 + s4 + s5; }
    public static String concatSeven(String s1, String s2, String s3, String s4, String s5, String s6, String s7) {
        return s1 + s2 + s3 + s4 + s5 + s6 + s7;
    }
    /** The first text, the first flag, the second text, then the second flag. */
    public static String concatWithFlags(String first, String second, boolean firstFlag, boolean secondFlag) {
        return first + firstFlag + second + secondFlag;
    }
    /** The prefix, the first number, the separator, then the second number. */
    public static String join(int first, int second, String prefix, String separator) { return prefix + first + separator + second; }

    /** Appends the text, then the value, to the builder, and gives the whole string. */
    public static String appendAndBuild(Object value, String text, StringBuilder sb) { return sb.append(text).append(value).toString(); }

    public static StringBuilder newBuilder(String text) { return new StringBuilder(text); }
    public static StringBuilder newBuilder(Object value) { return new StringBuilder().append(value); }

    /** Logs the message and the value as a warning under the tag. */
    public static void logWarning(String message, String value, String tag) { Log.w(tag, message + value); }
}
