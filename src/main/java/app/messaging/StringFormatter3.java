package app.messaging;

import java.util.*;

/** Static helpers that the app's files share; each does what its name says. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class StringFormatter3 {
    private StringFormatter3() {
    }

    public static int accumulateHash(Object a0, int a1) { return 31 * a1 + Objects.hashCode(a0); }
    public static int accumulateListHash(Object a0, int a1) { return 31 * a1 + Objects.hashCode(a0); }
    public static int addHashCode(Object a0, int a1) { return 31 * a1 + Objects.hashCode(a0); }
    public static int addHashScaled(Object a0, int a1) { return 31 * a1 + Objects.hashCode(a0); }
    public static int addListHash(Object a0, int a1) { return 31 * a1 + Objects.hashCode(a0); }
    public static int addLongHashScaled(long a0, int a1) { return 31 * a1 + Long.hashCode(a0); }
    public static int addLongHash(long a0, int a1) { return 31 * a1 + Long.hashCode(a0); }
    public static int addScaledHash(Object a0, int a1) { return 31 * a1 + Objects.hashCode(a0); }
    public static int addScaledStringHash(String a0, int a1) { return 31 * a1 + Objects.hashCode(a0); }
    public static int addStringHashScaled(String a0, int a1) { return 31 * a1 + Objects.hashCode(a0); }
    public static int addStringHash(String a0, int a1) { return 31 * a1 + Objects.hashCode(a0); }
    public static String asString(Object a0) { return String.valueOf(a0); }
    public static int boxedHash(Object a0) { return Objects.hashCode(a0); }
    public static int combineHashList(Object a0, int a1) { return 31 * a1 + Objects.hashCode(a0); }
    public static int combineHash(Object a0, int a1) { return 31 * a1 + Objects.hashCode(a0); }
    public static int combineListHash(Object a0, int a1) { return 31 * a1 + Objects.hashCode(a0); }
    public static int combineLongHashSecond(long a0, int a1) { return 31 * a1 + Long.hashCode(a0); }
    public static int combineLongHash(long a0, int a1) { return 31 * a1 + Long.hashCode(a0); }
    public static int combineNullableHash(Object a0, int a1) { return 31 * a1 + Objects.hashCode(a0); }
    public static int combineObjectHashAlt(String a0, int a1) { return 31 * a1 + Objects.hashCode(a0); }
    public static int combineObjectHash(Object a0, int a1) { return 31 * a1 + Objects.hashCode(a0); }
    public static int combineStringHash(String a0, int a1) { return 31 * a1 + Objects.hashCode(a0); }
    public static String combineString(String a0, Object a1) { return a0 + a1; }
    public static String concat3(String a0, String a1, String a2) { return a0 + a1 + a2; }
    public static String concatAfter(Object a0, String a1, Object a2) { return String.valueOf(a0) + a1 + a2; }
    public static String concatAll(String a0, Object a1, String a2, String a3) { return a0 + a1 + a2 + a3; }
    public static String concatArgs(Object a0, String a1, Object a2) { return String.valueOf(a0) + a1 + a2; }
    public static String concatIntegerStringString(Object a0, String a1, Object a2) { return String.valueOf(a0) + a1 + a2; }
    public static String concatLong(String a0, long a1) { return a0 + a1; }
    public static String concatObjectStringString(Object a0, String a1, Object a2) { return String.valueOf(a0) + a1 + a2; }
    public static String concatObject(String a0, Object a1) { return a0 + a1; }
    public static String concatStringAndObject(String a0, Object a1) { return a0 + a1; }
    public static String concatStringObject(String a0, Object a1) { return a0 + a1; }
    public static String concatWithComma(Object a0, String a1, Object a2) { return String.valueOf(a0) + a1 + a2; }
    public static String concatWithKey(Object a0, Object a1) { return String.valueOf(a0) + a1; }
    public static String concatWithObject(String a0, Object a1) { return a0 + a1; }
    public static String concatWithSuffix(String a0, String a1, String a2, String a3, long a4) { return a0 + a1 + a2 + a3 + a4; }
    public static String concatWithValue(String a0, Object a1) { return a0 + a1; }
    public static String concatWith(String a0, Object a1) { return a0 + a1; }
    public static String concat(String a0, Object a1) { return a0 + a1; }
    public static String concat(Object a0, String a1, Object a2) { return String.valueOf(a0) + a1 + a2; }
    public static IllegalStateException createAndThrow() { return new IllegalStateException("And throw"); }
    public static RuntimeException createException(Object a0, Object a1) { return new RuntimeException(String.valueOf(a0) + a1); }
    public static IllegalStateException exceptionWithSuffix(String a0, Object a1) { return new IllegalStateException(a0 + a1); }
    public static int hashBoxedLong(Object a0) { return Objects.hashCode(a0); }
    public static int hashBoxed(Object a0) { return Objects.hashCode(a0); }
    public static int hashCodeOf(Object a0) { return Objects.hashCode(a0); }
    public static int hashCodeOrZero(Object a0) { return Objects.hashCode(a0); }
    public static int hashCollectionWithSeed(Object a0, int a1) { return 31 * a1 + Objects.hashCode(a0); }
    public static int hashCombine(Object a0, int a1) { return 31 * a1 + Objects.hashCode(a0); }
    public static int hashEnum(Object a0) { return Objects.hashCode(a0); }
    public static int hashInteger(Object a0) { return Objects.hashCode(a0); }
    public static int hashListWithSeed(Object a0, int a1) { return 31 * a1 + Objects.hashCode(a0); }
    public static int hashList(Object a0, int a1) { return 31 * a1 + Objects.hashCode(a0); }
    public static int hashLongInto(long a0, int a1) { return 31 * a1 + Long.hashCode(a0); }
    public static int hashLongSeedAlt(long a0, int a1) { return 31 * a1 + Long.hashCode(a0); }
    public static int hashLongSeed(long a0, int a1) { return 31 * a1 + Long.hashCode(a0); }
    public static int hashLongWithSeedAlt(long a0, int a1) { return 31 * a1 + Long.hashCode(a0); }
    public static int hashLongWithSeed(long a0, int a1) { return 31 * a1 + Long.hashCode(a0); }
    public static int hashLongWith(long a0, int a1) { return 31 * a1 + Long.hashCode(a0); }
    public static int hashLong(long a0) { return Long.hashCode(a0); }
    public static int hashLong(long a0, int a1) { return 31 * a1 + Long.hashCode(a0); }
    public static int hashNullable(Object a0) { return Objects.hashCode(a0); }
    public static int hashObjectSeeded(Object a0, int a1) { return 31 * a1 + Objects.hashCode(a0); }
    public static int hashObjectWithSeed(Object a0, int a1) { return 31 * a1 + Objects.hashCode(a0); }
    public static int hashObjectWith(Object a0, int a1) { return 31 * a1 + Objects.hashCode(a0); }
    public static int hashObject(Object a0) { return Objects.hashCode(a0); }
    public static int hashOfNullable(Object a0) { return Objects.hashCode(a0); }
    public static int hashOfObject(Object a0) { return Objects.hashCode(a0); }
    public static int hashOfValue(Object a0) { return Objects.hashCode(a0); }
    public static int hashOf(Object a0) { return Objects.hashCode(a0); }
    public static int hashOrZero(Object a0) { return Objects.hashCode(a0); }
    public static int hashStringInto(String a0, int a1) { return 31 * a1 + Objects.hashCode(a0); }
    public static int hashStringSeeded(String a0, int a1) { return 31 * a1 + Objects.hashCode(a0); }
    public static int hashStringSeed(String a0, int a1) { return 31 * a1 + Objects.hashCode(a0); }
    public static int hashStringWithSeed(String a0, int a1) { return 31 * a1 + Objects.hashCode(a0); }
    public static int hashStringWith(String a0, int a1) { return 31 * a1 + Objects.hashCode(a0); }
    public static int hashString(String a0, int a1) { return 31 * a1 + Objects.hashCode(a0); }
    public static int hashValue(Object a0) { return Objects.hashCode(a0); }
    public static int hashWithObject(Object a0, int a1) { return 31 * a1 + Objects.hashCode(a0); }
    public static int hashWithSeed(Object a0, int a1) { return 31 * a1 + Objects.hashCode(a0); }
    public static int hashWithString(String a0, int a1) { return 31 * a1 + Objects.hashCode(a0); }
    public static int hashWith(Object a0, int a1) { return 31 * a1 + Objects.hashCode(a0); }
    public static int hash(Object a0) { return Objects.hashCode(a0); }
    public static IllegalArgumentException illegalArgument(String a0, Object a1) { return new IllegalArgumentException(a0 + a1); }
    public static int listHashWithSeed(Object a0, int a1) { return 31 * a1 + Objects.hashCode(a0); }
    public static int listHash(Object a0, int a1) { return 31 * a1 + Objects.hashCode(a0); }
    public static int longHashInto(long a0, int a1) { return 31 * a1 + Long.hashCode(a0); }
    public static int longHashWith(long a0, int a1) { return 31 * a1 + Long.hashCode(a0); }
    public static int longHash(Object a0) { return Objects.hashCode(a0); }
    public static int mixHash(Object a0, int a1) { return 31 * a1 + Objects.hashCode(a0); }
    public static int mixListHash(Object a0, int a1) { return 31 * a1 + Objects.hashCode(a0); }
    public static int mixLongHash(long a0, int a1) { return 31 * a1 + Long.hashCode(a0); }
    public static int mixObjectHash(Object a0, int a1) { return 31 * a1 + Objects.hashCode(a0); }
    public static int mixStringHash(String a0, int a1) { return 31 * a1 + Objects.hashCode(a0); }
    public static int nullSafeHashCode(Object a0) { return Objects.hashCode(a0); }
    public static int nullSafeHashWithSeed(String a0, int a1) { return 31 * a1 + Objects.hashCode(a0); }
    public static int nullSafeHash(Object a0) { return Objects.hashCode(a0); }
    public static int nullableHashCode(Object a0) { return Objects.hashCode(a0); }
    public static int nullableHashInto(Object a0, int a1) { return 31 * a1 + Objects.hashCode(a0); }
    public static int nullableHashOf(Object a0) { return Objects.hashCode(a0); }
    public static int nullableHash(Object a0) { return Objects.hashCode(a0); }
    public static int objectHashWith(Object a0, int a1) { return 31 * a1 + Objects.hashCode(a0); }
    public static int objectHash(Object a0) { return Objects.hashCode(a0); }
    public static IllegalStateException rangeError(String a0, Object a1) { return new IllegalStateException(a0 + a1); }
    public static int safeHashObject(Object a0) { return Objects.hashCode(a0); }
    public static int seedHash(String a0, int a1) { return 31 * a1 + Objects.hashCode(a0); }
    public static int seededHashOrZero(Object a0, int a1) { return 31 * a1 + Objects.hashCode(a0); }
    public static int seededHash(Object a0, int a1) { return 31 * a1 + Objects.hashCode(a0); }
    public static int seededStringHash(String a0, int a1) { return 31 * a1 + Objects.hashCode(a0); }
    public static int setHash(Object a0, int a1) { return 31 * a1 + Objects.hashCode(a0); }
    public static int sizeOf(Object a0) { return a0 instanceof Map ? ((Map<?, ?>) a0).size() : a0 instanceof Object[] ? ((Object[]) a0).length : a0 instanceof CharSequence ? ((CharSequence) a0).length() : ((Collection<?>) a0).size(); }
    public static int stringHashInto(String a0, int a1) { return 31 * a1 + Objects.hashCode(a0); }
    public static int stringHashWithSeed(String a0, int a1) { return 31 * a1 + Objects.hashCode(a0); }
    public static int stringHash(String a0, int a1) { return 31 * a1 + Objects.hashCode(a0); }
    public static UnsupportedOperationException unsupportedOperation() { return new UnsupportedOperationException("Unsupported operation"); }
    public static int uriHash(Object a0) { return Objects.hashCode(a0); }
    public static int combineLong(long value, int hash) { return 31 * hash + Long.hashCode(value); }
    public static int mixLong(long value, int hash) { return 31 * hash + Long.hashCode(value); }
    public static int combineLongFinal(long value, int hash) { return 31 * hash + Long.hashCode(value); }
    public static int combineObject(Object value, int hash) { return 31 * hash + Objects.hashCode(value); }
    public static int combineNullable(Object value, int hash) { return 31 * hash + Objects.hashCode(value); }
    public static int combineWithNullable(Object value, int hash) { return 31 * hash + Objects.hashCode(value); }
    public static int combineWithSeed(Object value, int hash) { return 31 * hash + Objects.hashCode(value); }
    public static String build(StringBuilder sb) { return sb.toString(); }
    public static void putEntry(Map map, Map.Entry entry) { map.put(entry.getKey(), entry.getValue()); }
}
