/*
 * Hash helpers that data classes call from hashCode: a null value hashes to 0, and each further
 * field is folded into the running hash as 31 * hash + its hash.
 */
package app.messaging;

import java.util.Objects;

public final class HashHelpers {
    private HashHelpers() {
    }

    /**
     * The single-value forms from here to stringHashHead and beyond all give the same number:
     * Objects.hashCode returns 0 for null, else the value's own hashCode, so each can open a
     * chain, e.g. hashOf("a") is 97.
     */
    public static int hashOf(Object value) { return Objects.hashCode(value); }
    public static int hashOrZero(Object value) { return Objects.hashCode(value); }
    public static int hashCodeOf(Object value) { return Objects.hashCode(value); }
    public static int hashHead(Object value) { return Objects.hashCode(value); }
    public static int stringHashHead(String value) { return Objects.hashCode(value); }
    public static int hashStringOrZero(String value) { return Objects.hashCode(value); }
    public static int nullableHash(Object value) { return Objects.hashCode(value); }
    /**
     * Long.hashCode XORs the high and low 32 bits, so hashLong(1L << 32) and hashLong(1) are both
     * 1.
     */
    public static int hashLong(long value) { return Long.hashCode(value); }

    /**
     * The value comes first and the running hash second; combine("a", 1) is 31 + 97 = 128, and int
     * overflow wraps around without error.
     */
    public static int combine(Object value, int hash) { return 31 * hash + Objects.hashCode(value); }
    /** Folds a float field into the hash by its bits. */
    public static int combine(int hash, float value) { return 31 * hash + Float.floatToIntBits(value); }
    /**
     * These forms, down to combineStringHash, use the same formula as combine(Object, int) and
     * differ only in name and parameter type.
     */
    public static int combineHash(Object value, int hash) { return 31 * hash + Objects.hashCode(value); }
    public static int hashObjectInto(Object value, int hash) { return 31 * hash + Objects.hashCode(value); }
    public static int hashCodeWithSeed(Object value, int hash) { return 31 * hash + Objects.hashCode(value); }
    public static int hashTail(Object value, int hash) { return 31 * hash + Objects.hashCode(value); }
    public static int mixHash(Object value, int hash) { return 31 * hash + Objects.hashCode(value); }
    public static int hashString(String value, int hash) { return 31 * hash + Objects.hashCode(value); }
    public static int mixString(String value, int hash) { return 31 * hash + Objects.hashCode(value); }
    public static int combineStringHash(String value, int hash) { return 31 * hash + Objects.hashCode(value); }
    /**
     * combineLong(5L, 2) is 62 + 5 = 67.
     */
    public static int combineLong(long value, int hash) { return 31 * hash + Long.hashCode(value); }
    public static int combineLongHash(long value, int hash) { return 31 * hash + Long.hashCode(value); }
    public static int mixLong(long value, int hash) { return 31 * hash + Long.hashCode(value); }
    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false, so addBoolean(true, 0) is 1231.
     */
    public static int addBoolean(boolean value, int hash) { return 31 * hash + Boolean.hashCode(value); }
}
