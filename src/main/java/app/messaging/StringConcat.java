package app.messaging;

import java.util.*;

/** Static helpers that the app's files share; each does what its name says. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class StringConcat {
    private StringConcat() {
    }

    public static String A0h(String a0, String a1, int a2) { return a0 + a1 + a2; }
    public static String A0v(String a0, Object a1, String a2, Object a3) { return a0 + a1 + a2 + a3; }
    public static String appendAndBuild(Object a0, String a1, Object a2) { return String.valueOf(a0) + a1 + a2; }
    public static int appendHash(Object a0, int a1) { return 31 * a1 + Objects.hashCode(a0); }
    public static String appendLabeled(Object a0, String a1, Object a2) { return String.valueOf(a0) + a1 + a2; }
    public static String appendPair(String a0, Object a1, Object a2) { return a0 + a1 + a2; }
    public static int appendStringHash(String a0, int a1) { return 31 * a1 + Objects.hashCode(a0); }
    public static String append(String a0, long a1) { return a0 + a1; }
    public static String bracket(String a0, String a1, int a2) { return a0 + a1 + a2; }
    public static String buildString(Object a0) { return String.valueOf(a0); }
    public static String build(Object a0) { return String.valueOf(a0); }
    public static int combineHash(Object a0, int a1) { return 31 * a1 + Objects.hashCode(a0); }
    public static int combineObjectHash(Object a0, int a1) { return 31 * a1 + Objects.hashCode(a0); }
    public static int combineStringHash(String a0, int a1) { return 31 * a1 + Objects.hashCode(a0); }
    public static String concat2Int(String a0, String a1, int a2) { return a0 + a1 + a2; }
    public static String concat3(Object a0, String a1, String a2) { return String.valueOf(a0) + a1 + a2; }
    public static String concat4Int(int a0, String a1, Object a2, String a3, String a4) { return "" + a0 + a1 + a2 + a3 + a4; }
    public static String concat4(String a0, Object a1, String a2, String a3) { return a0 + a1 + a2 + a3; }
    public static String concat5(String a0, String a1, String a2, Object a3, String a4) { return a0 + a1 + a2 + a3 + a4; }
    public static String concat6(String a0, String a1, String a2, String a3, String a4, String a5) { return a0 + a1 + a2 + a3 + a4 + a5; }
    public static String concatAll(String a0, String a1, Object a2, String a3, String a4, String a5) { return a0 + a1 + a2 + a3 + a4 + a5; }
    public static String concatAroundLong(String a0, String a1, Object a2, long a3) { return a0 + a1 + a2 + a3; }
    public static String concatBooleanMiddle(String a0, String a1, String a2, String a3, boolean a4) { return a0 + a1 + a2 + a3 + a4; }
    public static String concatBoolean(Object a0, String a1, boolean a2) { return String.valueOf(a0) + a1 + a2; }
    public static String concatFiveStrings(String a0, Object a1, String a2, Object a3, String a4) { return a0 + a1 + a2 + a3 + a4; }
    public static String concatFive(String a0, String a1, String a2, String a3, String a4) { return a0 + a1 + a2 + a3 + a4; }
    public static String concatFloatAfter(String a0, String a1, float a2) { return a0 + a1 + a2; }
    public static String concatFloat(String a0, float a1) { return a0 + a1; }
    public static String concatFourStrings(String a0, String a1, String a2, String a3) { return a0 + a1 + a2 + a3; }
    public static String concatInt(String a0, int a1) { return a0 + a1; }
    public static String concatInt(Object a0, String a1, int a2) { return String.valueOf(a0) + a1 + a2; }
    public static String concatLongMiddle(String a0, long a1, String a2) { return a0 + a1 + a2; }
    public static String concatLongString(long a0, String a1) { return "" + a0 + a1; }
    public static String concatLongSuffix(String a0, String a1, String a2, String a3, long a4) { return a0 + a1 + a2 + a3 + a4; }
    public static String concatLong(String a0, long a1) { return a0 + a1; }
    public static String concatNine(String a0, String a1, String a2, String a3, String a4, String a5, String a6, String a7, String a8) { return a0 + a1 + a2 + a3 + a4 + a5 + a6 + a7 + a8; }
    public static String concatObject(String a0, Object a1) { return a0 + a1; }
    public static String concatParts(int a0, String a1, String a2, String a3, String a4) { return "" + a0 + a1 + a2 + a3 + a4; }
    public static String concatSeven(String a0, String a1, String a2, String a3, String a4, String a5, String a6) { return a0 + a1 + a2 + a3 + a4 + a5 + a6; }
    public static String concatSixStringsLong(String a0, String a1, String a2, String a3, String a4, String a5, long a6) { return a0 + a1 + a2 + a3 + a4 + a5 + a6; }
    public static String concatStringBooleanStringBoolean(String a0, String a1, boolean a2, boolean a3) { return a0 + a1 + a2 + a3; }
    public static String concatStringClass(String a0, Object a1) { return a0 + a1; }
    public static String concatStringIntStringIntStringString(String a0, String a1, String a2, String a3, Object a4, int a5) { return a0 + a1 + a2 + a3 + a4 + a5; }
    public static String concatStringIntString(String a0, String a1, int a2) { return a0 + a1 + a2; }
    public static String concatStringInt(String a0, int a1) { return a0 + a1; }
    public static String concatStringLongStringLongString(String a0, String a1, String a2, long a3, long a4) { return a0 + a1 + a2 + a3 + a4; }
    public static String concatStringStringIntStringString(int a0, String a1, String a2, String a3, String a4) { return "" + a0 + a1 + a2 + a3 + a4; }
    public static String concatStringStringStringInt(int a0, String a1, Object a2, String a3) { return "" + a0 + a1 + a2 + a3; }
    public static String concatStrings(String a0, Object a1) { return a0 + a1; }
    public static String concatThreeStrings(String a0, String a1, String a2) { return a0 + a1 + a2; }
    public static String concatThree(String a0, String a1, String a2) { return a0 + a1 + a2; }
    public static String concatTwoInts(String a0, String a1, String a2, int a3, int a4) { return a0 + a1 + a2 + a3 + a4; }
    public static String concatTwoStrings(String a0, String a1) { return a0 + a1; }
    public static String concatValue(String a0, String a1) { return a0 + a1; }
    public static String concatValue(Object a0, String a1, Object a2) { return String.valueOf(a0) + a1 + a2; }
    public static String concatWithChar(String a0, Object a1, int a2) { return a0 + a1 + a2; }
    public static String concatWithCode(String a0, Object a1, int a2) { return a0 + a1 + a2; }
    public static String concatWithLong(String a0, String a1, String a2, String a3, String a4, String a5, long a6) { return a0 + a1 + a2 + a3 + a4 + a5 + a6; }
    public static String concatWithObject(String a0, Object a1) { return a0 + a1; }
    public static String concatWithValue(String a0, Object a1) { return a0 + a1; }
    public static String concatWith(String a0, String a1, Object a2) { return a0 + a1 + a2; }
    public static String concat(Object a0, Object a1) { return String.valueOf(a0) + a1; }
    public static String concat(Object a0, Object a1, String a2) { return String.valueOf(a0) + a1 + a2; }
    public static String concat(Object a0, String a1, String a2, Object a3, String a4) { return String.valueOf(a0) + a1 + a2 + a3 + a4; }
    public static String concat(String a0, Object a1, String a2, Object a3, String a4, Object a5) { return a0 + a1 + a2 + a3 + a4 + a5; }
    public static int hashCodeOrZero(Object a0) { return Objects.hashCode(a0); }
    public static int hashLongWithSeedFinal(long a0, int a1) { return 31 * a1 + Long.hashCode(a0); }
    public static int hashLongWithSeed(long a0, int a1) { return 31 * a1 + Long.hashCode(a0); }
    public static int hashNullable(Object a0) { return Objects.hashCode(a0); }
    public static int hashObjectWithSeed(Object a0, int a1) { return 31 * a1 + Objects.hashCode(a0); }
    public static int hashObject(Object a0) { return Objects.hashCode(a0); }
    public static int hashOf(Object a0) { return Objects.hashCode(a0); }
    public static int hashOrZero(Object a0) { return Objects.hashCode(a0); }
    public static int hashStringWithSeed(String a0, int a1) { return 31 * a1 + Objects.hashCode(a0); }
    public static int hashWithSeed(String a0, int a1) { return 31 * a1 + Objects.hashCode(a0); }
    public static String insertLongAndString(String a0, String a1, String a2, String a3, long a4) { return a0 + a1 + a2 + a3 + a4; }
    public static String insertLong(String a0, String a1, String a2, long a3) { return a0 + a1 + a2 + a3; }
    public static String join2(String a0, String a1) { return a0 + a1; }
    public static String join3(String a0, String a1, Object a2) { return a0 + a1 + a2; }
    public static String join4(String a0, String a1, String a2, String a3) { return a0 + a1 + a2 + a3; }
    public static String joinIntLong(String a0, String a1, int a2, long a3) { return a0 + a1 + a2 + a3; }
    public static String joinInts(int a0, int a1, String a2, String a3) { return "" + a0 + a1 + a2 + a3; }
    public static String joinInts(String a0, String a1, String a2, int a3, int a4) { return a0 + a1 + a2 + a3 + a4; }
    public static String joinInt(String a0, String a1, int a2) { return a0 + a1 + a2; }
    public static String joinLongs(String a0, String a1, long a2, long a3) { return a0 + a1 + a2 + a3; }
    public static String joinLong(String a0, long a1) { return a0 + a1; }
    public static String joinPair(int a0, int a1, String a2, String a3) { return "" + a0 + a1 + a2 + a3; }
    public static String joinWithChar(String a0, String a1, int a2) { return a0 + a1 + a2; }
    public static String joinWithCode(int a0, String a1, String a2, String a3) { return "" + a0 + a1 + a2 + a3; }
    public static String join(Object a0, String a1) { return String.valueOf(a0) + a1; }
    public static String join(String a0, Object a1, Object a2) { return a0 + a1 + a2; }
    public static String join(String a0, String a1, String a2, long a3) { return a0 + a1 + a2 + a3; }
    public static String join(String a0, String a1, String a2, Object a3, String a4, Object a5, String a6) { return a0 + a1 + a2 + a3 + a4 + a5 + a6; }
    public static String join(String a0, String a1, String a2, String a3, String a4, String a5, String a6, Object a7, String a8) { return a0 + a1 + a2 + a3 + a4 + a5 + a6 + a7 + a8; }
    public static int mixHash(Object a0, int a1) { return 31 * a1 + Objects.hashCode(a0); }
    public static int mixLongHashTail(long a0, int a1) { return 31 * a1 + Long.hashCode(a0); }
    public static int mixLongHash(long a0, int a1) { return 31 * a1 + Long.hashCode(a0); }
    public static int mixStringHash(String a0, int a1) { return 31 * a1 + Objects.hashCode(a0); }
    public static int nullableHashCode(Object a0) { return Objects.hashCode(a0); }
    public static int objectHash(Object a0) { return Objects.hashCode(a0); }
    public static String of(String a0, int a1) { return a0 + a1; }
    public static String of(String a0, String a1, String a2) { return a0 + a1 + a2; }
    public static String of(String a0, String a1, String a2, Object a3) { return a0 + a1 + a2 + a3; }
    public static String prefixWithInt(int a0, String a1, String a2) { return "" + a0 + a1 + a2; }
    public static String suffixWithInt(String a0, Object a1) { return a0 + a1; }
    public static String surroundLong(String a0, long a1, String a2) { return a0 + a1 + a2; }
    public static String surround(String a0, String a1, int a2) { return a0 + a1 + a2; }
    public static String toStringValue(Object a0) { return String.valueOf(a0); }
    public static String withInt(String a0, int a1) { return a0 + a1; }
    public static String wrapInt(String a0, String a1, int a2) { return a0 + a1 + a2; }
    public static String wrapLong(String a0, long a1, String a2) { return a0 + a1 + a2; }
    public static String wrap(String a0, String a1, int a2) { return a0 + a1 + a2; }
    public static void putEntry(Map map, Map.Entry entry) { map.put(entry.getKey(), entry.getValue()); }
}
