/*
 * Static helpers shared across the app, in a few families: hash steps that fold one field into a
 * running hash as 31 * hash + fieldHash, null checks that throw NullPointerException at the first
 * null argument, and factories that build exceptions for the caller to throw. Other helpers read
 * config values by passing a method name ("getBoolean", "getLong", "getString") and a key to
 * CoroutineUtils.configValue, and create coroutine instances through kotlin's
 * BaseContinuationImpl.create. The model readers look fields up in a BaseModel2's tree, either by
 * a fixed field name's String.hashCode or by counting fields of one kind in the tree's JSON. The
 * last helpers walk an offset-based binary table. The class keeps no state, so its methods can be
 * called in any order and from any thread their arguments allow.
 */
package app.messaging;

import java.util.*;

/** Static helpers that the app's files share; each does what its name says. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class CommonHelpers {
    // Private so the class is never instantiated; every member is static.
    private CommonHelpers() {
    }

    // One step of a running hash: the previous result is passed back in as hash for the next
    // field, and a null value counts as 0. For example, hash 1 and value "a" (hashCode 97) give 31
    // + 97 = 128.
    public static int addHash(Object value, int hash) { return 31 * hash + Objects.hashCode(value); }
    // Same formula as addHash; a List value contributes its own element-by-element hashCode.
    public static int addListHash(Object value, int hash) { return 31 * hash + Objects.hashCode(value); }
    // Null-safe: two nulls are equal, and one null is equal to nothing else.
    public static boolean areEqual(Object value1, Object value2) { return Objects.equals(value1, value2); }
    // Unboxes by cast, so a null value throws NullPointerException and a non-Boolean throws
    // ClassCastException.
    public static boolean asBoolean(Object value) { return (Boolean) value; }
    public static Boolean booleanFalse() { return Boolean.FALSE; }
    public static Boolean booleanTrue() { return Boolean.TRUE; }
    // Autoboxing goes through Integer.valueOf, so small values (-128 to 127) come back as shared
    // cached instances; compare the results with equals, not ==.
    public static Integer boxInt(int number) { return number; }
    public static Long boxLong(long number) { return number; }
    public static Boolean boxedTrue() { return Boolean.TRUE; }
    /** The tree's child that the generated model reads as cls (the static form that models call with themselves). */
    public static Object getCachedTreeValue(GraphQlTree tree, Class cls, int typeTag) { return tree.getCachedTree(cls, typeTag); }
    // The text comes first and the number is appended after it: (5, "count=") gives a builder
    // holding "count=5", which the caller can extend before calling toString.
    public static StringBuilder builderOf(int number, String text) { StringBuilder sb = new StringBuilder(text); sb.append(number); return sb; }
    // Checks in argument order and throws at the first null; when none is null it returns without
    // effect.
    public static void checkAllNotNull(Object value1, Object value2, Object text) { Objects.requireNonNull(value1); Objects.requireNonNull(value2); Objects.requireNonNull(text); }
    public static void checkAll(Object value1, Object value2, Object value3) { Objects.requireNonNull(value1); Objects.requireNonNull(value2); Objects.requireNonNull(value3); }
    // Only the three objects are checked; number plays no part in the check.
    public static void checkArguments(int number, Object value1, Object value2, Object value3) { Objects.requireNonNull(value1); Objects.requireNonNull(value2); Objects.requireNonNull(value3); }
    // Reports rather than throws: false as soon as either value is null.
    public static boolean checkBothNotNull(Object value1, Object value2) { return value1 != null && value2 != null; }
    public static void checkNotNullArgs(int number, Object text1, Object text2, Object value) { Objects.requireNonNull(text1); Objects.requireNonNull(text2); Objects.requireNonNull(value); }
    public static void checkParametersNotNull(int number, Object value1, Object value2, Object value3) { Objects.requireNonNull(value1); Objects.requireNonNull(value2); Objects.requireNonNull(value3); }
    // Long.hashCode XORs the high and low 32 bits, so a value of 1L << 32 hashes to 1; with hash 0
    // the result is 1.
    public static int combineLongHash(long value, int hash) { return 31 * hash + Long.hashCode(value); }
    public static String concatValue(Object value, String text) { return String.valueOf(value) + text; }
    // value must be a Collection (null throws). The copy is shallow: it holds the same element
    // objects, but adding to or removing from one list leaves the other unchanged.
    public static ArrayList copyToNewList(Object value) { return new ArrayList<>((Collection) value); }
    // lambda must be a kotlin BaseContinuationImpl. create returns a fresh instance bound to value
    // and completion; the arguments come in here as completion, value, lambda and are reordered
    // for create. The cast to T is unchecked, so a wrong T fails only where the caller uses the
    // result.
    public static <T> T createAndCast(Object completion, Object value, Object lambda) { return (T) ((kotlin.coroutines.jvm.internal.BaseContinuationImpl) lambda).create(value, (kotlin.coroutines.Continuation) completion); }
    public static <T> T createCoroutine(Object completion, Object value, Object lambda) { return (T) ((kotlin.coroutines.jvm.internal.BaseContinuationImpl) lambda).create(value, (kotlin.coroutines.Continuation) completion); }
    public static RuntimeException createException(String message) { return new RuntimeException(message); }
    // Returns the exception without throwing it; the caller writes throw. Every exception factory
    // below follows the same rule.
    public static IllegalStateException createNotNullException() { return new IllegalStateException("Required value was null."); }
    public static IllegalStateException createNullException() { return new IllegalStateException("Required value was null."); }
    // A future that completes once, through set or setException; later attempts to complete it are
    // ignored.
    public static com.google.common.util.concurrent.SettableFuture createSettableFuture() { return com.google.common.util.concurrent.SettableFuture.create(); }
    public static <T> T create(Object completion, Object value, Object lambda) { return (T) ((kotlin.coroutines.jvm.internal.BaseContinuationImpl) lambda).create(value, (kotlin.coroutines.Continuation) completion); }
    // value must be a List. An index outside 0 to size - 1 throws IndexOutOfBoundsException, and
    // the element is cast to T unchecked.
    public static <T> T elementAt(Object value, int number) { return (T) ((List<?>) value).get(number); }
    public static IllegalStateException emptyListException() { return new IllegalStateException("Empty list"); }
    public static IllegalStateException error(String message) { return new IllegalStateException(message); }
    public static RuntimeException exception(String message) { return new RuntimeException(message); }
    public static Boolean falseValue() { return Boolean.FALSE; }
    // Behaves like elementAt: the element is handed back as T, whatever its runtime type.
    public static <T> T getAsString(Object value, int number) { return (T) ((List) value).get(number); }
    // options is not read. The value comes from config through its "getBoolean" method under key
    // and is unboxed, so a null or non-Boolean result throws.
    public static boolean getBooleanConfigWithOptions(Object options, Object config, long key) { return (Boolean) CoroutineUtils.configValue(config, "getBoolean", key); }
    public static boolean getBooleanConfig(Object config, long key) { return (Boolean) CoroutineUtils.configValue(config, "getBoolean", key); }
    public static boolean getBoolean(Object config, long key) { return (Boolean) CoroutineUtils.configValue(config, "getBoolean", key); }
    public static boolean getConfigBoolean(Object config, long key) { return (Boolean) CoroutineUtils.configValue(config, "getBoolean", key); }
    // Read through "getLong" and narrowed with intValue, which keeps the low 32 bits: 4294967297
    // becomes 1.
    public static int getConfigInt(Object config, long key) { return ((Number) CoroutineUtils.configValue(config, "getLong", key)).intValue(); }
    public static int getIntConfig(Object config, long key) { return ((Number) CoroutineUtils.configValue(config, "getLong", key)).intValue(); }
    public static int getInt(Object config, long key) { return ((Number) CoroutineUtils.configValue(config, "getLong", key)).intValue(); }
    // Cast to Long rather than Number, so only a Long result unboxes; an Integer from config would
    // throw ClassCastException here, where getConfigInt accepts any Number.
    public static long getLongConfig(Object config, long key) { return (Long) CoroutineUtils.configValue(config, "getLong", key); }
    public static long getLong(Object config, long key) { return (Long) CoroutineUtils.configValue(config, "getLong", key); }
    // A null result passes through as null; a non-String result throws ClassCastException.
    public static String getStringConfig(Object config, long key) { return (String) CoroutineUtils.configValue(config, "getString", key); }
    /** The model's "value" string field (its second field beside the "source" type that NodeEdgeReader.getDataType reads), or null. */
    public static String getStringFieldTwo(BaseModel2 model) { return model.treeReader.getStringValue(111972721); }
    public static <T> T getString(Object value, int number) { return (T) ((List) value).get(number); }
    // value must be an EditText. toString copies the text as it stands at this moment; later edits
    // do not change the returned string.
    public static String getText(Object value) { return ((android.widget.EditText) value).getText().toString(); }
    public static int hashLongValue(long number) { return Long.hashCode(number); }
    public static int hashObject(Object value) { return Objects.hashCode(value); }
    public static int hashOf(Object value) { return Objects.hashCode(value); }
    public static int hashStringInto(String value, int hash) { return 31 * hash + Objects.hashCode(value); }
    // String.valueOf turns a null message into the text "null" rather than failing.
    public static IllegalArgumentException illegalArgument(Object message) { return new IllegalArgumentException(String.valueOf(message)); }
    public static IllegalStateException illegalResumeState() { return new IllegalStateException("call to 'resume' before 'invoke' with coroutine"); }
    // The message matches the one kotlin's check() gives when it fails.
    public static IllegalStateException illegalState() { return new IllegalStateException("Check failed."); }
    public static IllegalStateException illegalState(String message) { return new IllegalStateException(message); }
    // The two parts are joined with no separator: ("a", "b") gives "ab".
    public static IllegalStateException illegalState(String text1, String text2) { return new IllegalStateException(text1 + text2); }
    public static <T> T invokeCreate(Object completion, Object value, Object lambda) { return (T) ((kotlin.coroutines.jvm.internal.BaseContinuationImpl) lambda).create(value, (kotlin.coroutines.Continuation) completion); }
    public static boolean isConfigEnabled(Object config, long key) { return (Boolean) CoroutineUtils.configValue(config, "getBoolean", key); }
    public static boolean isEnabled(Object config, long key) { return (Boolean) CoroutineUtils.configValue(config, "getBoolean", key); }
    // number is boxed to an Integer, so only an Integer with the same value matches: a Long 5L is
    // not equal to 5.
    public static boolean isEqual(Object value, int number) { return Objects.equals(value, number); }
    public static boolean isGateOn(Object config, long key) { return (Boolean) CoroutineUtils.configValue(config, "getBoolean", key); }
    public static boolean isGatingEnabled(Object config, long key) { return (Boolean) CoroutineUtils.configValue(config, "getBoolean", key); }
    public static boolean isMobileConfigEnabled(Object config, long key) { return (Boolean) CoroutineUtils.configValue(config, "getBoolean", key); }
    public static boolean isNonNegative(int number) { return number >= 0; }
    public static boolean isNonZero(int number) { return number != 0; }
    public static boolean isNotNull(Object value) { return value != null; }
    public static boolean isPositive(int number) { return number > 0; }
    // value1 must not be null because getClass is called on it; a null value2 gives false. The
    // classes must match exactly, so a subclass instance does not count as the same class.
    public static boolean isSameClass(Object value1, Object value2) { return value2 != null && value1.getClass() == value2.getClass(); }
    // Gives false for null and for any value that is not Boolean.TRUE, so it never throws.
    public static boolean isTrue(Object value) { return Boolean.TRUE.equals(value); }
    // A Map is iterated as its Map.Entry items; any other value must be an Iterable, or the cast
    // throws.
    public static Iterator iteratorOf(Object value) { return value instanceof Map ? ((Map<?, ?>) value).entrySet().iterator() : ((Iterable<?>) value).iterator(); }
    public static Iterator iterator(Object value) { return value instanceof Map ? ((Map<?, ?>) value).entrySet().iterator() : ((Iterable<?>) value).iterator(); }
    // An empty collection gives -1, which callers can test before indexing.
    public static int lastIndex(Object value) { return ((Collection<?>) value).size() - 1; }
    public static String localeToTag(Object value) { return ((Locale) value).toLanguageTag(); }
    // Locale.ROOT makes the result independent of the device locale; under a Turkish default
    // locale, for instance, "I" would otherwise lower to a dotless i. A null text throws.
    public static String lowercase(String text) { return text.toString().toLowerCase(java.util.Locale.ROOT); }
    // Null when the throwable carries no message.
    public static String messageOf(Object value) { return ((Throwable) value).getMessage(); }
    public static IllegalStateException missingValue() { return new IllegalStateException("Missing value"); }
    public static int mixLongHash(long value, int hash) { return 31 * hash + Long.hashCode(value); }
    public static ArrayList newArrayList() { return new ArrayList<>(); }
    // number is an initial capacity, not a size: the list starts empty.
    public static ArrayList newArrayList(int number) { return new ArrayList<>(number); }
    public static java.util.concurrent.atomic.AtomicInteger newAtomicInteger() { return new java.util.concurrent.atomic.AtomicInteger(); }
    public static IllegalStateException newBadParcelableException(String message) { return new IllegalStateException(message); }
    public static StringBuilder newBuilder(Object value, String text) { StringBuilder sb = new StringBuilder(text); sb.append(value); return sb; }
    public static android.os.Bundle newBundle() { return new android.os.Bundle(); }
    // A random (version 4) UUID in its 36-character hyphenated form, different on each call.
    public static String newClientMessageId() { return UUID.randomUUID().toString(); }
    public static ArrayList newCollection() { return new ArrayList<>(); }
    // The set starts with value's elements, with duplicates collapsed; value must be a Collection.
    public static HashSet newEmptyParamSet(Object value) { return new HashSet<>((Collection) value); }
    public static RuntimeException newException(String message) { return new RuntimeException(message); }
    // number is a capacity hint only; the map starts empty.
    public static HashMap newHashMapWithCapacity(int number) { return new HashMap<>(number); }
    public static HashMap newHashMap() { return new HashMap<>(); }
    public static HashSet newHashSet() { return new HashSet<>(); }
    public static IllegalStateException newIllegalCoroutineStateException() { return new IllegalStateException("Illegal coroutine state"); }
    public static LinkedHashMap newLinkedHashMap() { return new LinkedHashMap<>(); }
    public static LinkedHashSet newLinkedHashSet() { return new LinkedHashSet<>(); }
    public static ArrayList newListWithCapacity(int number) { return new ArrayList<>(number); }
    public static ArrayList newList() { return new ArrayList<>(); }
    // The map starts with a copy of value's entries; value must be a Map.
    public static HashMap newMapWithCapacity(Object value) { return new HashMap<>((Map) value); }
    public static HashMap newMap() { return new HashMap<>(); }
    public static IllegalStateException newNoSuchElementException() { return new IllegalStateException("No such element"); }
    public static kotlin.NoWhenBranchMatchedException newNoWhenBranchMatchedException() { return new kotlin.NoWhenBranchMatchedException(); }
    public static NullPointerException newNullPointerException() { return new NullPointerException("Null pointer"); }
    public static NullPointerException newNullPointerException(String message) { return new NullPointerException(message); }
    public static java.util.concurrent.atomic.AtomicReference newReference(Object value) { return new java.util.concurrent.atomic.AtomicReference<>(value); }
    public static IllegalStateException newResumeStateError() { return new IllegalStateException("call to 'resume' before 'invoke' with coroutine"); }
    public static com.google.common.util.concurrent.SettableFuture newSettableFuture() { return com.google.common.util.concurrent.SettableFuture.create(); }
    public static HashSet newSet() { return new HashSet<>(); }
    public static StringBuilder newStringBuilder() { return new StringBuilder(); }
    // The referent can be garbage collected once nothing else holds it strongly, after which get
    // returns null.
    public static java.lang.ref.WeakReference newWeakReference(Object value) { return new java.lang.ref.WeakReference<>(value); }
    // Throws NoSuchElementException once the iterator is exhausted, so callers check hasNext
    // first.
    public static <T> T nextItem(Object value) { return (T) ((Iterator<?>) value).next(); }
    public static <T> T nextPair(Object value) { return (T) ((Iterator<?>) value).next(); }
    // The element must be a String (or null), or the cast throws.
    public static String nextString(Object value) { return (String) ((Iterator<?>) value).next(); }
    public static kotlin.NoWhenBranchMatchedException noWhenBranchMatched() { return new kotlin.NoWhenBranchMatchedException(); }
    public static kotlin.NoWhenBranchMatchedException noWhenBranch() { return new kotlin.NoWhenBranchMatchedException(); }
    public static boolean notEqual(int number1, int number2) { return number1 != number2; }
    public static UnsupportedOperationException notImplemented(String message) { return new UnsupportedOperationException(message); }
    public static UnsupportedOperationException notSupported(String message) { return new UnsupportedOperationException(message); }
    public static int nullSafeHash(Object value) { return Objects.hashCode(value); }
    public static IllegalStateException nullValueError() { return new IllegalStateException("Required value was null."); }
    public static IllegalStateException nullValueException() { return new IllegalStateException("Required value was null."); }
    public static IllegalStateException nullValueException(String message) { return new IllegalStateException(message); }
    public static IllegalStateException nullValue() { return new IllegalStateException("Required value was null."); }
    // The constant's position in its declaration, counted from 0: ColorVariant.ALTERNATE gives 1.
    public static int ordinalOf(Object value) { return ((Enum<?>) value).ordinal(); }
    public static IllegalStateException overflowException() { return new IllegalStateException("Overflow"); }
    public static String randomId() { return UUID.randomUUID().toString(); }
    public static boolean readBoolean(Object config, long key) { return (Boolean) CoroutineUtils.configValue(config, "getBoolean", key); }
    // Any Number is accepted; a large long may lose precision as a float.
    public static float readFloatValue(Object value) { return ((Number) value).floatValue(); }
    public static void requireAllNonNull(Object value1, Object value2, Object value3) { Objects.requireNonNull(value1); Objects.requireNonNull(value2); Objects.requireNonNull(value3); }
    public static void requireAllNonNull(Object value1, Object value2, Object value3, Object text) { Objects.requireNonNull(value1); Objects.requireNonNull(value2); Objects.requireNonNull(value3); Objects.requireNonNull(text); }
    public static void requireAll(Object value1, Object value2, Object value3) { Objects.requireNonNull(value1); Objects.requireNonNull(value2); Objects.requireNonNull(value3); }
    public static IllegalStateException resumeBeforeInvokeException() { return new IllegalStateException("call to 'resume' before 'invoke' with coroutine"); }
    public static IllegalStateException resumeBeforeInvoke() { return new IllegalStateException("call to 'resume' before 'invoke' with coroutine"); }
    public static IllegalStateException resumeError() { return new IllegalStateException("call to 'resume' before 'invoke' with coroutine"); }
    public static boolean sameValue(Object value1, Object value2) { return Objects.equals(value1, value2); }
    public static StringBuilder startBuilder(Object value, String text) { StringBuilder sb = new StringBuilder(text); sb.append(value); return sb; }
    public static String stringOf(Object value) { return String.valueOf(value); }
    public static IllegalStateException throwIllegal(String message) { return new IllegalStateException(message); }
    public static IllegalStateException throwNullIllegalState() { return new IllegalStateException("Required value was null."); }
    // Unlike the factories above, this method throws the exception itself and so never returns
    // normally.
    public static void throwSessionUninitialized() { throw new IllegalStateException("Session uninitialized"); }
    public static void throwUninitializedSession() { throw new IllegalStateException("Uninitialized session"); }
    // Any non-zero value counts as true, negatives included.
    public static boolean toBoolean(int number) { return number != 0; }
    public static float toFloat(Object value) { return ((Number) value).floatValue(); }
    public static int toIntValue(Object value) { return ((Number) value).intValue(); }
    // Narrowing truncates toward zero: a Double 2.9 gives 2.
    public static int toInt(Object value) { return ((Number) value).intValue(); }
    public static long toLong(int number) { return (long) number; }
    public static String toLowerRoot(String text) { return text.toString().toLowerCase(java.util.Locale.ROOT); }
    public static String toText(Object value) { return String.valueOf(value); }
    // trim removes only leading and trailing characters at or below U+0020, so other Unicode
    // spaces stay.
    public static String trimToString(String text) { return text.toString().trim(); }
    public static boolean unboxBoolean(Object value) { return (Boolean) value; }
    public static int unboxInt(Object value) { return ((Number) value).intValue(); }
    public static long unboxLong(Object value) { return ((Number) value).longValue(); }
    public static IllegalStateException unexpectedState() { return new IllegalStateException("Unexpected state"); }
    public static IllegalStateException unexpectedValue() { return new IllegalStateException("Unexpected value"); }
    public static String valueString(Object value) { return String.valueOf(value); }
    public static java.lang.ref.WeakReference weakReferenceTo(Object value) { return new java.lang.ref.WeakReference<>(value); }
    public static IllegalStateException wrapException(Object message) { return new IllegalStateException(String.valueOf(message)); }
    // A null value throws NullPointerException on unboxing.
    public static int requireIntValue(Integer value) { return value; }
    // The int widens to float, which rounds above 2^24: 16777217 becomes 16777216.0.
    public static float unboxIntAsFloat(Integer value) { return value; }
    public static int unboxIntChecked(Integer value) { return value; }
    /** Whether the int flag is on: non-zero (a null flag fails as unboxIntChecked does). */
    public static boolean isFlagEnabledForInt(Integer value) { return value != 0; }
    // A new zero-length array on each call.
    public static Object[] emptyArgs() { return new Object[0]; }
    // Closes the most recent trace section opened with beginSection on the calling thread, so each
    // call must pair with a beginSection on that same thread.
    public static void endTrace() { android.os.Trace.endSection(); }
    public static int combineWithSeed(Object value, int hash) { return 31 * hash + Objects.hashCode(value); }
    // arg fills the format placeholder of the string resource resId.
    public static String getFormattedString(android.content.res.Resources res, Object arg, int resId) { return res.getString(resId, arg); }
    // No rounding: 16 dp at density 2.75 gives 44.0 px.
    public static float dpToPx(float dp, float density) { return dp * density; }
    public static java.util.concurrent.atomic.AtomicInteger invocationCounter() { return new java.util.concurrent.atomic.AtomicInteger(); }
    // The failure value that a kotlin Result carries, ready to be passed to a continuation's
    // resumeWith.
    public static Object createFailure(Throwable error) { return kotlin.ResultKt.createFailure(error); }
    public static String formatString(android.content.Context context, Object arg, int resId) { return context.getString(resId, arg); }
    // Only logs an error under the tag "CommonHelpers"; it neither throws nor returns a value, so
    // the caller decides what happens next.
    public static void reportMissingSession() { android.util.Log.e("CommonHelpers", "Missing user session"); }
    public static void endTraceSection() { android.os.Trace.endSection(); }
    public static Object getValue(LazyValue4 value) { return value.getValue(); }
    public static kotlin.NoWhenBranchMatchedException unexpectedBranch() { return new kotlin.NoWhenBranchMatchedException(); }
    public static kotlin.NoWhenBranchMatchedException unmatchedBranch() { return new kotlin.NoWhenBranchMatchedException(); }
    // Truncates toward zero: 1999 ms gives 1 s.
    public static long toSeconds(long millis) { return java.util.concurrent.TimeUnit.MILLISECONDS.toSeconds(millis); }
    public static long currentMillis() { return System.currentTimeMillis(); }
    public static Locale defaultLocale() { return Locale.getDefault(); }
    // session is not read; the config comes from MobileConfigProvider.config() and is cast to T
    // unchecked.
    public static <T> T sessionConfig(com.facebook.auth.usersession.FbUserSession session) { return MobileConfigProvider.config(); }
    public static <T> T configOf(Provider4 provider) { return (T) provider.get(); }
    public static <T> T getAtomicValue(LazyProvider4 provider) { return (T) provider.get(); }
    // The handle is resolved through LazyProvider4.resolveHandle, and the result is cast to T
    // unchecked.
    public static <T> T getResources(ServiceLocator7 handle) { return (T) LazyProvider4.resolveHandle(handle); }
    public static <T> T prefsOf(Provider4 provider) { return (T) provider.get(); }

    // For example, an IOException with message "x" gives "IOException: x"; a null message shows as
    // "null".
    public static String throwableSummary(Throwable error) { return error.getClass().getSimpleName() + ": " + error.getMessage(); }

    public static BooleanHolder newBooleanHolder() { return new BooleanHolder(); }
    // Throws itself, like throwSessionUninitialized.
    public static void failMissingDelegate() { throw new IllegalStateException("delegate is not set"); }

    // The thread key's canonical id as a decimal string.
    public static String threadIdString(com.facebook.messaging.model.threadkey.ThreadKey threadKey) { return Long.toString(threadKey.getCanonicalId()); }
    public static void failMissingThreadKey() { throw new IllegalStateException("threadKey is not set"); }
    public static Boolean booleanConstant() { return Boolean.FALSE; }

    public static Object newObject() { return new Object(); }
    public static android.content.Intent newViewIntent(android.net.Uri uri) { return new android.content.Intent(android.content.Intent.ACTION_VIEW, uri); }
    // The entry's value must be a Number, which is read as a long.
    public static long entryLong(Map.Entry entry) { return ((Number) entry.getValue()).longValue(); }
    public static boolean isTracing() { return android.os.Trace.isEnabled(); }

    /** The instance that the provider gives (a config, a preferences store). */
    public static <T> T configFrom(InstanceProvider provider) { return (T) provider.get(); }
    public static <T> T getPreferences(InstanceProvider provider) { return (T) provider.get(); }
    // A mutable list of one element with capacity 1; item may be null.
    public static <T> ArrayList<T> arrayListOf(T item) { ArrayList<T> r = new ArrayList<>(1); r.add(item); return r; }
    public static void checkNotNullPair(Object value1, Object value2) { Objects.requireNonNull(value1); Objects.requireNonNull(value2); }
    /** Throws the exception that a failed kotlin Result holds (the coroutine's first step checks its input so). */
    public static void checkResult(Object result) { kotlin.ResultKt.throwOnFailure(result); }
    // A shallow copy: the new set holds the same element objects.
    public static HashSet copyOf(Set set) { return new HashSet(set); }
    // Guava's ImmutableList.Builder throws on a null key. build returns every element added so
    // far, and the builder can still be added to afterwards.
    public static com.google.common.collect.ImmutableList addKeyAndBuild(com.google.common.collect.ImmutableList.Builder builder, String key) { return builder.add(key).build(); }
    public static PrefKey extendKey(PrefKey key, String name) { return key.extend(name); }
    public static android.content.Context getContext(android.view.View view) { return view.getContext(); }
    public static java.io.File newFile(String path) { return new java.io.File(path); }
    public static android.content.Intent newIntent() { return new android.content.Intent(); }
    public static android.net.Uri parseUri(String text) { return android.net.Uri.parse(text); }
    // The cursor starts after the last element, so hasPrevious and previous walk the list
    // backwards; for an empty list, hasPrevious is false at once.
    public static ListIterator listIteratorAtEnd(List list) { return list.listIterator(list.size()); }
    public static com.facebook.messaging.model.threads.ThreadSummary nextThreadSummary(Iterator iterator) { return (com.facebook.messaging.model.threads.ThreadSummary) iterator.next(); }
    // The arguments come as key, map, value. The boxed value replaces any mapping the key already
    // has.
    public static void putInt(Object key, Map map, int value) { map.put(key, value); }
    public static void putPosition(Object key, Map map, int value) { map.put(key, value); }
    // duration is Toast.LENGTH_SHORT or Toast.LENGTH_LONG; makeText needs a thread with a Looper,
    // normally the main thread.
    public static void showToast(android.content.Context context, String message, int duration) { android.widget.Toast.makeText(context, message, duration).show(); }
    /** The list's strings as an array (kotlin's toTypedArray: size is the length of the array handed in). */
    public static String[] toArray(List list, int size) { return (String[]) list.toArray(new String[size]); }
    // The id is read as a user id; userKeyFromId below does the same.
    public static com.facebook.user.model.UserKey toUserKey(String id) { return com.facebook.user.model.UserKey.fromFbId(id); }
    public static com.facebook.user.model.UserKey userKeyFromId(String id) { return com.facebook.user.model.UserKey.fromFbId(id); }
    public static java.lang.ref.WeakReference weakReferenceOf(Object value) { return new java.lang.ref.WeakReference<>(value); }

    /** The performance marker logger that the provider gives. */
    public static com.facebook.quicklog.QuickPerformanceLogger getMarkerLogger(LazyProvider4 provider) { return (com.facebook.quicklog.QuickPerformanceLogger) provider.get(); }

    /** The mailbox feature's api handle of the given kind. */
    public static MailboxApiHandle getApiHandle(com.facebook.msys.mca.MailboxFeature feature, int kind) { return CoroutineErrors.acquireApi(feature, kind); }

    /** The model's creation time (its "creation_time" field, as the other models read it). */
    public static long getLongField(BaseModel2 model) { return model.treeReader.getLongField(1932333101); }
    /** The model's "length" field (a range's length, as the other range models read it). */
    public static int getIntFieldOne(BaseModel2 model) { return model.treeReader.getIntField(-1106363674); }
    /** The text model's "ranges" list (as the other range lists read it). */
    public static com.google.common.collect.ImmutableList getRanges(BaseModel2 model) { return model.treeReader.getList(-938283306); }

    /** The flag of an unflagged pair. */
    public static Boolean noFlag() { return Boolean.FALSE; }
    public static com.facebook.graphql.calls.GraphQlCallInput newCallInput() { return new com.facebook.graphql.calls.GraphQlCallInput(); }
    /** Writes the constant's name (read back with valueOf). */
    public static void writeObjectString(android.os.Parcel parcel, Enum value) { parcel.writeString(value.name()); }
    /** Reports a required value that was null; the caller throws next. */
    public static void reportNullValue() { android.util.Log.e("CommonHelpers", "Required value was null."); }
    /** A relative line height: multiplier times the style's font size. */
    public static ColorTint2 newFloatHolder(float multiplier) { return new ColorTint2(multiplier); }
    /** Sets the flow's state: unconditionally when expected is null, else only while the state is expected (kotlin's updateState). */
    public static void emitState(kotlinx.coroutines.flow.MutableStateFlow flow, Object expected, Object state) {
        // A null expected means unconditional, so this helper cannot be used to require that the
        // current state is null.
        if (expected == null) {
            flow.setValue(state);
        } else {
            // compareAndSet compares with equals. When the state has changed since expected was
            // read, nothing is set and the false result is dropped, so a lost update is silent.
            flow.compareAndSet(expected, state);
        }
    }
    /** The MIME type of the uri's file, from its extension, or null. */
    public static String getUriType(android.net.Uri uri) { return android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(android.webkit.MimeTypeMap.getFileExtensionFromUrl(uri.toString())); }
    /** Gives the view layout params of size by size (-1: match its parent). */
    public static void setLayoutSize(android.view.View view, int size) { view.setLayoutParams(new android.view.ViewGroup.LayoutParams(size, size)); }
    /** The track's format id (the key its quality is logged under). */
    public static String getCachedStringField(Format2 format) { return format.id; }

    /**
     * The key of the model's n-th field (from 1, in its tree's order, the "__" and id fields aside)
     * whose value is of kind (a child object, a list, a string, a number), or null when it has
     * fewer: the generated models read their unkeyed fields so, numbered by kind.
     */
    private static String nthFieldKey(BaseModel2 model, Class kind, int n) {
        // With no tree or no JSON behind it, the model has no fields to count, and each reader
        // below returns its empty default.
        org.json.JSONObject json = model.tree == null ? null : model.tree.getJson();
        if (json == null) {
            return null;
        }
        // n is counted down only on keys whose value is of the given kind, so fields of other
        // kinds in between do not shift the count.
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // Keys starting with "__" and the "id" key are skipped whatever their values.
            // JSONObject.NULL is none of the kinds, so null fields never count. For example, with
            // keys __typename, id, name and url all holding strings, kind String and n = 2 skip
            // the first two, bring n to 1 at name and return url. An n of 0 or less never reaches
            // 0, so the result is null.
            if (!key.startsWith("__") && !"id".equals(key) && kind.isInstance(json.opt(key)) && --n == 0) {
                return key;
            }
        }
        return null;
    }
    private static ElementNode objectField(BaseModel2 model, int n) {
        String key = nthFieldKey(model, org.json.JSONObject.class, n);
        // The tree looks fields up by the String.hashCode of the key's name, as the fixed-name
        // readers further down do.
        return key == null ? null : model.tree.getNode(key.hashCode());
    }
    private static com.google.common.collect.ImmutableList listField(BaseModel2 model, int n) {
        String key = nthFieldKey(model, org.json.JSONArray.class, n);
        // A missing list comes back as an empty ImmutableList rather than null, while a missing
        // object or string is null and a missing number is 0.
        return key == null ? com.google.common.collect.ImmutableList.of() : model.tree.getList(key.hashCode());
    }
    private static String stringField(BaseModel2 model, int n) {
        String key = nthFieldKey(model, String.class, n);
        return key == null ? null : model.tree.getString(key.hashCode());
    }
    private static int intField(BaseModel2 model, int n) {
        String key = nthFieldKey(model, Number.class, n);
        // Only the key is matched by kind here; the value itself is read through the tree's
        // getIntField.
        return key == null ? 0 : model.tree.getIntField(key.hashCode());
    }
    // Each reader counts within one kind: getObjectFieldTwo is the second object-valued field,
    // however many strings or numbers come between.
    public static ElementNode getObjectFieldOne(BaseModel2 model) { return objectField(model, 1); }
    public static ElementNode getObjectFieldTwo(BaseModel2 model) { return objectField(model, 2); }
    public static ElementNode getObjectFieldThree(BaseModel2 model) { return objectField(model, 3); }
    public static ElementNode getObjectFieldFour(BaseModel2 model) { return objectField(model, 4); }
    public static ElementNode getObjectFieldFive(BaseModel2 model) { return objectField(model, 5); }
    public static com.google.common.collect.ImmutableList getListFieldOne(BaseModel2 model) { return listField(model, 1); }
    public static com.google.common.collect.ImmutableList getListFieldTwo(BaseModel2 model) { return listField(model, 2); }
    public static String getStringFieldOne(BaseModel2 model) { return stringField(model, 1); }
    public static String getStringFieldThree(BaseModel2 model) { return stringField(model, 3); }
    public static String getStringFieldFour(BaseModel2 model) { return stringField(model, 4); }
    public static int getIntFieldTwo(BaseModel2 model) { return intField(model, 2); }
    public static int getIntFieldThree(BaseModel2 model) { return intField(model, 3); }
    /** The model's "is_animated" flag (a size or media node's). */
    public static boolean isAnimated(BaseModel2 model) { return model.tree.getBooleanField("is_animated".hashCode()); }
    /** The range's start: its "offset" field. */
    public static int getOffset(BaseModel2 model) { return model.tree.getIntField("offset".hashCode()); }
    // Looked up by the hashCode of the field name "host", the same way as the counted readers
    // above.
    public static String getHost(BaseModel2 model) { return model.tree.getString("host".hashCode()); }
    public static String getDomain(BaseModel2 model) { return model.tree.getString("domain".hashCode()); }
    /** The attachment's "sub_items" list of child trees, empty when it has none. */
    public static com.google.common.collect.ImmutableList getSubItems(BaseModel2 model) {
        com.google.common.collect.ImmutableList items = model.tree.getList("sub_items".hashCode());
        // A missing sub_items list reads as empty, so callers can iterate without a null check.
        return items == null ? com.google.common.collect.ImmutableList.of() : items;
    }
    public static ElementNode getRootNode(BaseModel2 model) { return model.tree.getNode("root_node".hashCode()); }

    /** Where the table of element index of the vector of tables at field offset fieldOffset lies. */
    public static int computeVectorOffset(OffsetTable table, int fieldOffset, int index) {
        // table.position + fieldOffset is the slot holding the vector's relative offset, and
        // adding that offset reaches the vector, whose first 4 bytes are its length. The element
        // slots follow at 4 bytes each, and each slot holds an offset relative to itself. For
        // example: position 100 and fieldOffset 8 give slot 108; if 108 holds 20, the vector
        // starts at 128, and index 2's slot is 128 + 4 + 8 = 140; if 140 holds 12, the table lies
        // at 152.
        int vector = table.position + fieldOffset;
        int element = vector + table.buffer.getInt(vector) + 4 + index * 4;
        return element + table.buffer.getInt(element);
    }
    /** The length of the vector at vtable slot vtableOffset, or 0 when it is not stored. */
    public static int readOptionalIndexValue(OffsetTable table, int vtableOffset) {
        int offset = table.fieldOffset(vtableOffset);
        // A field offset of 0 means the table does not store the vector, which reads as length 0.
        if (offset == 0) {
            return 0;
        }
        int vector = table.position + offset;
        // The inner read follows the relative offset from the slot to the vector; the outer read
        // takes its leading 4-byte length. For example, slot 60 holding 16 gives the length stored
        // at 76.
        return table.buffer.getInt(vector + table.buffer.getInt(vector));
    }

    /** The app's color scheme (service 82400), which the scheme provider hands out. */
    public static com.facebook.mig.scheme.interfaces.MigColorScheme colorScheme(ServiceLocator provider) { return BooleanUtils2.getColorScheme(); }
    /** Whether the event is the one named name (its class's name, as the handlers are handed it). */
    public static boolean matchesEvent(com.facebook.xapp.messaging.composer.event.ComposerEvent event, String name) { return event.getClass().getName().equals(name); }
    /** A thread-safe int counter starting at value. */
    public static java.util.concurrent.atomic.AtomicInteger newIntWrapper(int value) { return new java.util.concurrent.atomic.AtomicInteger(value); }
    /** The first value of a boolean selection state: not selected. */
    public static Boolean initialValue() { return Boolean.FALSE; }

    // Hands both arguments to BooleanUtils2.check and returns its result unchanged.
    public static boolean verifyArguments(Object first, Object second) { return BooleanUtils2.check(first, second); }
    /** The argument check at the top of a method that takes a context and a session (see BooleanUtils2.check). */
    public static boolean isSessionActive(android.content.Context context, com.facebook.auth.usersession.FbUserSession session) { return BooleanUtils2.check(context, session); }
    /** Posts the task on the handle; a task the handle refuses cancels the future (see BooleanUtils2.attach). */
    public static void execute(com.facebook.msys.mca.MailboxFutureImpl future, MailboxApiHandle handle, com.facebook.msys.mca.MailboxCallback task, boolean mayInterrupt) { BooleanUtils2.attach(future, handle, task, mayInterrupt); }
    /** The absent Optional: the second choice that leaves an absent service absent. */
    public static com.google.common.base.Optional absentValue() { return com.google.common.base.Optional.absent(); }
}
