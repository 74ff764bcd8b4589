/*
 * Builds strings, exceptions and file paths from fixed pieces for callers elsewhere in the app,
 * and keeps no state between calls. Most methods join their arguments left to right with Java's +
 * operator. A null String or Object therefore appears as the text "null", and an int, long, float
 * or boolean appears as its decimal or true/false form. Where an int or long comes first, a
 * leading empty literal or String.valueOf makes the whole chain string concatenation rather than
 * arithmetic. A few methods wrap one call each to Android, Kotlin or app types such as Resources,
 * Context, Log, Function1, ThreadKey and PrefKey2.
 */
package app.messaging;

import java.util.*;

/** Static helpers that the app's files share; each does what its name says. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class StringUtils2 {
    // Private so the class is never instantiated; every member is static.
    private StringUtils2() {
    }

    // Checks in argument order and throws NullPointerException at the first null, so value2 and
    // value3 are not checked when value1 is null.
    public static void checkAllNotNull(Object value1, Object value2, Object value3) { Objects.requireNonNull(value1); Objects.requireNonNull(value2); Objects.requireNonNull(value3); }
    public static String concat2(String text1, String text2) { return text1 + text2; }
    public static String concat3(String text1, String text2, String text3) { return text1 + text2 + text3; }
    // The Object is appended last through its toString, or as "null"; ("a", "b", "c", 5) gives
    // "abc5".
    public static String concat4(String text1, String text2, String text3, Object value) { return text1 + text2 + text3 + value; }
    public static String concat6(String text1, String text2, String text3, String text4, String text5, String text6) { return text1 + text2 + text3 + text4 + text5 + text6; }
    public static String concatBooleanAfter(String text1, String text2, boolean flag) { return text1 + text2 + flag; }
    public static String concatBooleanTail(String text1, String text2, String text3, String text4, String text5, boolean flag) { return text1 + text2 + text3 + text4 + text5 + flag; }
    public static String concatBoolean(String text, boolean flag) { return text + flag; }
    // Both numbers are appended as decimal text, not added: ("x", 1, 2L) gives "x12".
    public static String concatCharLong(String text, int number1, long number2) { return text + number1 + number2; }
    public static String concatChar(String text, int number) { return text + number; }
    public static String concatEightStrings(String text1, String text2, String text3, String text4, String text5, String text6, String text7, String text8) { return text1 + text2 + text3 + text4 + text5 + text6 + text7 + text8; }
    // The ints are written back to back with no separator: strings "a" to "e" with 1, 2, 3, 4 give
    // "abcde1234".
    public static String concatFiveStringsFourInts(String text1, String text2, String text3, String text4, String text5, int number1, int number2, int number3, int number4) { return text1 + text2 + text3 + text4 + text5 + number1 + number2 + number3 + number4; }
    public static String concatFiveStrings(String text1, String text2, String text3, Object value, String text4) { return text1 + text2 + text3 + value + text4; }
    // String.valueOf makes the first operand a String, so the chain is concatenation even when
    // value1 is a number. A null value1 prints "null" rather than throwing.
    public static String concatFourStrings(Object value1, String text1, String text2, Object value2) { return String.valueOf(value1) + text1 + text2 + value2; }
    // The leading "" stops number1 + number2 from being summed first: (1, 2, "x") gives "12x" and
    // not "3x".
    public static String concatIntIntString(int number1, int number2, String text) { return "" + number1 + number2 + text; }
    // Overloads the three-argument form by parameter list; here the strings come first and the two
    // ints trail, so ("a", "b", "c", 1, 2) gives "abc12".
    public static String concatIntIntString(String text1, String text2, String text3, int number1, int number2) { return text1 + text2 + text3 + number1 + number2; }
    public static String concatIntStringStringString(int number, String text1, String text2, String text3) { return "" + number + text1 + text2 + text3; }
    public static String concatIntStringString(int number, String text1, String text2) { return "" + number + text1 + text2; }
    // With "" in front, (4, "x") gives "4x".
    public static String concatIntString(int number, String text) { return "" + number + text; }
    public static String concatIntSuffix(String text1, String text2, String text3, String text4, String text5, String text6, int number) { return text1 + text2 + text3 + text4 + text5 + text6 + number; }
    public static String concatInt(String text, int number) { return text + number; }
    // Same as concatStrings: String.valueOf keeps a null or numeric first value from turning the +
    // into anything but concatenation.
    public static String concatLongString(Object value1, Object value2) { return String.valueOf(value1) + value2; }
    public static String concatLong(String text1, long number, String text2) { return text1 + number + text2; }
    // Nine pieces in parameter order; the two Objects go through their toString or become "null".
    public static String concatPartsWithInt(String text1, Object value1, String text2, String text3, String text4, Object value2, String text5, String text6, int number) { return text1 + value1 + text2 + text3 + text4 + value2 + text5 + text6 + number; }
    public static String concatParts(String text1, String text2, String text3, String text4, Object value) { return text1 + text2 + text3 + text4 + value; }
    public static String concatSevenStrings(String text1, String text2, String text3, String text4, String text5, String text6, String text7) { return text1 + text2 + text3 + text4 + text5 + text6 + text7; }
    public static String concatShort(int number, String text1, String text2, String text3) { return "" + number + text1 + text2 + text3; }
    // The long lands second, right after text1, and not at the end: ("a", "b", "c", "d", "e", "f",
    // 7L) gives "a7bcdef".
    public static String concatSixStringsLong(String text1, String text2, String text3, String text4, String text5, String text6, long number) { return text1 + number + text2 + text3 + text4 + text5 + text6; }
    public static String concatSixStrings(String text1, String text2, String text3, Object value, String text4, String text5) { return text1 + text2 + text3 + value + text4 + text5; }
    public static String concatStringBoolean(String text, boolean flag) { return text + flag; }
    // The int is appended as a decimal number, not as a character: ("a", "b", 65) gives "ab65".
    public static String concatStringCharString(String text1, String text2, int number) { return text1 + text2 + number; }
    public static String concatStringIntStringBoolean(String text1, Object value, String text2, boolean flag) { return text1 + value + text2 + flag; }
    // Delegates to Strings2, so the layout of the result is whatever that method builds.
    public static String concatStringIntStringIntString(String text1, String text2, String text3, int number1, int number2) { return Strings2.concatStringIntStringIntString(text1, text2, text3, number1, number2); }
    // (1, 2, "a", "b") gives "12ab", because the "" prefix keeps the two ints from being added
    // into 3.
    public static String concatStringIntStringInt(int number1, int number2, String text1, String text2) { return "" + number1 + number2 + text1 + text2; }
    public static String concatStringIntStringString(String text1, String text2, String text3, int number1, int number2) { return text1 + text2 + text3 + number1 + number2; }
    // Delegates to Strings2, like the five-argument form above.
    public static String concatStringIntString(String text1, String text2, int number) { return Strings2.concatStringIntString(text1, text2, number); }
    public static String concatStringInt(String text, int number) { return text + number; }
    public static String concatStringLongPrefix(String text, long number) { return text + number; }
    public static String concatStringLongString(String text1, Object value, String text2) { return text1 + value + text2; }
    public static String concatStringLong(String text, long number) { return text + number; }
    // The int prints as a number, so 65 gives "65" and not a letter.
    public static String concatStringStringChar(String text1, String text2, int number) { return text1 + text2 + number; }
    // The int comes first, so the "" prefix is what makes the chain text: (3, "a", x, "b", y)
    // gives "3a", then x, "b" and y as text.
    public static String concatStringStringIntStringString(int number, String text1, Object value1, String text2, Object value2) { return "" + number + text1 + value1 + text2 + value2; }
    public static String concatStringStringInt(String text1, String text2, int number) { return text1 + text2 + number; }
    public static String concatStringStringStringIntStringIntString(String text1, String text2, String text3, String text4, String text5, int number1, int number2) { return text1 + text2 + text3 + text4 + text5 + number1 + number2; }
    public static String concatStringStringStringInt(int number, String text1, String text2, String text3) { return "" + number + text1 + text2 + text3; }
    public static String concatStringStringStringLong(String text1, String text2, String text3, long number) { return text1 + text2 + text3 + number; }
    public static String concatStringString(String text, Object value) { return text + value; }
    // Overloads the two-argument form, with the Object placed between the two strings.
    public static String concatStringString(String text1, Object value, String text2) { return text1 + value + text2; }
    public static String concatStringsBoolean(String text1, Object value, String text2, String text3, boolean flag) { return text1 + value + text2 + text3 + flag; }
    public static String concatStrings(Object value1, Object value2) { return String.valueOf(value1) + value2; }
    public static String concatThreeStrings(Object value1, Object value2, Object value3) { return String.valueOf(value1) + value2 + value3; }
    // A Throwable passed as value prints through Throwable.toString, which gives the class name
    // followed by ": " and the message when there is one.
    public static String concatThrowable(String text, Object value) { return text + value; }
    public static String concatTwoStrings(String text1, String text2) { return text1 + text2; }
    public static String concatWithBoolean(String text1, String text2, boolean flag) { return text1 + text2 + flag; }
    public static String concatWithCounts(String text1, String text2, String text3, String text4, int number1, int number2) { return text1 + text2 + text3 + text4 + number1 + number2; }
    public static String concatWithLong(String text1, String text2, String text3, long number) { return text1 + text2 + text3 + number; }
    public static String concat(String text, Object value) { return text + value; }
    public static String concat(String text1, String text2, Object value) { return text1 + text2 + value; }
    public static String concat(String text1, String text2, String text3, long number) { return text1 + text2 + text3 + number; }
    public static String concat(String text1, String text2, String text3, int number1, int number2) { return text1 + text2 + text3 + number1 + number2; }
    // Both sides go through String.valueOf, so a null on either side compares as the text "null"
    // instead of throwing. With flag set, both are lower-cased in Locale.ROOT first: ("Hello",
    // "ELL", true) is true, while ("Hello", "ELL", false) is false.
    public static boolean contains(String text1, String text2, boolean flag) { return flag ? String.valueOf(text1).toLowerCase(java.util.Locale.ROOT).contains(String.valueOf(text2).toLowerCase(java.util.Locale.ROOT)) : String.valueOf(text1).contains(String.valueOf(text2)); }
    // Only builds the exception, and the caller must throw it; the message is text1 followed
    // directly by text2.
    public static RuntimeException createException(String text1, String text2) { return new RuntimeException(text1 + text2); }
    public static boolean differs(int number1, int number2) { return number1 != number2; }
    // Returns rather than throws, like the factories around it: ("index ", 3) carries the message
    // "index 3".
    public static IllegalArgumentException newIllegalArgumentInt(String text, int number) { return new IllegalArgumentException(text + number); }
    public static IllegalArgumentException newIllegalArgument(String text, Object value) { return new IllegalArgumentException(text + value); }
    // Kotlin's exception for a when expression that matched no branch, returned for the caller to
    // throw.
    public static kotlin.NoWhenBranchMatchedException noWhenBranchMatched() { return new kotlin.NoWhenBranchMatchedException(); }
    // String.valueOf on both sides means a null value reads as "null", so startsWith(null, "nu")
    // is true.
    public static boolean startsWith(Object value, String text) { return String.valueOf(value).startsWith(String.valueOf(text)); }
    // Locale.ROOT gives the same result under every device locale and avoids locale rules such as
    // the Turkish dotted and dotless i. A null text throws NullPointerException from toString.
    public static String toLowerRoot(String text) { return text.toString().toLowerCase(java.util.Locale.ROOT); }
    // String.trim strips leading and trailing characters up to U+0020; a null text throws.
    public static String trimToString(String text) { return text.toString().trim(); }
    // Same result as trimToString.
    public static String trimmed(String text) { return text.toString().trim(); }
    public static String appendInt(String s, int value) { return s + value; }
    // Resources.getString with a format argument substitutes arg into the resource, so a %s in the
    // resource text is replaced by arg.
    public static String getFormattedString(android.content.res.Resources res, Object arg, int resId) { return res.getString(resId, arg); }
    // Kotlin's equals with ignoreCase accepts nulls: two nulls are equal, and a null never matches
    // a non-null string.
    public static boolean matchesWithFlag(String a, String b, boolean ignoreCase) { return kotlin.text.StringsKt.equals(a, b, ignoreCase); }
    // The output order differs from the parameter order, since value goes between prefix and
    // suffix: ("(", ")", 3) gives "(3)".
    public static String wrapInt(String prefix, String suffix, int value) { return prefix + value + suffix; }
    // Same layout as wrapInt, used for a length: ("[", "]", 10) gives "[10]".
    public static String wrapLength(String prefix, String suffix, int length) { return prefix + length + suffix; }
    // Name and extension are joined with nothing between them, so any dot must be in one of them;
    // ("log", ".txt", dir) gives dir/log.txt. The File is only a path, and nothing is created on
    // disk.
    public static java.io.File newFileInDir(String name, String extension, java.io.File dir) { return new java.io.File(dir, name + extension); }
    public static String join3(String first, String second, String third) { return first + second + third; }
    // Output order is text, open, value, close: (3, "Items", " (", ")") gives "Items (3)".
    public static String appendInParens(int value, String text, String open, String close) { return text + open + value + close; }
    public static String wrapLong(String prefix, long value, String suffix) { return prefix + value + suffix; }
    public static String surround(String prefix, String suffix, int value) { return prefix + value + suffix; }
    // The float prints in Java's float form, so 1.5f gives "1.5" and 2f gives "2.0".
    public static String surround(String prefix, String suffix, float value) { return prefix + value + suffix; }
    // Builds the same path as newFileInDir.
    public static java.io.File resolveFile(String name, String extension, java.io.File dir) { return new java.io.File(dir, name + extension); }
    public static java.io.File fileWithSuffix(String name, String extension, java.io.File dir) { return new java.io.File(dir, name + extension); }
    public static String format(String prefix, String value) { return prefix + value; }
    public static String appendLong(String prefix, long value) { return prefix + value; }
    // The Throwable is appended through its toString, or as "null".
    public static String append(String prefix, Throwable error) { return prefix + error; }
    public static String join(String first, Object second) { return first + second; }
    public static String join(String first, String second, String third, String fourth, String fifth, String sixth) { return first + second + third + fourth + fifth + sixth; }
    // The left operand is an int but suffix is a String, so + concatenates: (5, "px") gives "5px".
    public static String formatNumber(int value, String suffix) { return value + suffix; }

    // The listener must be a Kotlin one-argument function, or the cast throws ClassCastException;
    // the function's return value is dropped.
    public static void invokeWith(Object listener, String value) { ((kotlin.jvm.functions.Function1) listener).invoke(value); }

    // The canonical id is written in decimal by Long.toString, with a minus sign if it is
    // negative.
    public static String keyToString(com.facebook.messaging.model.threadkey.ThreadKey threadKey) { return Long.toString(threadKey.getCanonicalId()); }

    public static String formatString(android.content.Context context, String arg, int resId) { return context.getString(resId, arg); }
    // Logs at error level under tag, with the code appended directly after the message; a null
    // code prints "null".
    public static void logError(String message, Integer code, String tag) { android.util.Log.e(tag, message + code); }
    // Unlike toLowerRoot there is no toString call, but a null text still throws
    // NullPointerException.
    public static String normalize(String text) { return text.toLowerCase(Locale.ROOT); }
    /** A URL path's segments, split on '/'; the int is the caller's leftover check flag and does not limit the split. */
    public static List<String> split(String path, int unusedFlag) { return kotlin.text.StringsKt.split(path, new char[] {'/'}, false, 0); }
    // Returns whatever key.extend gives for name; nothing is stored here.
    public static PrefKey2 extendKey(PrefKey2 key, String name) { return key.extend(name); }
}
