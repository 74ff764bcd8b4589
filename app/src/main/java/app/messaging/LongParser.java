/*
 * Each parse method hands its text straight to Kotlin's StringsKt.toLongOrNull or toIntOrNull, so
 * the many names differ only in whether a radix is passed and whether a Long or an Integer comes
 * back. The last two methods turn a Long back into text with String.valueOf instead.
 */
package app.messaging;

import kotlin.text.StringsKt;

/**
 * Kotlin's toLongOrNull and toIntOrNull under the names their callers use: the number a string
 * holds in the given radix (10 when none is given), or null when it holds none.
 */
public final class LongParser {
    /**
     * Only static members are declared, and the private constructor keeps the class from being
     * instantiated.
     */
    private LongParser() {
    }

    /**
     * Parses a decimal number. "42" gives 42, "+7" gives 7 and "-3" gives -3. "", "-" and "0x1"
     * give null, and a number past Long.MAX_VALUE also gives null rather than wrapping.
     */
    public static Long A1Z(String text) {
        return StringsKt.toLongOrNull(text);
    }

    /**
     * This and every other one-argument Long method down to toLongOrNullDecimal follow exactly the
     * same rules as A1Z.
     */
    public static Long parse(String text) {
        return StringsKt.toLongOrNull(text);
    }

    public static Long parseLong(String text) {
        return StringsKt.toLongOrNull(text);
    }

    public static Long parseLongBoxed(String text) {
        return StringsKt.toLongOrNull(text);
    }

    public static Long parseLongOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }

    public static Long parseLongValue(String text) {
        return StringsKt.toLongOrNull(text);
    }

    public static Long parseNumber(String text) {
        return StringsKt.toLongOrNull(text);
    }

    public static Long parseNumberOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }

    public static Long parseOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }

    public static Long parseString(String text) {
        return StringsKt.toLongOrNull(text);
    }

    public static Long toLong(String text) {
        return StringsKt.toLongOrNull(text);
    }

    public static Long toLongOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }

    public static Long toLongOrNullDecimal(String text) {
        return StringsKt.toLongOrNull(text);
    }

    /**
     * Parses in the given radix, with digits read case-insensitively: parse("ff", 16) and
     * parse("FF", 16) both give 255. A radix outside 2 to 36 throws IllegalArgumentException
     * instead of returning null.
     */
    public static Long parse(String text, int radix) {
        return StringsKt.toLongOrNull(text, radix);
    }

    public static Long parseLong(String text, int radix) {
        return StringsKt.toLongOrNull(text, radix);
    }

    public static Long parseLongOrNull(String text, int radix) {
        return StringsKt.toLongOrNull(text, radix);
    }

    public static Long parseLongRadix(String text, int radix) {
        return StringsKt.toLongOrNull(text, radix);
    }

    public static Long parseLongWithRadix(String text, int radix) {
        return StringsKt.toLongOrNull(text, radix);
    }

    public static Long parseNumber(String text, int radix) {
        return StringsKt.toLongOrNull(text, radix);
    }

    public static Long parseRadix(String text, int radix) {
        return StringsKt.toLongOrNull(text, radix);
    }

    public static Long parseWithRadix(String text, int radix) {
        return StringsKt.toLongOrNull(text, radix);
    }

    public static Long toLongOrNull(String text, int radix) {
        return StringsKt.toLongOrNull(text, radix);
    }

    public static Long toLongOrNullRadix(String text, int radix) {
        return StringsKt.toLongOrNull(text, radix);
    }

    /**
     * Follows the same rules within int range, so "2147483648" gives null here even though
     * parseLong returns it.
     */
    public static Integer parseInt(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static Integer parseIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static Integer parseInteger(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static Integer parseInt(String text, int radix) {
        return StringsKt.toIntOrNull(text, radix);
    }

    /**
     * The boxed argument goes to String.valueOf(Object), so a null Long becomes the text "null"
     * and 42 becomes "42".
     */
    public static String asString(Long value) {
        return String.valueOf(value);
    }

    /**
     * Gives the same result as asString.
     */
    public static String longToString(Long value) {
        return String.valueOf(value);
    }
}
