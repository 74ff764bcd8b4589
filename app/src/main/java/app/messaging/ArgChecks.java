/*
 * Three kinds of static helpers sit here with no shared state, so any call order works. Throwing
 * checks either go through Intrinsics or hand the value with an index or detail to Preconditions2.
 * Hash steps each fold one field into a running 31-based hash, and a hashCode method chains them
 * by passing each result into the next call. Varargs predicates answer true or false, never
 * throwing, on whether every value is non-null. Map sizing, byte concatenation and a hex digest
 * close the class.
 */
package app.messaging;

import java.util.Collection;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

// Null and argument checks as Kotlin's compiled code makes them, with the failure that Kotlin
// gives: a null value throws NullPointerException (naming the parameter where the caller gives its
// name or index), a lateinit property read before it is set throws
// UninitializedPropertyAccessException, and a failed require or check throws
// IllegalArgumentException or IllegalStateException. Callers name the same check in many ways;
// each name has the forms its callers use. The work is handed on to kotlin.jvm.internal.Intrinsics.
public abstract class ArgChecks {

    /**
     * Values are checked in argument order, so the first null one raises the failure and the later
     * ones are not looked at.
     */
    public static void check(Object value1, Object value2, Object value3, Object value4) {
        Intrinsics.checkNotNull(value1);
        Intrinsics.checkNotNull(value2);
        Intrinsics.checkNotNull(value3);
        Intrinsics.checkNotNull(value4);
    }

    /**
     * firstIndex is value1's parameter position and the next two follow it, so with firstIndex 2 a
     * null value3 is reported as index 4. Checking stops at the first null.
     */
    public static void checkAll(int firstIndex, Object value1, Object value2, Object value3) {
        if (value1 == null) {
            // The + 0 keeps the three branches alike; value1 is reported at firstIndex itself.
            throw Preconditions2.parameterIsNull(firstIndex + 0);
        }
        if (value2 == null) {
            throw Preconditions2.parameterIsNull(firstIndex + 1);
        }
        if (value3 == null) {
            throw Preconditions2.parameterIsNull(firstIndex + 2);
        }
    }

    /**
     * The overloads of this name differ only in how many values they check, each through the same
     * plain Intrinsics call.
     */
    public static void checkAllNotNull(Object value1, Object value2, Object value3) {
        Intrinsics.checkNotNull(value1);
        Intrinsics.checkNotNull(value2);
        Intrinsics.checkNotNull(value3);
    }

    public static void checkAllNotNull(Object value1, Object value2, Object value3, Object value4) {
        Intrinsics.checkNotNull(value1);
        Intrinsics.checkNotNull(value2);
        Intrinsics.checkNotNull(value3);
        Intrinsics.checkNotNull(value4);
    }

    /**
     * Same index rule as checkAll: the three values are positions firstIndex, firstIndex + 1 and
     * firstIndex + 2.
     */
    public static void checkAllNotNull(int firstIndex, Object value1, Object value2, Object value3) {
        if (value1 == null) {
            throw Preconditions2.parameterIsNull(firstIndex + 0);
        }
        if (value2 == null) {
            throw Preconditions2.parameterIsNull(firstIndex + 1);
        }
        if (value3 == null) {
            throw Preconditions2.parameterIsNull(firstIndex + 2);
        }
    }

    public static void checkAllNotNull(Object value1, Object value2, Object value3, Object value4, Object value5) {
        Intrinsics.checkNotNull(value1);
        Intrinsics.checkNotNull(value2);
        Intrinsics.checkNotNull(value3);
        Intrinsics.checkNotNull(value4);
        Intrinsics.checkNotNull(value5);
    }

