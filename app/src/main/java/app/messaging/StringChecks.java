/*
 * Static checks on text that the app's files share; each does what its name says, by Kotlin's
 * string functions.
 */
package app.messaging;

import kotlin.text.StringsKt;

public final class StringChecks {
    private StringChecks() {
    }

    /** Whether the text is empty or holds only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** Whether the text is empty or holds only whitespace. */
    public static boolean isBlankText(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** Whether the text is null, empty or holds only whitespace. */
    public static boolean isNullOrBlank(CharSequence text) {
        return text == null || StringsKt.isBlank(text);
    }

    /** Whether the text is empty. */
    public static boolean isEmpty(CharSequence text) {
        return text.length() == 0;
    }

    /** Whether the text is null or empty. */
    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** Whether the text is non-null and not empty. */
    public static boolean isNotEmpty(CharSequence text) {
        return text != null && text.length() > 0;
    }

    /** Whether the text holds other, ignoring case when ignoreCase is set. */
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** The text without the given character at its start and end. */
    public static String trimChar(String text, char c) {
        return StringsKt.trim(text, new char[]{c});
    }
}
