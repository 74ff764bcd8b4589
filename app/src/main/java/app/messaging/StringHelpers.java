package app.messaging;

import java.io.File;
import java.util.List;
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
}
