/*
 * Static conversions, checks and small factories shared across the messaging code, grouped by
 * kind. Most methods take Object and cast, so a wrong type shows up as ClassCastException and an
 * unboxed null as NullPointerException at run time, not at compile time. The config readers pass
 * the config, the getter's name and the key to CoroutineUtils.configValue and cast what comes
 * back. The parcel helpers move one element per call and return the next index so a caller's loop
 * can count. The atomic helpers let exactly one caller win a flip of a shared flag.
 */
package app.messaging;

import java.util.*;

/** Static helpers that the app's files share; each does what its name says. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class BooleanUtils2 {
    // Private, so code outside the class cannot create an instance; every member is static.
    private BooleanUtils2() {
    }

    // Answers whether both values are non-null without throwing; the three-argument checkAll
    // throws instead and returns nothing. areBothNonNull, areNotNull, bothNotNull, checkAll with
    // two arguments, checkArguments, checkBoth, checkNotNullPair, checkParamsNotNull,
    // checkTwoArgs, nonNullPair and requireNonNullPair all give this same answer.
    public static boolean allNotNull(Object value1, Object value2) { return value1 != null && value2 != null; }
    public static boolean areBothNonNull(Object value1, Object value2) { return value1 != null && value2 != null; }
    // Null-safe equality: two nulls are equal, one null is not, and otherwise
    // value1.equals(value2) decides. isEqualValue, isSameEntity, isSameInteger, isSameKey,
    // isSameUser, sameActionContext and sameValue answer the same way, and differs is its
    // negation.
    public static boolean areEqual(Object value1, Object value2) { return Objects.equals(value1, value2); }
    public static boolean areNotNull(Object value1, Object value2) { return value1 != null && value2 != null; }
    // Reads any Number as a float, so an Integer 3 gives 3.0f and a Double is narrowed. A null
    // throws NullPointerException and a non-Number throws ClassCastException. toFloat and
    // unboxFloat behave the same.
    public static float asFloat(Object value) { return ((Number) value).floatValue(); }
    // A new AtomicBoolean that starts at flag, for the claim helpers below that flip it from false
    // to true.
    public static java.util.concurrent.atomic.AtomicBoolean atomicBoolean(boolean flag) { return new java.util.concurrent.atomic.AtomicBoolean(flag); }
    // flag is boxed before the comparison, so the answer is true only when value is a Boolean
    // holding the same value; null or any other type gives false instead of throwing.
    // equalsBoolean, equalsBool, isBooleanEqual, isEqualTo and isEqual behave the same.
    public static boolean booleanEquals(Object value, boolean flag) { return Objects.equals(value, flag); }
    // A null value gives the default flag. A non-null value must be a Boolean, or the cast throws
    // ClassCastException. unboxOrDefault behaves the same.
    public static boolean booleanOrDefault(Object value, boolean flag) { return value != null ? (Boolean) value : flag; }
    public static boolean bothNotNull(Object value1, Object value2) { return value1 != null && value2 != null; }
    // Autoboxes through Integer's shared cache, so small values such as 5 box to the same object
    // each time and compare equal by identity, while large ones may not.
    public static Integer boxInt(int number) { return number; }
    public static boolean checkAll(Object value1, Object value2) { return value1 != null && value2 != null; }
    // Unlike the two-argument checkAll, this overload throws NullPointerException at the first
    // null, checking left to right, and returns nothing; once one argument fails, the later ones
    // are not checked. Every other three-argument check, require or validate method in this class
    // does the same.
    public static void checkAll(Object value1, Object value2, Object value3) { Objects.requireNonNull(value1); Objects.requireNonNull(value2); Objects.requireNonNull(value3); }
    // True only for the caller that flips the flag from false to true. Every later call sees true
    // and gets false until something sets the flag back to false (compareAndClear does), so the
    // guarded work runs once. The cast throws ClassCastException unless value is an AtomicBoolean.
    // compareAndSetTrue and tryClaim are the same.
    public static boolean checkAndSet(Object value) { return ((java.util.concurrent.atomic.AtomicBoolean) value).compareAndSet(false, true); }
    public static void checkArgsNotNull(Object value1, Object value2, Object text) { Objects.requireNonNull(value1); Objects.requireNonNull(value2); Objects.requireNonNull(text); }
    public static void checkArgs(Object value1, Object value2, Object text) { Objects.requireNonNull(value1); Objects.requireNonNull(value2); Objects.requireNonNull(text); }
    public static boolean checkArguments(Object value1, Object value2) { return value1 != null && value2 != null; }
    public static boolean checkBoth(Object value1, Object value2) { return value1 != null && value2 != null; }
    public static void checkConfigSessionKey(Object value1, Object value2, Object value3) { Objects.requireNonNull(value1); Objects.requireNonNull(value2); Objects.requireNonNull(value3); }
    public static void checkFields(Object text1, Object text2, Object text3) { Objects.requireNonNull(text1); Objects.requireNonNull(text2); Objects.requireNonNull(text3); }
    public static void checkNotNullAll(Object value1, Object value2, Object value3) { Objects.requireNonNull(value1); Objects.requireNonNull(value2); Objects.requireNonNull(value3); }
    public static boolean checkNotNullPair(Object value1, Object value2) { return value1 != null && value2 != null; }
    public static void checkNotNullTriple(Object value1, Object value2, Object text) { Objects.requireNonNull(value1); Objects.requireNonNull(value2); Objects.requireNonNull(text); }
    public static void checkNotNulls3(Object value1, Object value2, Object value3) { Objects.requireNonNull(value1); Objects.requireNonNull(value2); Objects.requireNonNull(value3); }
    public static void checkNotNulls(Object text1, Object value, Object text2) { Objects.requireNonNull(text1); Objects.requireNonNull(value); Objects.requireNonNull(text2); }
    public static void checkNotNull(Object value1, Object value2, Object value3) { Objects.requireNonNull(value1); Objects.requireNonNull(value2); Objects.requireNonNull(value3); }
    public static boolean checkParamsNotNull(Object value1, Object value2) { return value1 != null && value2 != null; }
    public static void checkRequiredFields(Object text1, Object text2, Object value) { Objects.requireNonNull(text1); Objects.requireNonNull(text2); Objects.requireNonNull(value); }
    public static void checkSessionKeyFragment(Object value1, Object value2, Object value3) { Objects.requireNonNull(value1); Objects.requireNonNull(value2); Objects.requireNonNull(value3); }
    public static void checkTripleNotNull(Object value1, Object value2, Object value3) { Objects.requireNonNull(value1); Objects.requireNonNull(value2); Objects.requireNonNull(value3); }
    public static boolean checkTwoArgs(Object value1, Object value2) { return value1 != null && value2 != null; }
    public static boolean compareAndSetTrue(Object value) { return ((java.util.concurrent.atomic.AtomicBoolean) value).compareAndSet(false, true); }
    // String concatenation turns a null part into the text null, so concatThreeStrings(null, "a",
    // "b") gives "nullab".
    public static String concatThreeStrings(String text1, String text2, String text3) { return text1 + text2 + text3; }
    // number is boxed to Integer, so in a collection that tests membership with equals, a Long or
    // Short of the same value does not match.
    public static boolean containsInt(Object value, int number) { return ((Collection) value).contains(number); }
    // A new list of the same element references in the collection's iteration order. Adding to or
    // removing from either list afterwards does not change the other.
    public static ArrayList copyToArrayList(Object value) { return new ArrayList<>((Collection) value); }
    // Builds the exception but does not throw it; the caller throws it. The message is text1
    // followed directly by text2, with no separator.
    public static IllegalArgumentException createIllegalArgument(String text1, String text2) { return new IllegalArgumentException(text1 + text2); }
    public static boolean differs(Object value1, Object value2) { return !Objects.equals(value1, value2); }
    public static boolean equalsBoolean(Object value, boolean flag) { return Objects.equals(value, flag); }
    public static boolean equalsBool(Object value, boolean flag) { return Objects.equals(value, flag); }
    // Compares a String with any object: true only for an equal String or when both are null.
    public static boolean equalsValue(String text, Object value) { return Objects.equals(text, value); }
    // Runs the function and unboxes its answer, so a null answer throws NullPointerException;
    // isTrue, by contrast, treats null as false. invokeAsBoolean, isValid and invokeBoolean behave
    // like this one.
    public static boolean evaluate(Object value) { return (Boolean) ((kotlin.jvm.functions.Function0) value).invoke(); }
    // The first element in iteration order. An empty Iterable throws NoSuchElementException.
    public static <T> T first(Object value) { return (T) kotlin.collections.CollectionsKt.first((Iterable) value); }
    // Asks CoroutineUtils.configValue to call the config's getBoolean with key, then unboxes the
    // result, so a null result throws NullPointerException. The key-taking getBoolean,
    // getMobileConfigBoolean, getMobileConfigBool, isFlagEnabled, isGateEnabled and the key-taking
    // readBoolean go the same way.
    public static boolean getBooleanConfig(Object config, long key) { return (Boolean) CoroutineUtils.configValue(config, "getBoolean", key); }
    public static boolean getBooleanValue(Object value) { return (Boolean) value; }
    public static boolean getBoolean(Object value) { return (Boolean) value; }
    public static boolean getBoolean(Object config, long key) { return (Boolean) CoroutineUtils.configValue(config, "getBoolean", key); }
    // The getString counterpart of getBooleanConfig. The result is cast, not unboxed, so a null
    // comes back as null. getMobileConfigString, getStringField, getStringOr, getStringParam,
    // readConfigString and readString are the same.
    public static String getConfigString(Object config, long key) { return (String) CoroutineUtils.configValue(config, "getString", key); }
    // Narrows or widens any Number to a long, so a Double 2.9 gives 2. getLongValue,
    // readLongValue, toLongValue and toLong are the same.
    public static long getLongValue(Object value) { return ((Number) value).longValue(); }
    public static boolean getMobileConfigBoolean(Object config, long key) { return (Boolean) CoroutineUtils.configValue(config, "getBoolean", key); }
    public static boolean getMobileConfigBool(Object config, long key) { return (Boolean) CoroutineUtils.configValue(config, "getBoolean", key); }
    public static String getMobileConfigString(Object config, long key) { return (String) CoroutineUtils.configValue(config, "getString", key); }
    public static String getStringField(Object config, long key) { return (String) CoroutineUtils.configValue(config, "getString", key); }
    public static String getStringOr(Object config, long key) { return (String) CoroutineUtils.configValue(config, "getString", key); }
    public static String getStringParam(Object config, long key) { return (String) CoroutineUtils.configValue(config, "getString", key); }
    // Any non-zero value is true, negatives included, so -1 gives true. intToBoolean, isFlagSet,
    // isNonZero, isPresent and toBoolean give the same answer.
    public static boolean hasLength(int number) { return number != 0; }
    public static boolean intToBoolean(int number) { return number != 0; }
    public static boolean invokeAsBoolean(Object value) { return (Boolean) ((kotlin.jvm.functions.Function0) value).invoke(); }
    public static boolean isBooleanEqual(Object value, boolean flag) { return Objects.equals(value, flag); }
    public static boolean isEqualTo(Object value, boolean flag) { return Objects.equals(value, flag); }
    public static boolean isEqualValue(Object value1, Object value2) { return Objects.equals(value1, value2); }
    public static boolean isEqual(Object value, boolean flag) { return Objects.equals(value, flag); }
    public static boolean isFlagEnabled(Object config, long key) { return (Boolean) CoroutineUtils.configValue(config, "getBoolean", key); }
    public static boolean isFlagSet(int number) { return number != 0; }
    public static boolean isGateEnabled(Object config, long key) { return (Boolean) CoroutineUtils.configValue(config, "getBoolean", key); }
    // Zero counts as non-negative here but is rejected by isPositive: 0 gives true here and false
    // there.
    public static boolean isNonNegative(int number) { return number >= 0; }
    public static boolean isNonZero(int number) { return number != 0; }
    // Never throws; isSet is the same.
    public static boolean isNotNull(Object value) { return value != null; }
    public static boolean isPositive(int number) { return number > 0; }
    public static boolean isPresent(int number) { return number != 0; }
    public static boolean isSameEntity(Object value1, Object value2) { return Objects.equals(value1, value2); }
    public static boolean isSameInteger(Object value1, Object value2) { return Objects.equals(value1, value2); }
    public static boolean isSameKey(Object value1, Object value2) { return Objects.equals(value1, value2); }
    // Compares identity, not equals, so two distinct but equal strings give false. sameRefs and
    // sameRef are the same.
    public static boolean isSameRef(Object value1, Object value2) { return value1 == value2; }
    public static boolean isSameUser(Object value1, Object value2) { return Objects.equals(value1, value2); }
    public static boolean isSet(Object value) { return value != null; }
    // True only for a Boolean holding true; null or any other type gives false.
    public static boolean isTrueValue(Object value) { return Boolean.TRUE.equals(value); }
    // Runs the function first, then compares its answer; a null or non-Boolean answer gives false
    // instead of throwing.
    public static boolean isTrue(Object value) { return Boolean.TRUE.equals(((kotlin.jvm.functions.Function0) value).invoke()); }
    public static boolean isValid(Object value) { return (Boolean) ((kotlin.jvm.functions.Function0) value).invoke(); }
    // value must be a Map.Entry. The key is cast unchecked to whatever type the caller expects, so
    // a mismatch fails where the caller uses it, not here.
    public static <T> T keyName(Object value) { return (T) ((Map.Entry) value).getKey(); }
    // A LinkedHashMap, so iteration follows insertion order.
    public static LinkedHashMap newHashMap() { return new LinkedHashMap<>(); }
    // Returned for the caller to throw; the number is appended as decimal text directly after
    // text.
    public static IllegalStateException newIllegalStateException(String text, int number) { return new IllegalStateException(text + number); }
    // The collection only sets the new list's starting capacity. The list itself starts empty, so
    // for a collection of 5 the result has size 0.
    public static ArrayList newSizedArrayList(Object value) { return new ArrayList<>(((Collection) value).size()); }
    public static UnsupportedOperationException newUnsupportedContentException(String text1, String text2) { return new UnsupportedOperationException(text1 + text2); }
    // Advances the iterator by one and narrows the Number to an int: a Long 4294967297 gives 1,
    // because only the low 32 bits remain. An exhausted iterator throws NoSuchElementException.
    // nextIndex and unboxInt use the same narrowing.
    public static int nextInt(Object value) { return ((Number) ((Iterator<?>) value).next()).intValue(); }
    public static long nextLong(Object value) { return ((Number) ((Iterator<?>) value).next()).longValue(); }
    // Advances the iterator by one and casts the element unchecked to the caller's type.
    public static <T> T nextValue(Object value) { return (T) ((Iterator<?>) value).next(); }
    public static boolean nonNullPair(Object value1, Object value2) { return value1 != null && value2 != null; }
    // Same rule as areEqual, limited to strings.
    public static boolean nullSafeEquals(String text1, String text2) { return Objects.equals(text1, text2); }
    public static boolean readBoolean(Object value) { return (Boolean) value; }
    public static boolean readBoolean(Object config, long key) { return (Boolean) CoroutineUtils.configValue(config, "getBoolean", key); }
    public static String readConfigString(Object config, long key) { return (String) CoroutineUtils.configValue(config, "getString", key); }
    public static long readLongValue(Object value) { return ((Number) value).longValue(); }
    public static String readString(Object config, long key) { return (String) CoroutineUtils.configValue(config, "getString", key); }
    public static void requireAll(Object value1, Object value2, Object value3) { Objects.requireNonNull(value1); Objects.requireNonNull(value2); Objects.requireNonNull(value3); }
    public static void requireArgs(Object value1, Object value2, Object value3) { Objects.requireNonNull(value1); Objects.requireNonNull(value2); Objects.requireNonNull(value3); }
    public static void requireNonNull3(Object text1, Object text2, Object text3) { Objects.requireNonNull(text1); Objects.requireNonNull(text2); Objects.requireNonNull(text3); }
    public static void requireNonNullAll(Object value1, Object value2, Object value3) { Objects.requireNonNull(value1); Objects.requireNonNull(value2); Objects.requireNonNull(value3); }
    public static void requireNonNullArgs(Object value1, Object value2, Object value3) { Objects.requireNonNull(value1); Objects.requireNonNull(value2); Objects.requireNonNull(value3); }
    public static boolean requireNonNullPair(Object value1, Object value2) { return value1 != null && value2 != null; }
    public static void requireNonNullStrings(Object text1, Object text2, Object text3) { Objects.requireNonNull(text1); Objects.requireNonNull(text2); Objects.requireNonNull(text3); }
    public static void requireNonNullTriple(Object value1, Object text, Object value2) { Objects.requireNonNull(value1); Objects.requireNonNull(text); Objects.requireNonNull(value2); }
    public static boolean sameActionContext(Object value1, Object value2) { return Objects.equals(value1, value2); }
    public static boolean sameRefs(Object value1, Object value2) { return value1 == value2; }
    public static boolean sameRef(Object value1, Object value2) { return value1 == value2; }
    public static boolean sameValue(Object value1, Object value2) { return Objects.equals(value1, value2); }
    // A null becomes the four-letter text null, while toStringOrNull returns null itself.
    // toKeyString and toStringValue behave like this one.
    public static String stringOf(Object value) { return String.valueOf(value); }
    // Returned for the caller to throw, with a fixed message; unexpectedValue works the same way.
    public static IllegalStateException throwNoteMissing() { return new IllegalStateException("Note missing"); }
    public static boolean toBoolean(int number) { return number != 0; }
    public static float toFloat(Object value) { return ((Number) value).floatValue(); }
    public static String toKeyString(Object value) { return String.valueOf(value); }
    public static long toLongValue(Object value) { return ((Number) value).longValue(); }
    public static long toLong(Object value) { return ((Number) value).longValue(); }
    public static String toStringOrNull(Object value) { return value == null ? null : value.toString(); }
    public static String toStringValue(Object value) { return String.valueOf(value); }
    public static boolean tryClaim(Object value) { return ((java.util.concurrent.atomic.AtomicBoolean) value).compareAndSet(false, true); }
    // Unboxing, so a null throws NullPointerException. getBooleanValue, the one-argument
    // getBoolean and the one-argument readBoolean are the same.
    public static boolean unboxBoolean(Object value) { return (Boolean) value; }
    public static float unboxFloat(Object value) { return ((Number) value).floatValue(); }
    public static int unboxInt(Object value) { return ((Number) value).intValue(); }
    public static boolean unboxOrDefault(Object value, boolean flag) { return value != null ? (Boolean) value : flag; }
    public static IllegalStateException unexpectedValue() { return new IllegalStateException("Unexpected value"); }
    public static void validateArgs(Object text1, Object value, Object text2) { Objects.requireNonNull(text1); Objects.requireNonNull(value); Objects.requireNonNull(text2); }
    public static void validate(Object value1, Object text, Object value2) { Objects.requireNonNull(value1); Objects.requireNonNull(text); Objects.requireNonNull(value2); }
    // The garbage collector may clear the referent once nothing else holds it strongly, so callers
    // must check get() for null.
    public static java.lang.ref.WeakReference weakRef(Object value) { return new java.lang.ref.WeakReference<>(value); }
    public static boolean invokeBoolean(kotlin.jvm.functions.Function0 f) { return (Boolean) f.invoke(); }
    public static void requireAllNonNull(Object a0, Object a1, Object a2) { Objects.requireNonNull(a0); Objects.requireNonNull(a1); Objects.requireNonNull(a2); }
    public static void checkNonNullArgs(Object a0, Object a1, Object a2) { Objects.requireNonNull(a0); Objects.requireNonNull(a1); Objects.requireNonNull(a2); }
    public static void checkThreeNotNull(Object a0, Object a1, Object a2) { Objects.requireNonNull(a0); Objects.requireNonNull(a1); Objects.requireNonNull(a2); }
    public static void checkAllNotNull(Object a0, Object a1, Object a2) { Objects.requireNonNull(a0); Objects.requireNonNull(a1); Objects.requireNonNull(a2); }
    // The string resource is the format, and arg fills its placeholder; formatString is the same.
    public static String getFormattedString(android.content.Context context, Object arg, int resId) { return context.getString(resId, arg); }
    // The reverse of the claim helpers: true only if the flag was set, and it is cleared in the
    // same atomic step, so a second call gives false until something sets the flag again.
    public static boolean compareAndClear(java.util.concurrent.atomic.AtomicBoolean flag) { return flag.compareAndSet(true, false); }
    // The loader of the object's runtime class. A null object throws NullPointerException, and a
    // class loaded by the boot loader gives null.
    public static ClassLoader classLoaderOf(Object o) { return o.getClass().getClassLoader(); }
    // Read from the context's resources; displayMetricsOf, displayMetrics and getMetrics read them
    // the same way.
    public static android.util.DisplayMetrics getDisplayMetrics(android.content.Context context) { return context.getResources().getDisplayMetrics(); }
    public static android.util.DisplayMetrics displayMetricsOf(android.content.Context context) { return context.getResources().getDisplayMetrics(); }
    public static android.util.DisplayMetrics displayMetrics(android.content.Context context) { return context.getResources().getDisplayMetrics(); }
    public static String formatString(android.content.Context context, Object arg, int resId) { return context.getString(resId, arg); }
    public static void requireNonNulls(Object a, Object b, Object c) { Objects.requireNonNull(a); Objects.requireNonNull(b); Objects.requireNonNull(c); }
    // Inclusive: a value equal to the limit gives true.
    public static boolean isAtMost(int value, int limit) { return value <= limit; }
    // The counter goes up before the span opens, so it counts every span begun, even one whose
    // beginSpan throws. Ending the span is left to the caller.
    public static void beginTrace(TraceLogger3 tracer, String name, java.util.concurrent.atomic.AtomicInteger counter) { counter.getAndIncrement(); tracer.beginSpan(name); }
    // Reads with the class loader of type, so the class named in the parcel must be loadable by
    // that loader. The result is not checked against type.
    public static Object readParcelableOfClass(android.os.Parcel parcel, Class type) { return parcel.readParcelable(type.getClassLoader()); }
    // Adds one parcelable read with loader and returns index + 1, so a loop bounded by a count
    // read earlier can use the return as its next index.
    public static int readParcelableIntoList(android.os.Parcel parcel, ClassLoader loader, Collection list, int index) { list.add(parcel.readParcelable(loader)); return index + 1; }
    // A boxed null; defaultLong gives a boxed zero instead.
    public static Long nullLong() { return null; }
    // Wall-clock milliseconds since the epoch. The value jumps when the device clock is changed,
    // so it does not measure elapsed time reliably.
    public static long nowMillis() { return System.currentTimeMillis(); }
    public static android.util.DisplayMetrics getMetrics(android.content.Context context) { return context.getResources().getDisplayMetrics(); }
    // The fragments the manager currently holds, as the manager returns them.
    public static List fragmentsOf(androidx.fragment.app.FragmentManager manager) { return manager.getFragments(); }

    /** Reads the next string of the parcel into the collection and returns the next index. */
    public static int readIntoList(android.os.Parcel parcel, Collection values, int index) { values.add(parcel.readString()); return index + 1; }
    // The thread key's own text form; threadKeyToString is the same. toIdString and getKeyId
    // instead give only the canonical id as decimal digits.
    public static String keyString(com.facebook.messaging.model.threadkey.ThreadKey threadKey) { return threadKey.toString(); }
    public static String toIdString(com.facebook.messaging.model.threadkey.ThreadKey threadKey) { return Long.toString(threadKey.getCanonicalId()); }
    // second is boxed to Integer in the pair.
    public static Pair2 pairOf(Object first, int second) { return Pair2.of(first, second); }
    // Reads the lazy value and unboxes it, so a null value throws NullPointerException.
    public static boolean getLazyBoolean(LazyValue value) { return (Boolean) value.getValue(); }
    // The string resource's placeholder is filled with the name's display name, not the Name
    // object itself.
    public static String formatName(android.content.Context context, com.facebook.user.model.Name name, int resId) { return context.getString(resId, name.getDisplayName()); }

    public static String threadKeyToString(com.facebook.messaging.model.threadkey.ThreadKey threadKey) { return threadKey.toString(); }
    // Unlike getBooleanConfig, this calls getBoolean on the config directly, and the cast throws
    // ClassCastException for a config of any other type.
    public static boolean isEnabled(Object config, long key) { return ((com.facebook.mobileconfig.factory.MobileConfigUnsafeContext) config).getBoolean(key); }
    // A child key made by prefKey's extend; keyOf and createKey are the same.
    public static PrefKey extendKey(PrefKey prefKey, String name) { return prefKey.extend(name); }
    public static PrefKey keyOf(PrefKey prefKey, String name) { return prefKey.extend(name); }
    // A boxed zero, where nullLong gives null; getDefaultLong is the same.
    public static Long defaultLong() { return 0L; }
    public static Long getDefaultLong() { return 0L; }
    /** The length of the string before the iterator, which steps back over it. */
    public static int previousLength(ListIterator iterator) { return ((CharSequence) iterator.previous()).length(); }
    // A copy of values, so the caller can add to it without touching the list it came from.
    public static ArrayList newAccumulator(List values) { return new ArrayList(values); }
    /** Writes the iterator's next string to the parcel (read back by readIntoList). */
    public static void writeItem(android.os.Parcel parcel, Iterator iterator) { parcel.writeString((String) iterator.next()); }

    /** An event logger's schema: the event's name, its fields' order, a dimension and the schema's hash. */
    public static EventDefinition[] createEventDefinitions(String name, long[] fieldOrder, int dimension, long schemaHash) { return new EventDefinition[]{new EventDefinition(name, fieldOrder, dimension, schemaHash)}; }
    // The same single-entry array as createEventDefinitions, but with the schema hash passed as an
    // int.
    public static EventDefinition[] newEventDefinitions(String name, long[] fieldOrder, int dimension, int schemaHash) { return new EventDefinition[]{new EventDefinition(name, fieldOrder, dimension, schemaHash)}; }

    /** A label with the color it is shown in. */
    public static Pair2 labelWithColor(String label, int color) { return Pair2.of(label, color); }

    // Same narrowing as nextInt, for a position in a list. An index out of range throws
    // IndexOutOfBoundsException.
    public static int getIntAt(List values, int index) { return ((Number) values.get(index)).intValue(); }
    /** The pairs of a map: the first key with its value, then the given pair. */
    public static Pair2[] withPair(String key, String value, Pair2 pair) { return new Pair2[]{Pair2.of(key, value), pair}; }
    // Same two-entry array as withPair.
    public static Pair2[] withPairs(String key, String value, Pair2 pair) { return new Pair2[]{Pair2.of(key, value), pair}; }
    /** The pair (key, value) followed by the given pairs, as the array that MapFactory2.mapOf reads. */
    public static Pair2[] pairsOf(String key, Object value, Pair2... pairs) {
        // One extra slot for the leading pair, so two given pairs make an array of three.
        Pair2[] all = new Pair2[pairs.length + 1];
        all[0] = Pair2.of(key, value);
        // Copies the given pairs after the leading one in their order. With no pairs given,
        // nothing is copied and the array holds just the leading pair.
        System.arraycopy(pairs, 0, all, 1, pairs.length);
        return all;
    }
    public static PrefKey createKey(PrefKey prefKey, String name) { return prefKey.extend(name); }
    // value wins whenever it is non-null; only a null falls back to the resource string.
    public static String getStringOrDefault(android.content.Context context, String value, int resId) { return value != null ? value : context.getString(resId); }
    public static String getKeyId(com.facebook.messaging.model.threadkey.ThreadKey threadKey) { return Long.toString(threadKey.getCanonicalId()); }
    /** Reads one string from parcel into set; returns the next index. */
    public static int readIntoSet(android.os.Parcel parcel, java.util.Set set, int index) { set.add(parcel.readString()); return index + 1; }

    /** Whether event goes by eventName (the name that handlers are given with it). */
    public static boolean matchesEvent(ComposerEvent3 event, String eventName) { return eventName.equals(event.getEventName()); }
    // The answer follows the view's layout direction and is true only for right to left.
    public static boolean isLayoutRtl(android.view.View view, androidx.core.view.WindowInsetsCompat insets) { return androidx.core.view.ViewCompat.getLayoutDirection(view) == androidx.core.view.ViewCompat.LAYOUT_DIRECTION_RTL; }

    // A missing key reads as 0, so a stored 0 and an absent key look the same. getLong is the
    // same.
    public static long readLong(com.facebook.prefs.shared.FbSharedPreferences prefs, PrefKey key) { return prefs.getLong(key, 0L); }
    public static long getLong(com.facebook.prefs.shared.FbSharedPreferences prefs, PrefKey key) { return prefs.getLong(key, 0L); }

    // Same narrowing as nextInt: an element Long 4294967297 gives 1.
    public static int nextIndex(java.util.Iterator it) { return ((Number) it.next()).intValue(); }
    // A null Integer throws NullPointerException when its long value is read.
    public static Long integerToLong(Integer value) { return Long.valueOf(value.longValue()); }
    // Returns the set it was given, typed as the caller's set type, so calls can be chained.
    public static <S extends java.util.Set> S addToSet(String value, S set) { set.add(value); return set; }

    /** Whether the callback answers true (it handled, dismissed or cancelled what it was asked). */
    public static boolean isNotNullFunction(kotlin.jvm.functions.Function0 callback) { return Boolean.TRUE.equals(callback.invoke()); }
    // Runs the callback and counts only a true answer; null or false gives false. isCancelledFlag
    // is the same.
    public static boolean isDismissed(kotlin.jvm.functions.Function0 callback) { return Boolean.TRUE.equals(callback.invoke()); }
    public static boolean isCancelledFlag(kotlin.jvm.functions.Function0 callback) { return Boolean.TRUE.equals(callback.invoke()); }

    // The string resource's placeholder gets arg. getStringWithArg does the same with a boxed
    // number.
    public static String getString(android.content.Context context, String arg, int resId) { return context.getString(resId, arg); }
    public static String getStringWithArg(android.content.Context context, Integer arg, int resId) { return context.getString(resId, arg); }

    /** Whether a comparison's result (negative, zero or positive) says "not after". */
    public static boolean isNotAfter(int comparison) { return comparison <= 0; }

    // This and getContext both return what AppContextProvider.get returns.
    public static android.content.Context getApplicationContext() { return AppContextProvider.get(); }
    public static android.content.Context getContext() { return AppContextProvider.get(); }

    /** A builder that starts with the constant's name (callers append to it). */
    public static StringBuilder nameOf(Enum value) { return new StringBuilder(value.name()); }
    // Both ints are boxed to Integer in the pair.
    public static Pair2<Integer, Integer> createOffsets(int first, int second) { return Pair2.of(first, second); }

    /** The app's default color scheme (service 82400). */
    public static com.facebook.mig.scheme.interfaces.MigColorScheme getColorScheme() { return (com.facebook.mig.scheme.interfaces.MigColorScheme) ServiceTable.get(82400, null); }
    /** The app's shared preferences (service 98331). */
    public static com.facebook.prefs.shared.FbSharedPreferences getPrefs() { return (com.facebook.prefs.shared.FbSharedPreferences) ServiceTable.get(98331, null); }
    /** The soft error reporter (service 98315). */
    public static EventLoggerProvider getLogger() { return (EventLoggerProvider) ServiceTable.get(98315, null); }
    // The answer is the thread key's own check.
    public static boolean isInteropThread(com.facebook.auth.usersession.FbUserSession session, com.facebook.messaging.model.threadkey.ThreadKey threadKey) { return threadKey.isInteropThread(); }
    // Reads the lazy value and narrows or widens it to a long, so a null value throws
    // NullPointerException.
    public static long forLong(LazyValue4 lazy) { return ((Number) lazy.getValue()).longValue(); }
    /** The serializer's argument check: true once encoder and value are both given (see EncoderChecks). */
    public static boolean needsSelfEncoding(kotlinx.serialization.encoding.Encoder encoder, Object value) { return EncoderChecks.checkArguments(encoder, value); }
    // Same check as needsSelfEncoding.
    public static boolean isSelfSerializable(kotlinx.serialization.encoding.Encoder encoder, Object value) { return EncoderChecks.checkArguments(encoder, value); }
    // Hands the three values on to Logger4.A0L in the same order.
    public static void logMessage(String text1, String text2, Object value) { Logger4.A0L(text1, text2, value); }
    /** A size in pixels, packed the way the components take sizes. */
    public static long toDimension(int pixels) { return ComponentContext2.px(pixels); }

    /*
     * The parameter checks at the top of compiled Kotlin methods, as the callers name them: both
     * arguments must be given (a null one throws NullPointerException), and the answer is then
     * true, which the callers use as a flag or an index of 1 (as EncoderChecks does for the
     * serializers).
     */
    private static boolean bothGiven(Object first, Object second) {
        // The first argument is checked first, so when both are null the exception comes from it.
        Objects.requireNonNull(first);
        Objects.requireNonNull(second);
        // Reached only when neither check threw, so callers never see false.
        return true;
    }
    // Each method from here through isRtl just returns bothGiven. Its answer is true for any two
    // non-null values, and its name does not change what is checked.
    public static boolean checkViewAndArg(Object first, Object second) { return bothGiven(first, second); }
    public static boolean checkViewFunction(Object first, Object second) { return bothGiven(first, second); }
    public static boolean check(Object first, Object second) { return bothGiven(first, second); }
    public static boolean needsOffset(Object first, Object second) { return bothGiven(first, second); }
    public static boolean extractBoolean(Object first, Object second) { return bothGiven(first, second); }
    public static boolean toBooleanFlag(Object first, Object second) { return bothGiven(first, second); }
    public static boolean isPairChanged(Object first, Object second) { return bothGiven(first, second); }
    public static boolean isValidLabel(Object first, Object second) { return bothGiven(first, second); }
    public static boolean hasAccess(Object first, Object second) { return bothGiven(first, second); }
    public static boolean isNonEmpty(Object first, Object second) { return bothGiven(first, second); }
    public static boolean isSpannableEnabled(Object first, Object second) { return bothGiven(first, second); }
    public static boolean isSessionEnabled(Object first, Object second) { return bothGiven(first, second); }
    public static boolean isAccessibilityFocusable(Object first, Object second) { return bothGiven(first, second); }
    public static boolean isEnabledOn(Object first, Object second) { return bothGiven(first, second); }
    public static boolean isEnabledFor(Object first, Object second) { return bothGiven(first, second); }
    public static boolean isSessionMatch(Object first, Object second) { return bothGiven(first, second); }
    public static boolean isNonStoryNotification(Object first, Object second) { return bothGiven(first, second); }
    public static boolean isEnabledForCapabilities(Object first, Object second) { return bothGiven(first, second); }
    public static boolean isAvailable(Object first, Object second) { return bothGiven(first, second); }
    public static boolean hasSessionOrEmpty(Object first, Object second) { return bothGiven(first, second); }
    public static boolean matchesBaseSession(Object first, Object second) { return bothGiven(first, second); }
    public static boolean matchesBaseDefinition(Object first, Object second) { return bothGiven(first, second); }
    public static boolean resolveBoolean(Object first, Object second) { return bothGiven(first, second); }
    public static boolean shouldForceBackFacing(Object first, Object second) { return bothGiven(first, second); }
    public static boolean isDarkMode(Object first, Object second) { return bothGiven(first, second); }
    public static boolean computeFirstSend(Object first, Object second) { return bothGiven(first, second); }
    public static boolean isFlagged(Object first, Object second) { return bothGiven(first, second); }
    public static boolean getBooleanFromSupplier(Object first, Object second) { return bothGiven(first, second); }
    public static boolean isRtl(Object first, Object second) { return bothGiven(first, second); }
    // Logs at error level under the tag PaymentServiceError, with the exception's error code as
    // the message and the exception attached for its stack trace.
    public static void logServiceError(com.facebook.auth.usersession.FbUserSession session, android.content.Context context, com.facebook.fbservice.service.ServiceException exception) { android.util.Log.e("PaymentServiceError", String.valueOf(exception.errorCode), exception); }
    /** Posts the callback on the handle; when the handle refuses it, the future is cancelled rather than left pending. */
    public static void attach(com.facebook.msys.mca.MailboxFutureImpl future, MailboxApiHandle handle, com.facebook.msys.mca.MailboxCallback callback, boolean mayInterrupt) { if (!handle.dispatch(callback)) { future.cancel(mayInterrupt); } }
    // Passes false for mayInterrupt, so a refused dispatch cancels the future without asking for
    // an interrupt.
    public static void attach(com.facebook.msys.mca.MailboxFutureImpl future, MailboxApiHandle handle, com.facebook.msys.mca.MailboxCallback callback) { attach(future, handle, callback, false); }
    // The reaction is appended as text, so a null becomes the text null; callers append the rest.
    public static StringBuilder reactionBuilder(Object reaction) { return new StringBuilder().append(reaction); }
    /** The handle that the feature's tasks are posted to. */
    public static MailboxApiHandle getApiHandle(com.facebook.msys.mca.MailboxFeature feature) { return CoroutineErrors.acquireApi(feature, 0); }
    /** For a suspend call started from plain code whose result nobody waits for: a failure is rethrown, a value dropped. */
    public static kotlin.coroutines.Continuation noContinuation() {
        // Each call builds a new continuation that holds no state.
        return new kotlin.coroutines.Continuation() {
            // An empty context, so the resumed code gets no dispatcher, job or other element from
            // it.
            @Override
            public kotlin.coroutines.CoroutineContext getContext() { return kotlin.coroutines.EmptyCoroutineContext.INSTANCE; }

            // A failed result makes throwOnFailure throw its exception here, on whichever thread
            // resumed the call; a successful value is ignored.
            @Override
            public void resumeWith(Object result) { kotlin.ResultKt.throwOnFailure(result); }
        };
    }
    /** Edge to edge when the toggle is on: the content draws behind clear system bars (the insets are applied after). */
    public static void configureWindow(android.content.Context context, android.view.Window window, ToggleState6 toggle) {
        // The window stops fitting the system bars exactly when the toggle is on; with it off, the
        // window keeps its insets and bar colors.
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, !toggle.mEnabled);
        // The bars are made clear only when content draws behind them; otherwise their colors are
        // left unchanged.
        if (toggle.mEnabled) {
            window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
            window.setNavigationBarColor(android.graphics.Color.TRANSPARENT);
        }
    }
    /** The id of the user logged in, as a number (null while none is). */
    public static Long getCurrentUserId() { com.facebook.user.model.User user = MessagingUtils2.getLoggedInUser(); return user == null ? null : Long.valueOf(user.id); }
    /** The app's mobile config, read for gates. */
    public static com.facebook.mobileconfig.factory.MobileConfigUnsafeContext mobileConfig() { return MobileConfigProvider.getMobileConfigContext(); }
    /** A transaction on the fragment's own child fragments (the fragments it hosts in its layout). */
    public static androidx.fragment.app.FragmentTransaction beginTransaction(androidx.fragment.app.Fragment fragment) { return fragment.getChildFragmentManager().beginTransaction(); }
    /** Whether the pick is still the current one (the check it was handed answers now). */
    public static boolean isCurrentNow(kotlin.jvm.functions.Function0 isCurrent) { return (Boolean) isCurrent.invoke(); }
    /** Sets the flag; true only for the first call, so a close body runs once. */
    public static boolean markClosedOnce(java.util.concurrent.atomic.AtomicBoolean closed) { return closed.compareAndSet(false, true); }
    /** Writes the iterator's next element to the parcel (readValue reads it back). */
    public static void writeNextElement(android.os.Parcel parcel, Iterator iterator) { parcel.writeValue(iterator.next()); }
}
