package app.messaging;

import java.util.*;

/** Static helpers that the app's files share; each does what its name says. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean areEqual(Object a0, String a1) { return Objects.equals(a0, a1); }
    public static String concatStrings(String a0, String a1) { return a0 + a1; }
    public static String concatThreeStrings(Object a0, String a1, Object a2) { return String.valueOf(a0) + a1 + a2; }
    public static String concatWithChar(String a0, String a1, int a2) { return a0 + a1 + a2; }
    public static String concat(String a0, Object a1) { return a0 + a1; }
    public static String concat(String a0, Object a1, String a2) { return a0 + a1 + a2; }
    public static String concat(String a0, String a1, String a2, String a3, String a4) { return a0 + a1 + a2 + a3 + a4; }
    public static String concat(String a0, String a1, String a2, String a3, String a4, String a5) { return a0 + a1 + a2 + a3 + a4 + a5; }
    public static boolean contains(String a0, Object a1) { return a0.contains(String.valueOf(a1)); }
    public static boolean contains(Object a0, Object a1, boolean a2) { return a2 ? String.valueOf(a0).toLowerCase(java.util.Locale.ROOT).contains(String.valueOf(a1).toLowerCase(java.util.Locale.ROOT)) : String.valueOf(a0).contains(String.valueOf(a1)); }
    public static boolean equalsIgnoreCase(String a0, String a1, boolean a2) { return a2 ? String.valueOf(a0).equalsIgnoreCase(String.valueOf(a1)) : String.valueOf(a0).equals(String.valueOf(a1)); }
    public static boolean isBlank(Object a0) { return a0 == null || a0.toString().trim().isEmpty(); }
    public static boolean isEmptyOrNull(Object a0) { return a0 == null || (a0 instanceof CharSequence ? ((CharSequence) a0).length() == 0 : a0 instanceof Map ? ((Map<?, ?>) a0).isEmpty() : a0 instanceof Object[] ? ((Object[]) a0).length == 0 : ((Collection<?>) a0).isEmpty()); }
    public static boolean isEmpty(Object a0) { return a0 == null || a0.toString().isEmpty(); }
    public static boolean isEqualTo(String a0, String a1) { return Objects.equals(a0, a1); }
    public static boolean isNotBlank(String a0) { return a0 != null && !a0.toString().trim().isEmpty(); }
    public static boolean isNotEmpty(String a0) { return a0 != null && !(a0.toString().isEmpty()); }
    public static boolean isNullOrBlank(Object a0) { return a0 == null || a0.toString().trim().isEmpty(); }
    public static boolean isNullOrEmpty(Object a0) { return a0 == null || a0.toString().isEmpty(); }
    public static String joinStrings(String a0, String a1) { return a0 + a1; }
    public static String lowerCase(Object a0) { return a0.toString().toLowerCase(java.util.Locale.ROOT); }
    public static boolean startsWith(String a0, Object a1) { return String.valueOf(a0).startsWith(String.valueOf(a1)); }
    public static boolean startsWith(String a0, String a1, boolean a2) { return String.valueOf(a0).regionMatches(a2, 0, String.valueOf(a1), 0, String.valueOf(a1).length()); }
    public static List take(Object a0, int a1) { return kotlin.collections.CollectionsKt.take((Iterable) a0, a1); }
    public static String toLowerRoot(String a0) { return a0.toString().toLowerCase(java.util.Locale.ROOT); }
    public static String toStringValue(Object a0) { return String.valueOf(a0); }
    public static String trimToString(String a0) { return a0.toString().trim(); }
    public static String trimmed(Object a0) { return a0.toString().trim(); }
    public static String trim(Object a0) { return a0.toString().trim(); }
    public static int indexOf(String s, String other, int from, boolean ignoreCase) { return kotlin.text.StringsKt.indexOf(s, other, from, ignoreCase); }
    public static int indexOf(String s, char c, int from) { return s.indexOf(c, from); }
    public static int indexOfChar(String s, char c, int from) { return s.indexOf(c, from); }
    public static int lastIndexOf(String s, char c, int from) { return s.lastIndexOf(c, from); }
    public static boolean containsChar(String s, char c) { return s.indexOf(c) >= 0; }
    public static boolean isEmptyString(String s) { return s == null || s.isEmpty(); }
    public static boolean isBlankString(String s) { return s == null || s.trim().isEmpty(); }
    public static boolean containsString(String s, String other, boolean ignoreCase) { return kotlin.text.StringsKt.contains(s, other, ignoreCase); }
    public static String removePrefix(String s, String prefix) { return s.startsWith(prefix) ? s.substring(prefix.length()) : s; }
    public static String substringAfter(String s, String delimiter, String missing) { int i = s.indexOf(delimiter); return i < 0 ? missing : s.substring(i + delimiter.length()); }
    public static String lastSegment(String s, String delimiter) { return s.substring(s.lastIndexOf(delimiter) + 1); }
    public static List split(String s, char[] delimiters, int limit) { return kotlin.text.StringsKt.split(s, delimiters, false, limit); }
    public static List split(String s, String delimiter) { return kotlin.text.StringsKt.split(s, new String[]{delimiter}, false, 0); }
    public static boolean stringEquals(String a, String b) { return Objects.equals(a, b); }
    public static boolean nameEquals(String a, String b) { return Objects.equals(a, b); }
    public static String substringBefore(String s, String delimiter, String missing) { return kotlin.text.StringsKt.substringBefore(s, delimiter, missing); }
    public static boolean containsText(String s, String other, boolean ignoreCase) { return kotlin.text.StringsKt.contains(s, other, ignoreCase); }
    public static boolean containsWithFlag(String s, String other, boolean ignoreCase) { return kotlin.text.StringsKt.contains(s, other, ignoreCase); }
    public static int indexOfString(String s, String other, int from, boolean ignoreCase) { return kotlin.text.StringsKt.indexOf(s, other, from, ignoreCase); }
    public static boolean isEmptyText(String s) { return s == null || s.isEmpty(); }
    public static String trimChar(String s, char c) { return kotlin.text.StringsKt.trim(s, new char[]{c}).toString(); }
    public static boolean startsWithChar(String s, char c) { return !s.isEmpty() && s.charAt(0) == c; }
}
