/*
 * Static one-line helpers of five kinds. They fold a value into a running hash as 31 * hash + the
 * value's hash, and join strings with Java's + operator. They finish a StringBuilder into its
 * string, some appending a closing parenthesis first, and build exceptions that they return for
 * the caller to throw. A few cover reflection, the clock, map puts and Handlers. No member keeps
 * state; the one order the code needs is in wrap, which starts a HandlerThread before
 * createHandler reads its looper. Many members share a body under different names, so only the
 * body tells which one fits.
 */
package app.messaging;

import java.util.*;

/** Static helpers that the app's files share; each does what its name says. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class StringFormatter3 {
    // The private constructor keeps the class from being instantiated; every member is reached
    // statically.
    private StringFormatter3() {
    }

    // Chaining shows the step: seed 1 with "a" (hash 97) gives 128, and 128 with null (hash 0)
    // gives 3968. Overflow wraps silently in int arithmetic.
    public static int accumulateHash(Object value, int hash) { return 31 * hash + Objects.hashCode(value); }
    // Objects.hashCode of a List hashes its elements in order, so the same elements in another
    // order usually give a different result.
    public static int accumulateListHash(Object value, int hash) { return 31 * hash + Objects.hashCode(value); }
    public static int addHashCode(Object value, int hash) { return 31 * hash + Objects.hashCode(value); }
    public static int addHashScaled(Object value, int hash) { return 31 * hash + Objects.hashCode(value); }
    public static int addListHash(Object value, int hash) { return 31 * hash + Objects.hashCode(value); }
    // Long.hashCode XORs the two 32-bit halves, so 1L << 32 hashes to 1, the same as 1L; from seed
    // 0 both give 1.
    public static int addLongHashScaled(long value, int hash) { return 31 * hash + Long.hashCode(value); }
    public static int addLongHash(long value, int hash) { return 31 * hash + Long.hashCode(value); }
    public static int addScaledHash(Object value, int hash) { return 31 * hash + Objects.hashCode(value); }
    public static int addScaledStringHash(String value, int hash) { return 31 * hash + Objects.hashCode(value); }
    public static int addStringHashScaled(String value, int hash) { return 31 * hash + Objects.hashCode(value); }
    public static int addStringHash(String value, int hash) { return 31 * hash + Objects.hashCode(value); }
    // String.valueOf gives "null" for a null value rather than throwing.
    public static String asString(Object value) { return String.valueOf(value); }
    // A boxed number hashes as its value would: Integer 7 gives 7, and null gives 0.
    public static int boxedHash(Object value) { return Objects.hashCode(value); }
    // Calls toString directly, so a null value throws NullPointerException.
    public static String buildString(Object value) { return value.toString(); }
    public static String builderToString(Object value) { return value.toString(); }
    // value must be a StringBuilder, or the cast throws ClassCastException. The ')' is appended to
    // that same builder, so "Foo(a=1" becomes "Foo(a=1)", and a second call would add another ')'.
    public static String closeAndBuild(Object value) { return ((StringBuilder) value).append(')').toString(); }
    // Unlike closeAndBuild, nothing is appended; the object's text is returned as it stands.
    public static String closeBuilder(Object value) { return value.toString(); }
    // Same as closeAndBuild: the ')' stays in the caller's builder.
    public static String closeWithParen(Object value) { return ((StringBuilder) value).append(')').toString(); }
    public static int combineHashList(Object value, int hash) { return 31 * hash + Objects.hashCode(value); }
    public static int combineHash(Object value, int hash) { return 31 * hash + Objects.hashCode(value); }
    public static int combineListHash(Object value, int hash) { return 31 * hash + Objects.hashCode(value); }
    // Same as combineLongHash: seed 2 and value 5 give 67.
    public static int combineLongHashSecond(long value, int hash) { return 31 * hash + Long.hashCode(value); }
    public static int combineLongHash(long value, int hash) { return 31 * hash + Long.hashCode(value); }
    public static int combineNullableHash(Object value, int hash) { return 31 * hash + Objects.hashCode(value); }
    // Takes only a String; for the same arguments it gives the same result as combineStringHash.
    public static int combineObjectHashAlt(String value, int hash) { return 31 * hash + Objects.hashCode(value); }
    public static int combineObjectHash(Object value, int hash) { return 31 * hash + Objects.hashCode(value); }
    public static int combineStringHash(String value, int hash) { return 31 * hash + Objects.hashCode(value); }
    public static int combineString(String value, int hash) { return 31 * hash + Objects.hashCode(value); }
    public static String concat3(String text1, String text2, String text3) { return text1 + text2 + text3; }
    // value1 passes through String.valueOf, so a null first value prints as "null".
    public static String concatAfter(Object value1, String text, Object value2) { return String.valueOf(value1) + text + value2; }
    public static String concatAll(String text1, Object value, String text2, String text3) { return text1 + value + text2 + text3; }
    public static String concatArgs(Object value1, String text, Object value2) { return String.valueOf(value1) + text + value2; }
    public static String concatIntegerStringString(Object value1, String text, Object value2) { return String.valueOf(value1) + text + value2; }
    // The long is appended in decimal after text.
    public static String concatLong(String text, long number) { return text + number; }
    public static String concatObjectStringString(Object value1, String text, Object value2) { return String.valueOf(value1) + text + value2; }
    public static String concatObject(String text, Object value) { return text + value; }
    public static String concatStringAndObject(String text, Object value) { return text + value; }
    public static String concatStringObject(String text, Object value) { return text + value; }
    public static String concatWithComma(Object value1, String text, Object value2) { return String.valueOf(value1) + text + value2; }
    // Both values run together with no separator; String.valueOf makes the first one text, so +
    // joins strings.
    public static String concatWithKey(Object value1, Object value2) { return String.valueOf(value1) + value2; }
    public static String concatWithObject(String text, Object value) { return text + value; }
    // The four strings in order, then the long.
    public static String concatWithSuffix(String text1, String text2, String text3, String text4, long number) { return text1 + text2 + text3 + text4 + number; }
    public static String concatWithValue(String text, Object value) { return text + value; }
    public static String concatWith(String text, Object value) { return text + value; }
    public static String concat(String text, Object value) { return text + value; }
    public static String concat(Object value1, String text, Object value2) { return String.valueOf(value1) + text + value2; }
    // Returns a new exception with the fixed message "And throw" and throws nothing; the caller
    // must throw what it returns.
    public static IllegalStateException createAndThrow() { return new IllegalStateException("And throw"); }
    // The message is value1's text, then value2's: ("code ", 404) gives "code 404".
    public static RuntimeException createException(Object value1, Object value2) { return new RuntimeException(String.valueOf(value1) + value2); }
    // The exception is built and returned, not thrown; its message is text, then value.
    public static IllegalStateException exceptionWithSuffix(String text, Object value) { return new IllegalStateException(text + value); }
    // Calls toString directly, so a null value throws NullPointerException.
    public static String finishToString(Object value) { return value.toString(); }
    public static String finish(Object value) { return value.toString(); }
    // A boxed Long hashes as Long.hashCode of its value, and null gives 0.
    public static int hashBoxedLong(Object value) { return Objects.hashCode(value); }
    public static int hashBoxed(Object value) { return Objects.hashCode(value); }
    public static int hashCodeOf(Object value) { return Objects.hashCode(value); }
    public static int hashCodeOrZero(Object value) { return Objects.hashCode(value); }
    public static int hashCollectionWithSeed(Object value, int hash) { return 31 * hash + Objects.hashCode(value); }
    public static int hashCombine(Object value, int hash) { return 31 * hash + Objects.hashCode(value); }
    // Enum.hashCode is the identity hash of the constant, so the result can differ between runs of
    // the program.
    public static int hashEnum(Object value) { return Objects.hashCode(value); }
    public static int hashInteger(Object value) { return Objects.hashCode(value); }
    public static int hashListWithSeed(Object value, int hash) { return 31 * hash + Objects.hashCode(value); }
    public static int hashList(Object value, int hash) { return 31 * hash + Objects.hashCode(value); }
    public static int hashLongInto(long value, int hash) { return 31 * hash + Long.hashCode(value); }
    public static int hashLongSeedAlt(long value, int hash) { return 31 * hash + Long.hashCode(value); }
    public static int hashLongSeed(long value, int hash) { return 31 * hash + Long.hashCode(value); }
    public static int hashLongWithSeedAlt(long value, int hash) { return 31 * hash + Long.hashCode(value); }
    public static int hashLongWithSeed(long value, int hash) { return 31 * hash + Long.hashCode(value); }
    public static int hashLongWith(long value, int hash) { return 31 * hash + Long.hashCode(value); }
    // No seed here: Long.hashCode alone, so 5L gives 5. The overload below adds the seed step.
    public static int hashLong(long number) { return Long.hashCode(number); }
    // Seed 2 and value 5 give 31 * 2 + 5 = 67.
    public static int hashLong(long value, int hash) { return 31 * hash + Long.hashCode(value); }
    // Null gives 0; otherwise the value's own hashCode.
    public static int hashNullable(Object value) { return Objects.hashCode(value); }
    public static int hashObjectSeeded(Object value, int hash) { return 31 * hash + Objects.hashCode(value); }
    public static int hashObjectWithSeed(Object value, int hash) { return 31 * hash + Objects.hashCode(value); }
    public static int hashObjectWith(Object value, int hash) { return 31 * hash + Objects.hashCode(value); }
    public static int hashObject(Object value) { return Objects.hashCode(value); }
    public static int hashOfNullable(Object value) { return Objects.hashCode(value); }
    public static int hashOfObject(Object value) { return Objects.hashCode(value); }
    public static int hashOfValue(Object value) { return Objects.hashCode(value); }
    public static int hashOf(Object value) { return Objects.hashCode(value); }
    public static int hashOrZero(Object value) { return Objects.hashCode(value); }
    public static int hashStringInto(String value, int hash) { return 31 * hash + Objects.hashCode(value); }
    public static int hashStringSeeded(String value, int hash) { return 31 * hash + Objects.hashCode(value); }
    public static int hashStringSeed(String value, int hash) { return 31 * hash + Objects.hashCode(value); }
    public static int hashStringWithSeed(String value, int hash) { return 31 * hash + Objects.hashCode(value); }
    public static int hashStringWith(String value, int hash) { return 31 * hash + Objects.hashCode(value); }
    // Same step as hashStringWith; a null string adds 0.
    public static int hashString(String value, int hash) { return 31 * hash + Objects.hashCode(value); }
    public static int hashValue(Object value) { return Objects.hashCode(value); }
    public static int hashWithObject(Object value, int hash) { return 31 * hash + Objects.hashCode(value); }
    public static int hashWithSeed(Object value, int hash) { return 31 * hash + Objects.hashCode(value); }
    public static int hashWithString(String value, int hash) { return 31 * hash + Objects.hashCode(value); }
    public static int hashWith(Object value, int hash) { return 31 * hash + Objects.hashCode(value); }
    public static int hash(Object value) { return Objects.hashCode(value); }
    // Returned, not thrown; the message is text, then value.
    public static IllegalArgumentException illegalArgument(String text, Object value) { return new IllegalArgumentException(text + value); }
    // Compares by Objects.equals: two nulls count as the same, and otherwise value1.equals(value2)
    // decides. Classes are not compared, unlike in sameClass.
    public static boolean isSameType(Object value1, Object value2) { return Objects.equals(value1, value2); }
    public static int listHashWithSeed(Object value, int hash) { return 31 * hash + Objects.hashCode(value); }
    public static int listHash(Object value, int hash) { return 31 * hash + Objects.hashCode(value); }
    public static int longHashInto(long value, int hash) { return 31 * hash + Long.hashCode(value); }
    public static int longHashWith(long value, int hash) { return 31 * hash + Long.hashCode(value); }
    // Takes an Object, so a long argument is boxed. A Long hashes as Long.hashCode of its value,
    // and null as 0.
    public static int longHash(Object value) { return Objects.hashCode(value); }
    public static int mixHash(Object value, int hash) { return 31 * hash + Objects.hashCode(value); }
    public static int mixListHash(Object value, int hash) { return 31 * hash + Objects.hashCode(value); }
    public static int mixLongHash(long value, int hash) { return 31 * hash + Long.hashCode(value); }
    public static int mixObjectHash(Object value, int hash) { return 31 * hash + Objects.hashCode(value); }
    public static int mixStringHash(String value, int hash) { return 31 * hash + Objects.hashCode(value); }
    public static int nullSafeHashCode(Object value) { return Objects.hashCode(value); }
    public static int nullSafeHashWithSeed(String value, int hash) { return 31 * hash + Objects.hashCode(value); }
    public static int nullSafeHash(Object value) { return Objects.hashCode(value); }
    public static int nullableHashCode(Object value) { return Objects.hashCode(value); }
    public static int nullableHashInto(Object value, int hash) { return 31 * hash + Objects.hashCode(value); }
    public static int nullableHashOf(Object value) { return Objects.hashCode(value); }
    public static int nullableHash(Object value) { return Objects.hashCode(value); }
    public static int objectHashWith(Object value, int hash) { return 31 * hash + Objects.hashCode(value); }
    public static int objectHash(Object value) { return Objects.hashCode(value); }
    // Returned, not thrown; the message is text, then value.
    public static IllegalStateException rangeError(String text, Object value) { return new IllegalStateException(text + value); }
    public static int safeHashObject(Object value) { return Objects.hashCode(value); }
    // value1 must not be null, since getClass is called on it. A null value2 gives false, and only
    // the exact same class matches, not a subclass.
    public static boolean sameClass(Object value1, Object value2) { return value2 != null && value1.getClass() == value2.getClass(); }
    // Same step as stringHash: seed 0 with "a" gives 97.
    public static int seedHash(String value, int hash) { return 31 * hash + Objects.hashCode(value); }
    public static int seededHashOrZero(Object value, int hash) { return 31 * hash + Objects.hashCode(value); }
    public static int seededHash(Object value, int hash) { return 31 * hash + Objects.hashCode(value); }
    public static int seededStringHash(String value, int hash) { return 31 * hash + Objects.hashCode(value); }
    public static int setHash(Object value, int hash) { return 31 * hash + Objects.hashCode(value); }
    // Checks run in order: Map, object array, CharSequence, then a cast to Collection. "abc" gives
    // 3 and a two-entry map gives 2. A primitive array or any other type throws
    // ClassCastException, and null passes every instanceof to the cast, then throws
    // NullPointerException at size().
    public static int sizeOf(Object value) { return value instanceof Map ? ((Map<?, ?>) value).size() : value instanceof Object[] ? ((Object[]) value).length : value instanceof CharSequence ? ((CharSequence) value).length() : ((Collection<?>) value).size(); }
    public static int stringHashInto(String value, int hash) { return 31 * hash + Objects.hashCode(value); }
    public static int stringHashWithSeed(String value, int hash) { return 31 * hash + Objects.hashCode(value); }
    public static int stringHash(String value, int hash) { return 31 * hash + Objects.hashCode(value); }
    // Same as closeAndBuild: the ')' is added to the caller's builder.
    public static String toStringClosed(Object value) { return ((StringBuilder) value).append(')').toString(); }
    public static String toStringResult(Object value) { return value.toString(); }
    // Returned, not thrown, with the fixed message "Unsupported operation".
    public static UnsupportedOperationException unsupportedOperation() { return new UnsupportedOperationException("Unsupported operation"); }
    // A Uri hashes by its own hashCode, and null gives 0.
    public static int uriHash(Object value) { return Objects.hashCode(value); }
    public static int combineLong(long value, int hash) { return 31 * hash + Long.hashCode(value); }
    public static int mixLong(long value, int hash) { return 31 * hash + Long.hashCode(value); }
    public static int combineLongFinal(long value, int hash) { return 31 * hash + Long.hashCode(value); }
    public static int combineObject(Object value, int hash) { return 31 * hash + Objects.hashCode(value); }
    public static int combineNullable(Object value, int hash) { return 31 * hash + Objects.hashCode(value); }
    public static int combineWithNullable(Object value, int hash) { return 31 * hash + Objects.hashCode(value); }
    public static int combineWithSeed(Object value, int hash) { return 31 * hash + Objects.hashCode(value); }
    // Returns the builder's current text and leaves the builder unchanged.
    public static String build(StringBuilder sb) { return sb.toString(); }
    // Map.put replaces the value of a key already present, so the last entry put wins for a
    // repeated key.
    public static void putEntry(Map map, Map.Entry entry) { map.put(entry.getKey(), entry.getValue()); }
    public static int finishLong(long value, int hash) { return 31 * hash + Long.hashCode(value); }
    // A null value prints as "null".
    public static String format(String prefix, Object value) { return prefix + value; }
    // getDeclaredField looks only at fields declared by type itself, not inherited ones.
    // setAccessible(true) lets the returned Field read private fields. A missing name becomes an
    // IllegalStateException wrapping the NoSuchFieldException.
    public static java.lang.reflect.Field findField(Class type, String name) { try { java.lang.reflect.Field field = type.getDeclaredField(name); field.setAccessible(true); return field; } catch (NoSuchFieldException e) { throw new IllegalStateException(e); } }
    // Wall-clock milliseconds since the epoch; the value jumps when the device clock is changed,
    // so it does not measure elapsed time.
    public static long nowMillis() { return System.currentTimeMillis(); }
    public static int mixString(String value, int hash) { return 31 * hash + Objects.hashCode(value); }
    // Mutates sb: with sb holding "a", ("b", "/") returns "a/b", and sb keeps "a/b" after the
    // call.
    public static String joinPath(String segment, String separator, StringBuilder sb) { return sb.append(separator).append(segment).toString(); }
    // The cause prints by its toString: its class name, followed by ": " and its message when it
    // has one. A null cause prints "null". The message comes first, although it is the last
    // parameter.
    public static String formatWithCause(Throwable cause, String separator, String message) { return message + separator + cause; }
    // The thread must already be started, as wrap below makes sure, because
    // HandlerThread.getLooper gives no looper for a thread that isn't alive.
    public static android.os.Handler createHandler(android.os.HandlerThread thread) { return new android.os.Handler(thread.getLooper()); }
    // A null value prints as "null".
    public static String A0N(String prefix, Object value) { return prefix + value; }
    public static int combineCollection(Object value, int hash) { return 31 * hash + Objects.hashCode(value); }

    // Same step as combineHash: seed 1 with "a" gives 128.
    public static int combine(Object value, int hash) { return 31 * hash + Objects.hashCode(value); }

    /** Puts a pair (kotlin's or android's) into the map as an entry. */
    public static void putPair(LinkedHashMap map, Object pair) { if (pair instanceof kotlin.Pair) { map.put(((kotlin.Pair) pair).getFirst(), ((kotlin.Pair) pair).getSecond()); } else { map.put(((android.util.Pair) pair).first, ((android.util.Pair) pair).second); } }
    /** The prefix and the value, or an empty string when there is no value. */
    public static String formatLong(String prefix, Long value) { return value == null ? "" : prefix + value; }
    // A Number prints by its own toString: Double 2.5 gives the prefix and then "2.5".
    public static String prefixed(String prefix, Number value) { return prefix + value; }

    /** The builder's text with text and value appended. */
    public static String appendClass(Class value, String text, StringBuilder sb) { return sb.append(text).append(value).toString(); }
    // Appends to the caller's builder, so sb keeps the added text after the call.
    public static String joinWithSeparator(Object value, String text, StringBuilder sb) { return sb.append(text).append(value).toString(); }
    // A null Integer prints as "null"; the builder keeps the appended text.
    public static String formatIntegerStringBuilder(Integer value, String text, StringBuilder sb) { return sb.append(text).append(value).toString(); }
    /** start, then text, then value. */
    public static String joinWithSeparator(Object value, String text, String start) { return start + text + value; }
    // start comes first in the result, although it is the last parameter: ("v", "=", "k") gives
    // "k=v".
    public static String appendToString(Object value, String text, String start) { return start + text + value; }
    // The Uri prints by its toString; null prints as "null".
    public static String formatWithUri(android.net.Uri value, String text, String start) { return start + text + value; }
    /** The end of a toString: text and the last field, then the closing parenthesis. */
    public static String appendLast(String text, StringBuilder sb, boolean flag) { return sb.append(text).append(flag).append(')').toString(); }
    // Same step as combineLong: seed 0 with value 3 gives 3.
    public static int combineLongLast(long value, int hash) { return 31 * hash + Long.hashCode(value); }
    // The size is boxed into an Integer; a null collection throws NullPointerException.
    public static Integer countParticipants(Collection participants) { return participants.size(); }
    public static int formatCount(Collection items) { return items.size(); }
    // Three items give "3".
    public static String sizeString(Collection items) { return String.valueOf(items.size()); }
    /** Whether other is an instance of value's class (the equals check of a final class). */
    public static boolean isInstance(Object other, Object value) { return value.getClass().isInstance(other); }
    // Same clock as nowMillis: wall-clock milliseconds.
    public static long timestamp() { return System.currentTimeMillis(); }

    /** The builder's text, then separator, then value: "prefix, value". */
    public static String joinWith(Object value, String separator, StringBuilder builder) { return builder.append(separator).append(value).toString(); }
    // Same as joinWith: the caller's builder keeps the appended separator and value.
    public static String finishWith(Object value, String separator, StringBuilder builder) { return builder.append(separator).append(value).toString(); }
    /** A handler on the thread's looper, starting the thread first if nothing has started it. */
    public static android.os.Handler wrap(android.os.HandlerThread thread) {
        // Only a NEW thread is started, because Thread.start throws IllegalThreadStateException on
        // a thread started before. A thread that has already ended is not started again.
        if (thread.getState() == Thread.State.NEW) {
            // After start, getLooper in createHandler waits until the thread has made its looper,
            // so the Handler is never built without one.
            thread.start();
        }
        // Work posted through the returned Handler runs on the thread's own looper, not on the
        // caller's thread.
        return createHandler(thread);
    }
}
