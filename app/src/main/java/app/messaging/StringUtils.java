/*
 * Holds stateless static helpers for comparing, searching, cutting, joining and null-checking
 * strings, most of them thin calls into kotlin.text.StringsKt or java.lang.String. Many wrap their
 * inputs in String.valueOf, so a null argument is handled as the text "null" instead of throwing.
 * Where a method calls a String method on its argument directly, a null argument throws
 * NullPointerException. Methods with a delimiter and a missing argument return missing when the
 * delimiter is absent, so callers choose the fallback. No call depends on another, and they can
 * run in any order.
 */
package app.messaging;

import java.util.*;

/** Static helpers that the app's files share; each does what its name says. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class StringUtils {
    // The private constructor keeps the class from being instantiated.
    private StringUtils() {
    }

    // Objects.equals gives true for two nulls and otherwise uses value's own equals, so a
    // StringBuilder holding the same characters gives false.
    public static boolean areEqual(Object value, String text) { return Objects.equals(value, text); }
    // Both sides go through String.valueOf, so a null value matches the text "null"; for example
    // areEqual(null, "NULL", true) is true. flag ignores case.
    public static boolean areEqual(Object value, String text, boolean flag) { return kotlin.text.StringsKt.equals(String.valueOf(value), String.valueOf(text), flag); }
    public static boolean checkBothNotNull(Object value1, Object value2) { return value1 != null && value2 != null; }
    // The three values are checked in order, and the first null throws NullPointerException before
    // the later ones are looked at.
    public static void checkNotNull3(Object value1, Object value2, Object text) { Objects.requireNonNull(value1); Objects.requireNonNull(value2); Objects.requireNonNull(text); }
    public static String concatStrings(String text1, String text2) { return text1 + text2; }
    // A null value1 or value2 is written as "null".
    public static String concatThreeStrings(Object value1, String text, Object value2) { return String.valueOf(value1) + text + value2; }
    // number is appended as decimal digits, not as a character, so ("a", "b", 65) gives "ab65".
    public static String concatWithChar(String text1, String text2, int number) { return text1 + text2 + number; }
    public static String concat(String text, Object value) { return text + value; }
    public static String concat(String text1, Object value, String text2) { return text1 + value + text2; }
    public static String concat(String text1, String text2, String text3, String text4, String text5) { return text1 + text2 + text3 + text4 + text5; }
    public static String concat(String text1, String text2, String text3, String text4, String text5, String text6) { return text1 + text2 + text3 + text4 + text5 + text6; }
    // Always ignores case, whatever the name's pair below passes. A null input is searched as
    // "null".
    public static boolean containsIgnoreCase(String text1, String text2) { return kotlin.text.StringsKt.contains(String.valueOf(text1), String.valueOf(text2), true); }
    // flag chooses a case-insensitive search; containsOption and containsPart do the same.
    public static boolean containsIgnoreCase(String text1, String text2, boolean flag) { return kotlin.text.StringsKt.contains(String.valueOf(text1), String.valueOf(text2), flag); }
    public static boolean containsOption(String text1, String text2, boolean flag) { return kotlin.text.StringsKt.contains(String.valueOf(text1), String.valueOf(text2), flag); }
    public static boolean containsPart(String text1, String text2, boolean flag) { return kotlin.text.StringsKt.contains(String.valueOf(text1), String.valueOf(text2), flag); }
    public static boolean containsSubstring(String text, Object value, boolean flag) { return kotlin.text.StringsKt.contains(String.valueOf(text), String.valueOf(value), flag); }
    // text must not be null. A null value searches for the substring "null".
    public static boolean contains(String text, Object value) { return text.contains(String.valueOf(value)); }
    // With flag set, both sides are lower-cased with Locale.ROOT, so the result does not depend on
    // the device locale.
    public static boolean contains(Object value1, Object value2, boolean flag) { return flag ? String.valueOf(value1).toLowerCase(java.util.Locale.ROOT).contains(String.valueOf(value2).toLowerCase(java.util.Locale.ROOT)) : String.valueOf(value1).contains(String.valueOf(value2)); }
    // number is compared with the last char's code, so ("ab", 'b') is true. Empty text gives
    // false, and null text is checked as "null".
    public static boolean endsWithChar(String text, int number) { return String.valueOf(text).length() > 0 && String.valueOf(text).charAt(String.valueOf(text).length() - 1) == number; }
    // flag true uses equalsIgnoreCase; false compares exactly. Null on either side is compared as
    // "null".
    public static boolean equalsIgnoreCase(String text1, String text2, boolean flag) { return flag ? String.valueOf(text1).equalsIgnoreCase(String.valueOf(text2)) : String.valueOf(text1).equals(String.valueOf(text2)); }
    public static boolean equalsString(String text1, String text2) { return Objects.equals(text1, text2); }
    public static boolean equalsWithFlag(String text, Object value, boolean flag) { return kotlin.text.StringsKt.equals(String.valueOf(text), String.valueOf(value), flag); }
    // number is compared with the first char's code. Empty text gives false, and null is checked
    // as "null".
    public static boolean hasLeadingChar(String text, int number) { return String.valueOf(text).length() > 0 && String.valueOf(text).charAt(0) == number; }
    // value must be a Function0 that returns a Boolean. Any other type throws ClassCastException,
    // and a null result throws NullPointerException on unboxing.
    public static boolean invokeBoolean(Object value) { return (Boolean) ((kotlin.jvm.functions.Function0) value).invoke(); }
    // trim drops only chars up to U+0020, so a text of no-break spaces (U+00A0) counts as not
    // blank.
    public static boolean isBlankText(String text) { return text == null || text.toString().trim().isEmpty(); }
    public static boolean isBlank(Object value) { return value == null || value.toString().trim().isEmpty(); }
    // The checks run in order: CharSequence length, then Map, then Object[]. Any other non-null
    // value is cast to Collection, so an int[] or a plain object throws ClassCastException.
    public static boolean isEmptyOrNull(Object value) { return value == null || (value instanceof CharSequence ? ((CharSequence) value).length() == 0 : value instanceof Map ? ((Map<?, ?>) value).isEmpty() : value instanceof Object[] ? ((Object[]) value).length == 0 : ((Collection<?>) value).isEmpty()); }
    // An object whose toString is empty counts as empty, just as null does.
    public static boolean isEmpty(Object value) { return value == null || value.toString().isEmpty(); }
    public static boolean isEqualTo(String text1, String text2) { return Objects.equals(text1, text2); }
    public static boolean isNotBlank(String text) { return text != null && !text.toString().trim().isEmpty(); }
    public static boolean isNotEmpty(String text) { return text != null && !(text.toString().isEmpty()); }
    public static boolean isNullOrBlank(Object value) { return value == null || value.toString().trim().isEmpty(); }
    public static boolean isNullOrEmpty(Object value) { return value == null || value.toString().isEmpty(); }
    public static String joinStrings(String text1, String text2) { return text1 + text2; }
    // A null value throws NullPointerException. Locale.ROOT keeps the result the same on every
    // device locale.
    public static String lowerCase(Object value) { return value.toString().toLowerCase(java.util.Locale.ROOT); }
    public static boolean matchesIgnoreCase(String text1, String text2, boolean flag) { return kotlin.text.StringsKt.equals(String.valueOf(text1), String.valueOf(text2), flag); }
    public static boolean matchesIgnoringCase(Object value, String text, boolean flag) { return kotlin.text.StringsKt.equals(String.valueOf(value), String.valueOf(text), flag); }
    public static boolean matchesKeyword(String text1, String text2, boolean flag) { return kotlin.text.StringsKt.equals(String.valueOf(text1), String.valueOf(text2), flag); }
    public static boolean matchesPrefix(Object value, String text, boolean flag) { return kotlin.text.StringsKt.startsWith(String.valueOf(value), String.valueOf(text), flag); }
    public static boolean matches(String text1, String text2, boolean flag) { return kotlin.text.StringsKt.equals(String.valueOf(text1), String.valueOf(text2), flag); }
    public static void requireAsymmetric(Object value1, Object text, Object value2) { Objects.requireNonNull(value1); Objects.requireNonNull(text); Objects.requireNonNull(value2); }
    public static boolean startsWith(String text, Object value) { return String.valueOf(text).startsWith(String.valueOf(value)); }
    // Compares text2's full length from index 0, with flag ignoring case; ("Hello", "he", true) is
    // true. A text2 longer than text1 gives false.
    public static boolean startsWith(String text1, String text2, boolean flag) { return String.valueOf(text1).regionMatches(flag, 0, String.valueOf(text2), 0, String.valueOf(text2).length()); }
    public static boolean stringsEqual(Object value, String text) { return Objects.equals(value, text); }
    // ("abcdef", 3) gives "abc", and a shorter text is returned whole. A number below 0 makes
    // substring throw StringIndexOutOfBoundsException.
    public static String take(Object value, int number) { String s = String.valueOf(value); return s.length() > number ? s.substring(0, number) : s; }
    public static boolean textMatches(String text1, String text2, boolean flag) { return kotlin.text.StringsKt.equals(String.valueOf(text1), String.valueOf(text2), flag); }
    public static String toLowerRoot(String text) { return text.toString().toLowerCase(java.util.Locale.ROOT); }
    public static String toStringValue(Object value) { return String.valueOf(value); }
    // text must not be null. trim removes only chars up to U+0020; trimmed and trim do the same
    // for any object's toString.
    public static String trimToString(String text) { return text.toString().trim(); }
    public static String trimmed(Object value) { return value.toString().trim(); }
    public static String trim(Object value) { return value.toString().trim(); }
    public static int indexOf(CharSequence s, String other, int from, boolean ignoreCase) { return kotlin.text.StringsKt.indexOf(s, other, from, ignoreCase); }
    // Searches backwards, starting at from and always matching case. It returns -1 when other is
    // not found.
    public static int lastIndexOf(CharSequence s, String other, int from) { return kotlin.text.StringsKt.lastIndexOf(s, other, from, false); }
    public static int indexOf(String s, char c, int from) { return s.indexOf(c, from); }
    public static int indexOfChar(String s, char c, int from) { return s.indexOf(c, from); }
    public static int lastIndexOf(String s, char c, int from) { return s.lastIndexOf(c, from); }
    public static boolean containsChar(String s, char c) { return s.indexOf(c) >= 0; }
    public static boolean isEmptyString(String s) { return s == null || s.isEmpty(); }
    public static boolean isBlankString(String s) { return s == null || s.trim().isEmpty(); }
    public static boolean containsString(String s, String other, boolean ignoreCase) { return kotlin.text.StringsKt.contains(s, other, ignoreCase); }
    public static String removePrefix(String s, String prefix) { return s.startsWith(prefix) ? s.substring(prefix.length()) : s; }
    // The first delimiter counts: ("a=b=c", "=", "?") gives "b=c", and a text without "=" gives
    // "?".
    public static String substringAfter(String s, String delimiter, String missing) { int i = s.indexOf(delimiter); return i < 0 ? missing : s.substring(i + delimiter.length()); }
    // ("a/b/c", "/") gives "c". With no delimiter, lastIndexOf is -1, +1 makes 0 and the whole
    // text is returned.
    public static String lastSegment(String s, String delimiter) { return s.substring(s.lastIndexOf(delimiter) + 1); }
    // A limit of 0 means no limit, and a negative limit throws IllegalArgumentException. With
    // limit 2, "a,b,,c" on ',' gives ["a", "b,,c"].
    public static List split(String s, char[] delimiters, int limit) { return kotlin.text.StringsKt.split(s, delimiters, false, limit); }
    // Empty parts are kept, so "a,,b" gives ["a", "", "b"] and "" gives [""].
    public static List split(String s, String delimiter) { return kotlin.text.StringsKt.split(s, new String[]{delimiter}, false, 0); }
    // At each position the delimiters are tried in array order, so the order matters when one is a
    // prefix of another. "xaby" split on {"a", "ab"} gives ["x", "by"].
    public static List split(CharSequence s, String[] delimiters, int limit) { return kotlin.text.StringsKt.split(s, delimiters, false, limit); }
    public static List split(CharSequence s, String[] delimiters) { return kotlin.text.StringsKt.split(s, delimiters, false, 0); }
    public static boolean stringEquals(String a, String b) { return Objects.equals(a, b); }
    public static boolean nameEquals(String a, String b) { return Objects.equals(a, b); }
    // ("a.b.c", ".", "x") gives "a"; with no "." the result is "x".
    public static String substringBefore(String s, String delimiter, String missing) { return kotlin.text.StringsKt.substringBefore(s, delimiter, missing); }
    public static boolean containsText(String s, String other, boolean ignoreCase) { return kotlin.text.StringsKt.contains(s, other, ignoreCase); }
    public static boolean containsWithFlag(String s, String other, boolean ignoreCase) { return kotlin.text.StringsKt.contains(s, other, ignoreCase); }
    public static int indexOfString(String s, String other, int from, boolean ignoreCase) { return kotlin.text.StringsKt.indexOf(s, other, from, ignoreCase); }
    public static boolean isEmptyText(String s) { return s == null || s.isEmpty(); }
    // Only runs of c at both ends go; inner ones stay, so ("--a-b--", '-') gives "a-b".
    public static String trimChar(String s, char c) { return kotlin.text.StringsKt.trim(s, new char[]{c}).toString(); }
    public static boolean startsWithChar(String s, char c) { return !s.isEmpty() && s.charAt(0) == c; }
    // Only the end is trimmed: ("a//", '/') gives "a", and leading '/' chars stay.
    public static String trimTrailing(String s, char c) { return kotlin.text.StringsKt.trimEnd(s, new char[]{c}).toString(); }
    public static List splitOn(String s, String[] delimiters) { return kotlin.text.StringsKt.split(s, delimiters, false, 0); }
    // Pads with spaces up to length: ("7", 3) gives "  7". A longer text is unchanged, and a
    // negative length throws IllegalArgumentException.
    public static String padLeft(String s, int length) { return kotlin.text.StringsKt.padStart(s, length, ' '); }
    // The whole s is passed as the missing value, so a text without the delimiter comes back as it
    // is; ("a/b/c", "/") gives "c".
    public static String substringAfterLast(String s, String delimiter) { return kotlin.text.StringsKt.substringAfterLast(s, delimiter, s); }
    // The argument order is text, then missing, then delimiter, unlike substringBefore(s,
    // delimiter, missing) above.
    public static String substringBefore(String text, String missing, char delimiter) { return kotlin.text.StringsKt.substringBefore(text, delimiter, missing); }
    public static String substringAfter(String text, String missing, char delimiter) { return kotlin.text.StringsKt.substringAfter(text, delimiter, missing); }
    public static String substringBefore(String s, char delimiter) { return kotlin.text.StringsKt.substringBefore(s, delimiter, s); }
    public static String substringBeforeChar(String s, char delimiter) { return kotlin.text.StringsKt.substringBefore(s, delimiter, s); }
    public static String stripChars(String s, char[] chars) { return kotlin.text.StringsKt.trim(s, chars).toString(); }
    // ("a/", "/") stays "a/", and ("a", "/") gives "a/"; the suffix is never doubled.
    public static String withSuffix(String s, String suffix) { return s.endsWith(suffix) ? s : s + suffix; }
    public static String withPrefix(String s, String prefix) { return s.startsWith(prefix) ? s : prefix + s; }
    // Only null falls back; an empty string is returned as it is.
    public static String coalesce(String s, String fallback) { return s != null ? s : fallback; }
    public static int indexOfIgnoreCase(CharSequence s, String other, int from, boolean ignoreCase) { return kotlin.text.StringsKt.indexOf(s, other, from, ignoreCase); }
    public static int indexOfFrom(CharSequence s, String other, int from, boolean ignoreCase) { return kotlin.text.StringsKt.indexOf(s, other, from, ignoreCase); }
    public static int indexOfAt(CharSequence s, String other, int from, boolean ignoreCase) { return kotlin.text.StringsKt.indexOf(s, other, from, ignoreCase); }
    public static List splitString(String s, String[] delimiters, int limit) { return kotlin.text.StringsKt.split(s, delimiters, false, limit); }
    public static String ensureTrailingSlash(String s) { return s.endsWith("/") ? s : s + "/"; }
    // Only the part after the last dot is taken: "archive.tar.gz" gives "gz", and "README" gives
    // "".
    public static String extensionOf(String s) { return kotlin.text.StringsKt.substringAfterLast(s, '.', ""); }
    public static List splitOnChars(String s, char[] delimiters, int limit) { return kotlin.text.StringsKt.split(s, delimiters, false, limit); }
    public static String stripTrailingChar(String s, char c) { return kotlin.text.StringsKt.trimEnd(s, new char[]{c}).toString(); }
    public static String trimEnd(String s, char c) { return kotlin.text.StringsKt.trimEnd(s, new char[]{c}).toString(); }
    // separator is appended as a char here, so ("a", "b", '/') gives "a/b".
    public static String joinWithSeparator(String first, String second, char separator) { return first + separator + second; }
    // ("a.b.c", "x", '.') gives "a.b"; with no '.' the result is "x".
    public static String substringBeforeLast(String text, String missing, char delimiter) { return kotlin.text.StringsKt.substringBeforeLast(text, delimiter, missing); }
    public static String beforeLast(String text, String missing, char delimiter) { return kotlin.text.StringsKt.substringBeforeLast(text, delimiter, missing); }
    // This and the next two use a fixed '.' as delimiter: ("photo.JPG", "") gives "JPG", with case
    // kept.
    public static String substringAfterLastDot(String text, String missing) { return kotlin.text.StringsKt.substringAfterLast(text, '.', missing); }
    public static String extractExtension(String text, String missing) { return kotlin.text.StringsKt.substringAfterLast(text, '.', missing); }
    public static String stripDot(String text, String missing) { return kotlin.text.StringsKt.substringAfterLast(text, '.', missing); }
    public static String fileExtension(String name) { return kotlin.text.StringsKt.substringAfterLast(name, '.', ""); }
    public static String substringAfterDelimiter(String text, String missing, char delimiter) { return kotlin.text.StringsKt.substringAfter(text, delimiter, missing); }
    // IntRange includes both ends, so 1..3 of "abcde" gives "bcd"; a range past the end throws
    // IndexOutOfBoundsException.
    public static String subSequenceOf(CharSequence text, kotlin.ranges.IntRange range) { return kotlin.text.StringsKt.substring(text, range); }
    public static String afterDelimiter(String text, String missing, char delimiter) { return kotlin.text.StringsKt.substringAfter(text, delimiter, missing); }
    public static String extractUntil(String text, String missing, char delimiter) { return kotlin.text.StringsKt.substringBefore(text, delimiter, missing); }
    public static String trimLeading(String text, char c) { return kotlin.text.StringsKt.trimStart(text, new char[] {c}); }
    public static String trimChars(String text, char c) { return kotlin.text.StringsKt.trim(text, new char[] {c}); }
    // prefix comes first and text second; the prefix is taken off only when text starts with it.
    public static String withoutWww(String prefix, String text) { return kotlin.text.StringsKt.removePrefix(text, prefix); }
    public static String orDefault(String text, String fallback) { return text != null ? text : fallback; }
    public static String prependString(String prefix, String text) { return prefix + text; }
    public static String joinParts(String first, String second, String third) { return first + second + third; }
    public static String join(String first, String second, String third, String fourth) { return first + second + third + fourth; }
    // Every occurrence is replaced and oldText is matched literally, not as a regex: ("a.b.c",
    // ".", "/") gives "a/b/c".
    public static String replace(String text, char oldChar, char newChar) { return text.replace(oldChar, newChar); }
    public static String replace(String text, String oldText, String newText) { return text.replace(oldText, newText); }
    // Uri.parse does not check the syntax, so malformed text only shows up when parts are read.
    // Null throws NullPointerException.
    public static android.net.Uri parseUri(String text) { return android.net.Uri.parse(text); }
    public static List<String> splitByChars(String text, char[] delimiters, int limit) { return kotlin.text.StringsKt.split(text, delimiters, false, limit); }
    public static List<String> splitByCharsLimit(CharSequence text, char[] delimiters, int limit) { return kotlin.text.StringsKt.split(text, delimiters, false, limit); }
    // text is cast to CharSequence, so any other type throws ClassCastException.
    public static List<String> splitChars(Object text, char[] delimiters, int limit) { return kotlin.text.StringsKt.split((CharSequence) text, delimiters, false, limit); }

    /** The file extension in lower case, as MimeTypeMap looks it up. */
    public static String normalizeExtension(String extension) { return extension.toLowerCase(Locale.ROOT); }

    /** The text without the character at its start and end (kotlin's trim(char)). */
    public static String stripChar(String text, char c) { int start = 0; int end = text.length(); while (start < end && text.charAt(start) == c) { start++; } while (end > start && text.charAt(end - 1) == c) { end--; } return text.substring(start, end); }

    /** Whether either text holds the other (kotlin's contains; flag: ignore case). */
    public static boolean matchesWithFlag(String text1, String text2, boolean flag) { return kotlin.text.StringsKt.contains(text1, text2, flag); }
    /** "true" or "false" as a Boolean; any other text gives null. */
    public static Boolean parseBooleanOrNull(String text) { return kotlin.text.StringsKt.toBooleanStrictOrNull(text); }
    /** The part after the last delimiter (the whole text, missing, when there is none). */
    public static String replaceChar(String text, String missing, char delimiter) { return kotlin.text.StringsKt.substringAfterLast(text, delimiter, missing); }
    // Same as replaceChar: ("a/b/c", "x", '/') gives "c".
    public static String replaceChars(String text, String missing, char delimiter) { return kotlin.text.StringsKt.substringAfterLast(text, delimiter, missing); }
    public static String joinPathSegments(String text, String missing, char delimiter) { return kotlin.text.StringsKt.substringAfterLast(text, delimiter, missing); }
    /** The part before the last delimiter (missing when there is none). */
    public static String cutAtLastChar(String text, String missing, char delimiter) { return kotlin.text.StringsKt.substringBeforeLast(text, delimiter, missing); }
    /** The part before the first delimiter (missing when there is none), as a user name before '@'. */
    public static String joinWith(String text, String missing, char delimiter) { return kotlin.text.StringsKt.substringBefore(text, delimiter, missing); }
    // Both null gives true; a single null gives false.
    public static boolean matchesOrDefault(String text1, String text2, boolean ignoreCase) { return kotlin.text.StringsKt.equals(text1, text2, ignoreCase); }
    /** Whether length characters of text from textOffset equal those of other from otherOffset. */
    public static boolean regionMatches(String text, CharSequence other, int textOffset, int otherOffset, int length, boolean ignoreCase) { return kotlin.text.StringsKt.regionMatches(text, textOffset, other, otherOffset, length, ignoreCase); }
    /** The text split on the delimiter (the one-slot array that kotlin's vararg call fills). */
    public static List splitBy(String text, char[] delimiters, char delimiter) { delimiters[0] = delimiter; return kotlin.text.StringsKt.split(text, delimiters, false, 0); }
    // The parts are produced lazily as the sequence is iterated, with empty parts kept as in
    // split.
    public static kotlin.sequences.Sequence splitToSequence(String text, char delimiter) { return kotlin.text.StringsKt.splitToSequence(text, new char[] {delimiter}, false, 0); }
    /** The text without the prefix and suffix around it (kept as it is unless both stand there). */
    public static String stripQuotes(String prefix, String suffix, String text) { return kotlin.text.StringsKt.removeSurrounding(text, prefix, suffix); }
    // suffix comes first and text second. Only one trailing suffix is taken off: ("/", "a//")
    // gives "a/".
    public static String trimSuffix(String suffix, String text) { return kotlin.text.StringsKt.removeSuffix(text, suffix); }
    /** base followed by suffix. */
    public static String prefixWith(String suffix, String base) { return base + suffix; }
    // A null text throws NullPointerException. Locale.ROOT keeps the result independent of the
    // device locale.
    public static String normalize(String text) { return text.toLowerCase(Locale.ROOT); }

    // Objects.hashCode gives 0 for null and value.hashCode() otherwise.
    public static int hashOrZero(Object value) { return Objects.hashCode(value); }
    public static String concatPath(String prefix, String path) { return prefix + path; }
    // ("img/a.png", "x") gives "a.png", and a text without '/' gives "x".
    public static String afterLastSlash(String text, String missing) { return kotlin.text.StringsKt.substringAfterLast(text, '/', missing); }
    // The general form of afterLastSlash, with the delimiter chosen by the caller.
    public static String afterLast(String text, String missing, char delimiter) { return kotlin.text.StringsKt.substringAfterLast(text, delimiter, missing); }

    /** What follows prefix in text (text as it is when it doesn't start with prefix). */
    public static String suffixAfter(String prefix, String text) { return kotlin.text.StringsKt.removePrefix(text, prefix); }
    /** A url without its query (text before the first '?'). */
    public static String normalizeUrl(String text, String missing) { return substringBefore(text, missing, '?'); }
    /** A key's path with the prefix taken off the front. */
    public static String joinPath(String prefix, String path) { return kotlin.text.StringsKt.removePrefix(path, prefix); }
    /** Whether the character at index separates words (white space). */
    public static boolean isSeparatorAt(CharSequence text, int index) { return Character.isWhitespace(text.charAt(index)); }
    /** The file name after the last '/' of a path, the whole text when it has none. */
    public static String baseNameOf(String path) { return path == null ? null : afterLastSlash(path, path); }
}
