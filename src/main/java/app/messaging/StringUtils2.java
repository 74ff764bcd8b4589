package app.messaging;

import java.util.*;

/** Static helpers that the app's files share; each does what its name says. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class StringUtils2 {
    private StringUtils2() {
    }

    public static String concat2(String a0, String a1) { return a0 + a1; }
    public static String concat3(String a0, String a1, String a2) { return a0 + a1 + a2; }
    public static String concat4(String a0, String a1, String a2, Object a3) { return a0 + a1 + a2 + a3; }
    public static String concat6(String a0, String a1, String a2, String a3, String a4, String a5) { return a0 + a1 + a2 + a3 + a4 + a5; }
    public static String concatBooleanAfter(String a0, String a1, boolean a2) { return a0 + a1 + a2; }
    public static String concatBooleanTail(String a0, String a1, String a2, String a3, String a4, boolean a5) { return a0 + a1 + a2 + a3 + a4 + a5; }
    public static String concatBoolean(String a0, boolean a1) { return a0 + a1; }
    public static String concatCharLong(String a0, int a1, long a2) { return a0 + a1 + a2; }
    public static String concatChar(String a0, int a1) { return a0 + a1; }
    public static String concatEightStrings(String a0, String a1, String a2, String a3, String a4, String a5, String a6, String a7) { return a0 + a1 + a2 + a3 + a4 + a5 + a6 + a7; }
    public static String concatFiveStringsFourInts(String a0, String a1, String a2, String a3, String a4, int a5, int a6, int a7, int a8) { return a0 + a1 + a2 + a3 + a4 + a5 + a6 + a7 + a8; }
    public static String concatFiveStrings(String a0, String a1, String a2, Object a3, String a4) { return a0 + a1 + a2 + a3 + a4; }
    public static String concatFourStrings(Object a0, String a1, String a2, Object a3) { return String.valueOf(a0) + a1 + a2 + a3; }
    public static String concatIntIntString(int a0, int a1, String a2) { return "" + a0 + a1 + a2; }
    public static String concatIntIntString(String a0, String a1, String a2, int a3, int a4) { return a0 + a1 + a2 + a3 + a4; }
    public static String concatIntStringStringString(int a0, String a1, String a2, String a3) { return "" + a0 + a1 + a2 + a3; }
    public static String concatIntStringString(int a0, String a1, String a2) { return "" + a0 + a1 + a2; }
    public static String concatIntString(int a0, String a1) { return "" + a0 + a1; }
    public static String concatIntSuffix(String a0, String a1, String a2, String a3, String a4, String a5, int a6) { return a0 + a1 + a2 + a3 + a4 + a5 + a6; }
    public static String concatInt(String a0, int a1) { return a0 + a1; }
    public static String concatLongString(Object a0, Object a1) { return String.valueOf(a0) + a1; }
    public static String concatLong(String a0, long a1, String a2) { return a0 + a1 + a2; }
    public static String concatPartsWithInt(String a0, Object a1, String a2, String a3, String a4, Object a5, String a6, String a7, int a8) { return a0 + a1 + a2 + a3 + a4 + a5 + a6 + a7 + a8; }
    public static String concatParts(String a0, String a1, String a2, String a3, Object a4) { return a0 + a1 + a2 + a3 + a4; }
    public static String concatSevenStrings(String a0, String a1, String a2, String a3, String a4, String a5, String a6) { return a0 + a1 + a2 + a3 + a4 + a5 + a6; }
    public static String concatShort(int a0, String a1, String a2, String a3) { return "" + a0 + a1 + a2 + a3; }
    public static String concatSixStringsLong(String a0, String a1, String a2, String a3, String a4, String a5, long a6) { return a0 + a1 + a2 + a3 + a4 + a5 + a6; }
    public static String concatSixStrings(String a0, String a1, String a2, Object a3, String a4, String a5) { return a0 + a1 + a2 + a3 + a4 + a5; }
    public static String concatStringBoolean(String a0, boolean a1) { return a0 + a1; }
    public static String concatStringCharString(String a0, String a1, int a2) { return a0 + a1 + a2; }
    public static String concatStringIntStringBoolean(String a0, Object a1, String a2, boolean a3) { return a0 + a1 + a2 + a3; }
    public static String concatStringIntStringIntString(String a0, String a1, String a2, int a3, int a4) { return a0 + a1 + a2 + a3 + a4; }
    public static String concatStringIntStringInt(int a0, int a1, String a2, String a3) { return "" + a0 + a1 + a2 + a3; }
    public static String concatStringIntStringString(String a0, String a1, String a2, int a3, int a4) { return a0 + a1 + a2 + a3 + a4; }
    public static String concatStringIntString(String a0, String a1, int a2) { return a0 + a1 + a2; }
    public static String concatStringInt(String a0, int a1) { return a0 + a1; }
    public static String concatStringLongPrefix(String a0, long a1) { return a0 + a1; }
    public static String concatStringLongString(String a0, Object a1, String a2) { return a0 + a1 + a2; }
    public static String concatStringLong(String a0, long a1) { return a0 + a1; }
    public static String concatStringStringChar(String a0, String a1, int a2) { return a0 + a1 + a2; }
    public static String concatStringStringIntStringString(int a0, String a1, Object a2, String a3, Object a4) { return "" + a0 + a1 + a2 + a3 + a4; }
    public static String concatStringStringInt(String a0, String a1, int a2) { return a0 + a1 + a2; }
    public static String concatStringStringStringIntStringIntString(String a0, String a1, String a2, String a3, String a4, int a5, int a6) { return a0 + a1 + a2 + a3 + a4 + a5 + a6; }
    public static String concatStringStringStringInt(int a0, String a1, String a2, String a3) { return "" + a0 + a1 + a2 + a3; }
    public static String concatStringStringStringLong(String a0, String a1, String a2, long a3) { return a0 + a1 + a2 + a3; }
    public static String concatStringString(String a0, Object a1) { return a0 + a1; }
    public static String concatStringString(String a0, Object a1, String a2) { return a0 + a1 + a2; }
    public static String concatStringsBoolean(String a0, Object a1, String a2, String a3, boolean a4) { return a0 + a1 + a2 + a3 + a4; }
    public static String concatStrings(Object a0, Object a1) { return String.valueOf(a0) + a1; }
    public static String concatThreeStrings(Object a0, Object a1, Object a2) { return String.valueOf(a0) + a1 + a2; }
    public static String concatThrowable(String a0, Object a1) { return a0 + a1; }
    public static String concatTwoStrings(String a0, String a1) { return a0 + a1; }
    public static String concatWithBoolean(String a0, String a1, boolean a2) { return a0 + a1 + a2; }
    public static String concatWithCounts(String a0, String a1, String a2, String a3, int a4, int a5) { return a0 + a1 + a2 + a3 + a4 + a5; }
    public static String concatWithLong(String a0, String a1, String a2, long a3) { return a0 + a1 + a2 + a3; }
    public static String concat(String a0, Object a1) { return a0 + a1; }
    public static String concat(String a0, String a1, Object a2) { return a0 + a1 + a2; }
    public static String concat(String a0, String a1, String a2, long a3) { return a0 + a1 + a2 + a3; }
    public static String concat(String a0, String a1, String a2, int a3, int a4) { return a0 + a1 + a2 + a3 + a4; }
    public static boolean contains(String a0, String a1, boolean a2) { return a2 ? String.valueOf(a0).toLowerCase(java.util.Locale.ROOT).contains(String.valueOf(a1).toLowerCase(java.util.Locale.ROOT)) : String.valueOf(a0).contains(String.valueOf(a1)); }
    public static RuntimeException createException(String a0, String a1) { return new RuntimeException(a0 + a1); }
    public static boolean differs(int a0, int a1) { return a0 != a1; }
    public static IllegalArgumentException newIllegalArgumentInt(String a0, int a1) { return new IllegalArgumentException(a0 + a1); }
    public static IllegalArgumentException newIllegalArgument(String a0, Object a1) { return new IllegalArgumentException(a0 + a1); }
    public static kotlin.NoWhenBranchMatchedException noWhenBranchMatched() { return new kotlin.NoWhenBranchMatchedException(); }
    public static boolean startsWith(Object a0, String a1) { return String.valueOf(a0).startsWith(String.valueOf(a1)); }
    public static String toLowerRoot(String a0) { return a0.toString().toLowerCase(java.util.Locale.ROOT); }
    public static String trimToString(String a0) { return a0.toString().trim(); }
    public static String trimmed(String a0) { return a0.toString().trim(); }
    public static String appendInt(String s, int value) { return s + value; }
    public static String getFormattedString(android.content.res.Resources res, Object arg, int resId) { return res.getString(resId, arg); }
}