    /**
     * name is the parameter's own name, which Kotlin puts into the failure message.
     */
    public static void checkArg(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkArgNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * The value and its parameter index go to Preconditions2, which decides how to fail; nothing
     * is built here.
     */
    public static void checkArgument(Object value, int index) {
        Preconditions2.checkArgument(value, index);
    }

    public static void checkArgumentNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * The failure is thrown in this method from what Preconditions2.nullFailure returns for
     * detail; detail is not touched when value is non-null.
     */
    public static void checkCode(Object value, Object detail) {
        if (value == null) {
            throw Preconditions2.nullFailure(detail);
        }
    }

    public static void checkCode(Object value, int index) {
        Preconditions2.checkCode(value, index);
    }

    public static void checkContext(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkEncoder(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * message is the whole failure text for a null value, not a parameter name.
     */
    public static void checkFieldNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void checkFile(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkFourNotNull(Object value1, Object value2, Object value3, Object value4) {
        Intrinsics.checkNotNull(value1);
        Intrinsics.checkNotNull(value2);
        Intrinsics.checkNotNull(value3);
        Intrinsics.checkNotNull(value4);
    }

    public static void checkNamed(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    /**
     * Only null fails here; an empty value passes, since nothing but the null test is made.
     */
    public static void checkNonEmpty(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    /**
     * Same index rule as checkAll.
     */
    public static void checkNonNull(int firstIndex, Object value1, Object value2, Object value3) {
        if (value1 == null) {
            throw Preconditions2.parameterIsNull(firstIndex + 0);
        }
        if (value2 == null) {
            throw Preconditions2.parameterIsNull(firstIndex + 1);
        }
        if (value3 == null) {
            throw Preconditions2.parameterIsNull(firstIndex + 2);
        }
    }

    public static void checkNonNulls(Object value1, Object value2, Object value3) {
        Intrinsics.checkNotNull(value1);
        Intrinsics.checkNotNull(value2);
        Intrinsics.checkNotNull(value3);
    }

    /**
     * Whether value counts as empty is decided by Preconditions2, not here.
     */
    public static void checkNotEmpty(Object value) {
        Preconditions2.checkNotEmpty(value);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Overload choice goes by the static type of the second argument: a String picks the message
     * form below, an int the index form, any other type this detail form. Changing a caller's
     * argument type silently changes which failure is made.
     */
    public static void checkNotNull(Object value, Object detail) {
        Preconditions2.checkNotNull(value, detail);
    }

    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void checkNotNull(Object value, int index) {
        Preconditions2.checkNotNull(value, index);
    }

    public static void checkNotNull(Object value1, Object value2, Object value3) {
        Intrinsics.checkNotNull(value1);
        Intrinsics.checkNotNull(value2);
        Intrinsics.checkNotNull(value3);
    }

    public static void checkNotNullArg(Object value, int index) {
        Preconditions2.checkNotNullArg(value, index);
    }

    /**
     * Same as checkCode(Object, Object): detail is used only for a null value.
     */
    public static void checkNotNullAt22And23(Object value, Object detail) {
        if (value == null) {
            throw Preconditions2.nullFailure(detail);
        }
    }

    public static void checkNotNullField(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void checkNotNullNamed(Object value, Object detail) {
        Preconditions2.checkNotNullNamed(value, detail);
    }

    public static void checkNotNullNamed(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void checkNotNullPair(Object value1, Object value2) {
        Preconditions2.checkNotNullPair(value1, value2);
    }

    /**
     * expression is the source text of the expression that gave value, and Kotlin names it in the
     * failure message.
     */
    public static void checkNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Same index rule as checkAll.
     */
    public static void checkNotNulls(int firstIndex, Object value1, Object value2, Object value3) {
        if (value1 == null) {
            throw Preconditions2.parameterIsNull(firstIndex + 0);
        }
        if (value2 == null) {
            throw Preconditions2.parameterIsNull(firstIndex + 1);
        }
        if (value3 == null) {
            throw Preconditions2.parameterIsNull(firstIndex + 2);
        }
    }

    public static void checkParameter(Object value, int index) {
        Preconditions2.checkParameter(value, index);
    }

    public static void checkPresent(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void checkRequired(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void checkSession(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkValue(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Returns nothing: it only fails when value is null.
     */
    public static void getColorScheme(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Always throws, whatever propertyName is; propertyName names the unset property in Kotlin's
     * message.
     */
    public static void reportMissing(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void requireAll(Object value1, Object value2, Object value3, Object value4) {
        Intrinsics.checkNotNull(value1);
        Intrinsics.checkNotNull(value2);
        Intrinsics.checkNotNull(value3);
        Intrinsics.checkNotNull(value4);
    }

    public static void requireArg(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireArg(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void requireField(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void requireNonNullField(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    /**
     * Same index rule as checkAll.
     */
    public static void requireNonNullFrom(int firstIndex, Object value1, Object value2, Object value3) {
        if (value1 == null) {
            throw Preconditions2.parameterIsNull(firstIndex + 0);
        }
        if (value2 == null) {
            throw Preconditions2.parameterIsNull(firstIndex + 1);
        }
        if (value3 == null) {
            throw Preconditions2.parameterIsNull(firstIndex + 2);
        }
    }

    public static void requireNonNullNamed(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void requireNonNulls(Object value1, Object value2, Object value3, Object value4) {
        Intrinsics.checkNotNull(value1);
        Intrinsics.checkNotNull(value2);
        Intrinsics.checkNotNull(value3);
        Intrinsics.checkNotNull(value4);
    }

    public static void requireTimeAndPresence(Object value1, Object value2, Object value3) {
        Intrinsics.checkNotNull(value1);
        Intrinsics.checkNotNull(value2);
        Intrinsics.checkNotNull(value3);
    }

    /**
     * Throws only when value is null, with message as its text; a non-null value returns normally.
     */
    public static void throwUninitializedProperty(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void verify(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Null hashes to 0, else to the value's own hashCode, as with Objects.hashCode. Every
     * one-argument object hash below has this same body.
     */
    public static int hashOf(Object value) {
        return value != null ? value.hashCode() : 0;
    }

    public static int hashOrZero(Object value) {
        return value != null ? value.hashCode() : 0;
    }

    public static int hash(Object value) {
        return value != null ? value.hashCode() : 0;
    }

    public static int hashCodeOf(Object value) {
        return value != null ? value.hashCode() : 0;
    }

    public static int nullableHash(Object value) {
        return value != null ? value.hashCode() : 0;
    }

    public static int objectHash(Object value) {
        return value != null ? value.hashCode() : 0;
    }

    public static int stringHash(Object value) {
        return value != null ? value.hashCode() : 0;
    }

    public static int startHash(Object value) {
        return value != null ? value.hashCode() : 0;
    }

    public static int hashOne(Object value) {
        return value != null ? value.hashCode() : 0;
    }

    public static int hashString(Object value) {
        return value != null ? value.hashCode() : 0;
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false.
     */
    public static int initialHash(boolean value) {
        return Boolean.hashCode(value);
    }

    public static int initialHash(Object value) {
        return value != null ? value.hashCode() : 0;
    }

    /**
     * Long.hashCode xors the high 32 bits into the low ones, so 1L and 1L << 32 both hash to 1.
     */
    public static int hashLong(long value) {
        return Long.hashCode(value);
    }

    /**
     * One step: 31 times the running hash plus the value's hash, wrapping on int overflow.
     * Starting from 1 and folding "a" (hash 97) gives 31 + 97 = 128. The object forms take the
     * value first and the hash second.
     */
    public static int combineHash(Object value, int hash) {
        return hash * 31 + (value != null ? value.hashCode() : 0);
    }

    /**
     * The boolean forms from here take the hash first; hash 0 with true gives 1231.
     */
    public static int combineHash(int hash, boolean value) {
        return hash * 31 + Boolean.hashCode(value);
    }

    public static int combineObject(Object value, int hash) {
        return hash * 31 + (value != null ? value.hashCode() : 0);
    }

    public static int combineObjectHash(Object value, int hash) {
        return hash * 31 + (value != null ? value.hashCode() : 0);
    }

    public static int combineString(Object value, int hash) {
        return hash * 31 + (value != null ? value.hashCode() : 0);
    }

    public static int hashCombine(Object value, int hash) {
        return hash * 31 + (value != null ? value.hashCode() : 0);
    }

    public static int hashWith(Object value, int hash) {
        return hash * 31 + (value != null ? value.hashCode() : 0);
    }

    public static int hashWithSeed(Object value, int hash) {
        return hash * 31 + (value != null ? value.hashCode() : 0);
    }

    public static int hashObject(Object value, int hash) {
        return hash * 31 + (value != null ? value.hashCode() : 0);
    }

    public static int mixHash(Object value, int hash) {
        return hash * 31 + (value != null ? value.hashCode() : 0);
    }

    public static int mixObject(Object value, int hash) {
        return hash * 31 + (value != null ? value.hashCode() : 0);
    }

    public static int mixString(Object value, int hash) {
        return hash * 31 + (value != null ? value.hashCode() : 0);
    }

    public static int addHash(Object value, int hash) {
        return hash * 31 + (value != null ? value.hashCode() : 0);
    }

    /**
     * Same step as combineHash(int, boolean); hash 0 with false gives 1237.
     */
    public static int combineBoolean(int hash, boolean value) {
        return hash * 31 + Boolean.hashCode(value);
    }

    public static int combineFlag(int hash, boolean value) {
        return hash * 31 + Boolean.hashCode(value);
    }

    public static int combineBooleanHash(int hash, boolean value) {
        return hash * 31 + Boolean.hashCode(value);
    }

    public static int combineIntAndBoolean(int hash, boolean value) {
        return hash * 31 + Boolean.hashCode(value);
    }

    public static int hashWithBoolean(int hash, boolean value) {
        return hash * 31 + Boolean.hashCode(value);
    }

    public static int mixBoolean(int hash, boolean value) {
        return hash * 31 + Boolean.hashCode(value);
    }

    public static int hashBoolean(int hash, boolean value) {
        return hash * 31 + Boolean.hashCode(value);
    }

    public static int hashBoolean(boolean value) {
        return Boolean.hashCode(value);
    }

    /**
     * Long step, hash first: hash 2 with value 5 gives 62 + 5 = 67.
     */
    public static int combineLong(int hash, long value) {
        return hash * 31 + Long.hashCode(value);
    }

    public static int combineLongHash(int hash, long value) {
        return hash * 31 + Long.hashCode(value);
    }

    public static int mixLong(int hash, long value) {
        return hash * 31 + Long.hashCode(value);
    }

    /**
     * Double step, value first. Double.hashCode hashes the bit pattern, so 0.0 gives 0 while -0.0
     * gives Integer.MIN_VALUE.
     */
    public static int combineDouble(double value, int hash) {
        return hash * 31 + Double.hashCode(value);
    }

    /**
     * Returns false at the first null value, true otherwise, and true for an empty call. Passing a
     * null array itself throws NullPointerException in the loop.
     */
    public static boolean checkArgs(Object... values) {
        for (Object value : values) {
            if (value == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Same all-non-null test as checkArgs; every predicate down to validate shares this body.
     */
    public static boolean checkBoth(Object... values) {
        for (Object value : values) {
            if (value == null) {
                return false;
            }
        }
        return true;
    }

    public static boolean checkFileAndLabel(Object... values) {
        for (Object value : values) {
            if (value == null) {
                return false;
            }
        }
        return true;
    }

    public static boolean checkItemArgs(Object... values) {
        for (Object value : values) {
            if (value == null) {
                return false;
            }
        }
        return true;
    }

    public static boolean checkNotNull2(Object... values) {
        for (Object value : values) {
            if (value == null) {
                return false;
            }
        }
        return true;
    }

    public static boolean checkNotNullArgs(Object... values) {
        for (Object value : values) {
            if (value == null) {
                return false;
            }
        }
        return true;
    }

    public static boolean checkPair(Object... values) {
        for (Object value : values) {
            if (value == null) {
                return false;
            }
        }
        return true;
    }

    public static boolean checkParams(Object... values) {
        for (Object value : values) {
            if (value == null) {
                return false;
            }
        }
        return true;
    }

    public static boolean checkTextAndCallback(Object... values) {
        for (Object value : values) {
            if (value == null) {
                return false;
            }
        }
        return true;
    }

    public static boolean checkTileArgs(Object... values) {
        for (Object value : values) {
            if (value == null) {
                return false;
            }
        }
        return true;
    }

    public static boolean hasBoth(Object... values) {
        for (Object value : values) {
            if (value == null) {
                return false;
            }
        }
        return true;
    }

    public static boolean validate(Object... values) {
        for (Object value : values) {
            if (value == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Builds the exception without throwing it, so the caller must throw it. The text is Kotlin's
     * parameter-null message without the method and parameter part.
     */
    public static NullPointerException missingParameter() {
        return new NullPointerException("Parameter specified as non-null is null");
    }

    /**
     * name goes into Kotlin's message for a null value, as in checkArg.
     */
    public static void requireNonNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void requireNonNullWithName(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    // Hash steps (a null value hashes to 0; a running hash is folded in as 31 * hash + the value's)

    public static int safeHash(Object value) {
        // The null-to-0 rule that the steps below share through this call.
        return value == null ? 0 : value.hashCode();
    }

    /**
     * Value first, hash second, the same step as combineHash(Object, int).
     */
    public static int combine(Object value, int hash) {
        return 31 * hash + safeHash(value);
    }

    /**
     * This boolean form takes the value first, the reverse of combineBoolean(int, boolean). Both
     * argument orders compile, to different overloads, and compute the same step.
     */
    public static int combineBoolean(boolean value, int hash) {
        return 31 * hash + Boolean.hashCode(value);
    }

    public static int hashOf(Object value, int hash) {
        return 31 * hash + safeHash(value);
    }

    public static int combineStringHash(String value, int hash) {
        return 31 * hash + safeHash(value);
    }

    public static int mixLongHash(long value, int hash) {
        return 31 * hash + Long.hashCode(value);
    }

    /** The hash of an enum held as its boxed ordinal: its name's hash, 0 when it is null. */
    public static int combinedHash(Object code, String name) {
        // Only name's hash counts, and only when code is non-null, so code 3 named "A" gives 65.
        // Two codes with the same name hash alike, and name must be non-null whenever code is.
        return code == null ? 0 : name.hashCode();
    }

    /** The initial capacity of a hash map that is to hold size entries (Kotlin's mapCapacity). */
    public static int mapCapacity(int size) {
        // A negative size is returned as given, which HashMap's int constructor rejects with
        // IllegalArgumentException.
        if (size < 0) {
            return size;
        }
        // Sizes below 3 get one spare slot: 0 gives 1 and 2 gives 3.
        if (size < 3) {
            return size + 1;
        }
        // Larger sizes are divided by the 0.75 load factor plus one, so 12 gives 17 and a map
        // built with it holds 12 entries without resizing. From 2^30 upward the result is
        // Integer.MAX_VALUE.
        return size < (1 << 30) ? (int) (size / 0.75f + 1.0f) : Integer.MAX_VALUE;
    }

    /** The bytes of first followed by those of second. */
    public static byte[] concat(byte[] first, byte[] second) {
        // copyOf pads first with zeros up to the combined length, then arraycopy writes second
        // over that tail; {1, 2} and {3} give {1, 2, 3}. A null array throws.
        byte[] result = java.util.Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }

    /** The digest of bytes by the named algorithm (MessageDigest's name), as lower-case hex. */
    public static String digestHex(String algorithm, byte[] bytes) {
        byte[] digest;
        try {
            // An unknown algorithm name is rethrown as an unchecked IllegalStateException, so
            // callers need no checked handler.
            digest = java.security.MessageDigest.getInstance(algorithm).digest(bytes);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        // Each byte becomes two lower-case hex digits, high nibble first. The 0xf masks drop a
        // negative byte's sign bits, so -1 gives "ff" and 10 gives "0a".
        StringBuilder hex = new StringBuilder(digest.length * 2);
        for (byte b : digest) {
            hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return hex.toString();
    }
}
