/*
 * Static helpers with no fields, so nothing is shared between calls except what a caller passes
 * in, such as the map that parseNumber caches into. Config reads go through configValue, which
 * finds a getBoolean, getLong or getDouble method by name on the config's runtime class and
 * invokes it with the key. The typed wrappers then cast or narrow the boxed result. The hash
 * helpers take a running hash and a value and return 31 times the hash plus the value's hash, so
 * chaining them over a class's fields gives a field-by-field hash. Most exception helpers only
 * build and return the exception for the caller to throw, while the void ones throw or log
 * themselves; the rest are collection, coroutine, view, intent and time helpers, mostly a single
 * library call each.
 */
package app.messaging;

import java.util.*;

/** Static helpers that the app's files share; each does what its name says. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class CoroutineUtils {
    // The only constructor is private and is never called here, so the class cannot be
    // instantiated and is used only through its statics.
    private CoroutineUtils() {
    }

    /** Reads key from whatever config object the caller hands in, through its own typed getter. */
    static Object configValue(Object config, String getter, long key) {
        // getMethod finds public methods only, inherited ones included, and the getter must take a
        // primitive long. A getter declared with a Long parameter, or one that is not public,
        // lands in the catch below. The lookup runs again on every read, because nothing is
        // cached.
        try {
            // An exception thrown inside the getter comes back wrapped in
            // InvocationTargetException. That is also a ReflectiveOperationException, so it is
            // rewrapped below with the original as its cause. A null from the getter makes the
            // callers' unboxing casts throw NullPointerException.
            return config.getClass().getMethod(getter, long.class).invoke(config, key);
        } catch (ReflectiveOperationException e) {
            // With getter "getBoolean" and key 42, the message reads "getBoolean(42) on " followed
            // by the config's class name, which shows which read failed without the stack.
            throw new IllegalStateException(getter + "(" + key + ") on " + config.getClass().getName(), e);
        }
    }

    // Reads through getLong and keeps the low 32 bits. A stored 4294967297 (2^32 + 1) comes back
    // as 1, and 2147483648 comes back as -2147483648.
    public static int A04(Object config, long key) { return ((Number) configValue(config, "getLong", key)).intValue(); }
    // Returns the exception without throwing it; as with the other returning factories, the caller
    // writes throw before the call.
    public static IllegalStateException A0g() { return new IllegalStateException("A0g"); }
    // Returned, not thrown.
    public static IllegalStateException A1A() { return new IllegalStateException("A1 a"); }
    // The result is cast to Boolean before unboxing, so a getter that returns another type throws
    // ClassCastException here rather than being read as false.
    public static boolean A1W(Object options, Object config, long key) { return (Boolean) configValue(config, "getBoolean", key); }
    // The same read as getBoolean(config, key).
    public static boolean A1Y(Object config, long key) { return (Boolean) configValue(config, "getBoolean", key); }
    // Worked through: hash 1 and value "a", whose hashCode is 97, give 31 + 97 = 128. A null value
    // adds 0, and products past Integer.MAX_VALUE wrap around, as int arithmetic does.
    public static int addHash(Object value, int hash) { return 31 * hash + Objects.hashCode(value); }
    // The same formula as addHash; a list adds List.hashCode, which walks every element.
    public static int addListHash(Object value, int hash) { return 31 * hash + Objects.hashCode(value); }
    // Returned, not thrown.
    public static IllegalStateException alreadyRunning() { return new IllegalStateException("Already running"); }
    // lambda must be a BaseContinuationImpl whose create is overridden, as a suspend lambda's is.
    // create then gives a fresh instance bound to completion with value as its argument; it has
    // not run yet and starts only when it is resumed or invoked. The base class's own create
    // throws UnsupportedOperationException, and a lambda of another type throws ClassCastException
    // here.
    public static <T> T applyContinuation(Object completion, Object value, Object lambda) { return (T) ((kotlin.coroutines.jvm.internal.BaseContinuationImpl) lambda).create(value, (kotlin.coroutines.Continuation) completion); }
    // The same call as applyContinuation, as is every method below whose parameters are
    // completion, value and lambda.
    public static <T> T applyLambda(Object completion, Object value, Object lambda) { return (T) ((kotlin.coroutines.jvm.internal.BaseContinuationImpl) lambda).create(value, (kotlin.coroutines.Continuation) completion); }
    // Throws ClassCastException for a value that is not a Number and NullPointerException for
    // null. A Long above 2^53 loses its lowest digits on the way to double.
    public static double asDouble(Object value) { return ((Number) value).doubleValue(); }
    // Narrowing to float keeps about seven significant digits, so 16777217 comes back as
    // 16777216.0f.
    public static float asFloat(Object value) { return ((Number) value).floatValue(); }
    // Widening from int to long never loses a value; -1 stays -1.
    public static long asLong(int number) { return (long) number; }
    // String.valueOf gives "null" for null instead of throwing, and the value's own toString
    // otherwise.
    public static String asString(Object value) { return String.valueOf(value); }
    // Each call gives a new AtomicBoolean, so two callers share a flag only if they share the
    // returned object.
    public static java.util.concurrent.atomic.AtomicBoolean atomicBoolean(boolean flag) { return new java.util.concurrent.atomic.AtomicBoolean(flag); }
    // The same call as applyContinuation.
    public static <T> T bindSuspendCall(Object completion, Object value, Object lambda) { return (T) ((kotlin.coroutines.jvm.internal.BaseContinuationImpl) lambda).create(value, (kotlin.coroutines.Continuation) completion); }
    // Autoboxing goes through Boolean.valueOf, so the result is always Boolean.TRUE or
    // Boolean.FALSE and comparing with == works.
    public static Boolean boxBoolean(boolean flag) { return flag; }
    // Integer.valueOf caches -128 to 127, so boxed values in that range are the same object and
    // others may not be; compare them with equals.
    public static Integer boxInt(int number) { return number; }
    // Long.valueOf caches the same -128 to 127 range as Integer.
    public static Long boxLong(long number) { return number; }
    // Returned, not thrown. Many helpers below share this message, so the message alone does not
    // tell which one built the exception.
    public static IllegalStateException callToResumeBeforeInvoke() { return new IllegalStateException("call to 'resume' before 'invoke' with coroutine"); }
    // The same message as callToResumeBeforeInvoke.
    public static IllegalStateException callToResumeError() { return new IllegalStateException("call to 'resume' before 'invoke' with coroutine"); }
    // The same message as callToResumeBeforeInvoke.
    public static IllegalStateException callToResumeException() { return new IllegalStateException("call to 'resume' before 'invoke' with coroutine"); }
    // This is an IllegalStateException, not a CancellationException. When it is thrown inside a
    // coroutine, kotlinx.coroutines treats it as a failure that cancels the parent, not as a quiet
    // cancellation.
    public static IllegalStateException cancellationError() { return new IllegalStateException("Cancellation"); }
    // The same call as applyContinuation.
    public static <T> T castContinuation(Object completion, Object value, Object lambda) { return (T) ((kotlin.coroutines.jvm.internal.BaseContinuationImpl) lambda).create(value, (kotlin.coroutines.Continuation) completion); }
    public static <T> T castForInvoke(Object completion, Object value, Object lambda) { return (T) ((kotlin.coroutines.jvm.internal.BaseContinuationImpl) lambda).create(value, (kotlin.coroutines.Continuation) completion); }
    public static <T> T castFunction(Object completion, Object value, Object lambda) { return (T) ((kotlin.coroutines.jvm.internal.BaseContinuationImpl) lambda).create(value, (kotlin.coroutines.Continuation) completion); }
    public static <T> T castSuspendLambda(Object completion, Object value, Object lambda) { return (T) ((kotlin.coroutines.jvm.internal.BaseContinuationImpl) lambda).create(value, (kotlin.coroutines.Continuation) completion); }
    public static <T> T castToContinuation(Object completion, Object value, Object lambda) { return (T) ((kotlin.coroutines.jvm.internal.BaseContinuationImpl) lambda).create(value, (kotlin.coroutines.Continuation) completion); }
    // The message has no final period, while checkFailed's has one, so code that matches on the
    // text must tell the two apart.
    public static IllegalStateException checkFailedError() { return new IllegalStateException("Check failed"); }
    // "Check failed." with the period, the same text as illegalState() and several others below.
    public static IllegalStateException checkFailed() { return new IllegalStateException("Check failed."); }
    // The same read as getBoolean(config, key).
    public static boolean checkFlag(Object config, long key) { return (Boolean) configValue(config, "getBoolean", key); }
    // The same read as getBoolean(config, key).
    public static boolean checkGate(Object options, Object config, long key) { return (Boolean) configValue(config, "getBoolean", key); }
    // Throws NullPointerException when value is null and does nothing otherwise.
    public static void checkSubmitted(Object value, int number) { Objects.requireNonNull(value); }
    // Returned, not thrown.
    public static IllegalStateException closedError() { return new IllegalStateException("Closed"); }
    // For an enum, Objects.hashCode uses Enum.hashCode, which is identity based. The result can
    // therefore differ from one process run to the next, and it must not be persisted.
    public static int combineEnumHash(Object value, int hash) { return 31 * hash + Objects.hashCode(value); }
    // The same formula as addHash.
    public static int combineHashWith(Object value, int hash) { return 31 * hash + Objects.hashCode(value); }
    // The same formula as addHash.
    public static int combineHash(Object value, int hash) { return 31 * hash + Objects.hashCode(value); }
    // The list's hashCode follows its elements in order, so [1, 2] and [2, 1] usually hash
    // differently.
    public static int combineListHash(Object value, int hash) { return 31 * hash + Objects.hashCode(value); }
    // A map's hashCode is the sum of its entries' hashes, so insertion order does not change the
    // result.
    public static int combineMapHash(Object value, int hash) { return 31 * hash + Objects.hashCode(value); }
    // Null contributes 0, so hash 5 with a null value gives 155.
    public static int combineNullableHash(Object value, int hash) { return 31 * hash + Objects.hashCode(value); }
    // The same formula as addHash.
    public static int combineObjectHash(Object value, int hash) { return 31 * hash + Objects.hashCode(value); }
    // The same as combineHash.
    public static int combineWithHash(Object value, int hash) { return 31 * hash + Objects.hashCode(value); }
    // String concatenation writes a null argument as "null", so no null check is made.
    public static String concatDropped(String text1, String text2) { return text1 + text2; }
    public static String concatLabelValue(String text1, String text2) { return text1 + text2; }
    public static String concatPrefixed(String text1, String text2) { return text1 + text2; }
    // Plain concatenation with no separator.
    public static String concatStrings(String text1, String text2) { return text1 + text2; }
    // Builds the last field of a toString: "Item(count=" and 3 give "Item(count=3)".
    public static String concatWithParen(String text, Object value) { return text + value + ")"; }
    public static String concatWithPrefix(String text1, String text2) { return text1 + text2; }
    public static String concatWithValue(String text1, String text2) { return text1 + text2; }
    // value goes through String.valueOf as part of the concatenation, so any object, null
    // included, is accepted.
    public static String concatenate(String text, Object value) { return text + value; }
    // The same as concatenate.
    public static String concat(String text, Object value) { return text + value; }
    // The checks run in this order: Map, object array, CharSequence, then a cast to Collection. A
    // primitive array such as int[] is not an Object[] and throws ClassCastException. Null fails
    // every instanceof and then throws NullPointerException at size().
    public static int countOf(Object value) { return value instanceof Map ? ((Map<?, ?>) value).size() : value instanceof Object[] ? ((Object[]) value).length : value instanceof CharSequence ? ((CharSequence) value).length() : ((Collection<?>) value).size(); }
    // Returned, not thrown.
    public static IllegalStateException createAlreadyCalled() { return new IllegalStateException("Already called"); }
    // The same as atomicBoolean.
    public static java.util.concurrent.atomic.AtomicBoolean createAtomicBoolean(boolean flag) { return new java.util.concurrent.atomic.AtomicBoolean(flag); }
    // Starts at 0, with a new counter on every call.
    public static java.util.concurrent.atomic.AtomicInteger createAtomicCounter() { return new java.util.concurrent.atomic.AtomicInteger(); }
    // ConcurrentHashMap rejects null keys and values with NullPointerException, unlike the HashMap
    // helpers.
    public static java.util.concurrent.ConcurrentHashMap createConcurrentHashMap() { return new java.util.concurrent.ConcurrentHashMap<>(); }
    // The same as createConcurrentHashMap.
    public static java.util.concurrent.ConcurrentHashMap createConcurrentMap() { return new java.util.concurrent.ConcurrentHashMap<>(); }
    // The same call as applyContinuation.
    public static <T> T createContinuation(Object completion, Object value, Object lambda) { return (T) ((kotlin.coroutines.jvm.internal.BaseContinuationImpl) lambda).create(value, (kotlin.coroutines.Continuation) completion); }
    public static <T> T createCoroutine(Object completion, Object value, Object lambda) { return (T) ((kotlin.coroutines.jvm.internal.BaseContinuationImpl) lambda).create(value, (kotlin.coroutines.Continuation) completion); }
    // A plain HashMap, so iteration order is not insertion order, unlike createMap's
    // LinkedHashMap.
    public static HashMap createCountMap() { return new HashMap<>(); }
    // The same as createAtomicCounter.
    public static java.util.concurrent.atomic.AtomicInteger createCounter() { return new java.util.concurrent.atomic.AtomicInteger(); }
    // Returned, not thrown.
    public static IllegalStateException createDirFailure() { return new IllegalStateException("Dir failure"); }
    public static RuntimeException createError() { return new RuntimeException(""); }
    public static RuntimeException createException() { return new RuntimeException(""); }
    // A null message is allowed and leaves getMessage() null.
    public static RuntimeException createException(String message) { return new RuntimeException(message); }
    public static <T> T createFor(Object completion, Object value, Object lambda) { return (T) ((kotlin.coroutines.jvm.internal.BaseContinuationImpl) lambda).create(value, (kotlin.coroutines.Continuation) completion); }
    public static <T> T createFrom(Object completion, Object value, Object lambda) { return (T) ((kotlin.coroutines.jvm.internal.BaseContinuationImpl) lambda).create(value, (kotlin.coroutines.Continuation) completion); }
    // The Handler is bound to the main thread's Looper, so runnables posted to it run on the main
    // thread whichever thread built it. Each call builds a new Handler.
    public static android.os.Handler createHandler() { return new android.os.Handler(android.os.Looper.getMainLooper()); }
    // The HashMap copy constructor copies the entries, not the values inside them. Later puts on
    // either map do not show in the other, and an argument that is not a Map throws
    // ClassCastException.
    public static HashMap createHashMap(Object value) { return new HashMap<>((Map) value); }
    // The same text as illegalArgument(); returned, not thrown.
    public static IllegalArgumentException createIllegalArgument() { return new IllegalArgumentException("Failed requirement."); }
    // The same message as callToResumeBeforeInvoke.
    public static IllegalStateException createIllegalResumeError() { return new IllegalStateException("call to 'resume' before 'invoke' with coroutine"); }
    public static IllegalStateException createIllegalResumeException() { return new IllegalStateException("call to 'resume' before 'invoke' with coroutine"); }
    // The same as checkFailed().
    public static IllegalStateException createIllegalStateException() { return new IllegalStateException("Check failed."); }
    public static IllegalStateException createIllegalState() { return new IllegalStateException("Check failed."); }
    // Returned, not thrown.
    public static IllegalStateException createIllegalWeight() { return new IllegalStateException("Illegal weight"); }
    // An explicit Intent aimed at value2's class. value1 must be a Context and value2 a Class, or
    // ClassCastException is thrown.
    public static android.content.Intent createIntentFor(Object value1, Object value2) { return new android.content.Intent((android.content.Context) value1, (Class<?>) value2); }
    public static android.content.Intent createIntent(Object value1, Object value2) { return new android.content.Intent((android.content.Context) value1, (Class<?>) value2); }
    // Returned, not thrown.
    public static IllegalStateException createInvalidFolderException() { return new IllegalStateException("Invalid folder"); }
    // The same call as applyContinuation.
    public static <T> T createLambdaContinuation(Object completion, Object value, Object lambda) { return (T) ((kotlin.coroutines.jvm.internal.BaseContinuationImpl) lambda).create(value, (kotlin.coroutines.Continuation) completion); }
    public static <T> T createLambda(Object completion, Object value, Object lambda) { return (T) ((kotlin.coroutines.jvm.internal.BaseContinuationImpl) lambda).create(value, (kotlin.coroutines.Continuation) completion); }
    // Keeps insertion order and ignores a second add of an equal element.
    public static LinkedHashSet createLinkedHashSet() { return new LinkedHashSet<>(); }
    public static ArrayList createList() { return new ArrayList<>(); }
    // The message is text followed by value, so "Failed for " and 7 give "Failed for 7".
    public static IllegalStateException createLoadError(String text, Object value) { return new IllegalStateException(text + value); }
    // A fresh monitor object. It only excludes threads that synchronize on this same instance, so
    // callers must keep and share the one they got.
    public static Object createLock() { return new Object(); }
    // Insertion-ordered.
    public static LinkedHashMap createMap() { return new LinkedHashMap<>(); }
    public static IllegalStateException createMissingStateError() { return new IllegalStateException("Missing state"); }
    // Unordered, unlike createSet.
    public static HashSet createMutableSet() { return new HashSet<>(); }
    // Kotlin's exception for a when that has no matching branch; returned, not thrown.
    public static kotlin.NoWhenBranchMatchedException createNoWhenBranch() { return new kotlin.NoWhenBranchMatchedException(); }
    // Returned, not thrown.
    public static IllegalStateException createNotSingleException() { return new IllegalStateException("Not single"); }
    public static IllegalStateException createResumeBeforeInvokeError() { return new IllegalStateException("call to 'resume' before 'invoke' with coroutine"); }
    public static IllegalStateException createResumeBeforeInvokeException() { return new IllegalStateException("call to 'resume' before 'invoke' with coroutine"); }
    public static IllegalStateException createResumeError() { return new IllegalStateException("call to 'resume' before 'invoke' with coroutine"); }
    // A SettableFuture can be completed once: the first set, setException or cancel wins, and
    // later ones return false.
    public static com.google.common.util.concurrent.SettableFuture createSettableFuture() { return com.google.common.util.concurrent.SettableFuture.create(); }
    // The same as createLinkedHashSet.
    public static LinkedHashSet createSet() { return new LinkedHashSet<>(); }
    // Returned, not thrown; the same text as createStateException.
    public static IllegalStateException createStateError() { return new IllegalStateException("State"); }
    public static IllegalStateException createStateException() { return new IllegalStateException("State"); }
    // The same call as applyContinuation.
    public static <T> T createTask(Object completion, Object value, Object lambda) { return (T) ((kotlin.coroutines.jvm.internal.BaseContinuationImpl) lambda).create(value, (kotlin.coroutines.Continuation) completion); }
    // The factories from here to createUnreachable only return exceptions, each with a fixed
    // message.
    public static IllegalStateException createUnexpectedError() { return new IllegalStateException("Unexpected"); }
    public static IllegalStateException createUnexpectedResultException() { return new IllegalStateException("Unexpected result"); }
    public static IllegalStateException createUnexpectedStateException() { return new IllegalStateException("Unexpected state"); }
    public static IllegalStateException createUnexpectedState() { return new IllegalStateException("Unexpected state"); }
    public static IllegalStateException createUnexpectedTypeError() { return new IllegalStateException("Unexpected type"); }
    public static IllegalStateException createUnknownError() { return new IllegalStateException("Unknown"); }
    public static IllegalStateException createUnknownException() { return new IllegalStateException("Unknown"); }
    public static IllegalStateException createUnknownKindError() { return new IllegalStateException("Unknown kind"); }
    public static IllegalStateException createUnknownResultException() { return new IllegalStateException("Unknown result"); }
    public static IllegalStateException createUnknownTypeException() { return new IllegalStateException("Unknown type"); }
    public static IllegalStateException createUnknownValueError() { return new IllegalStateException("Unknown value"); }
    public static IllegalStateException createUnreachableError() { return new IllegalStateException("Unreachable"); }
    public static IllegalStateException createUnreachable() { return new IllegalStateException("Unreachable"); }
    // UnsupportedOperationException is unchecked, so methods that throw it need no throws clause.
    public static UnsupportedOperationException createUnsupportedError() { return new UnsupportedOperationException("Unsupported"); }
    public static UnsupportedOperationException createUnsupported() { return new UnsupportedOperationException("Unsupported"); }
    // The message is the caller's, and null is allowed.
    public static UnsupportedOperationException createUnsupported(String message) { return new UnsupportedOperationException(message); }
    // The referent can be collected once nothing else holds it strongly, after which get() returns
    // null, so callers must check each time.
    public static java.lang.ref.WeakReference createWeakReference(Object value) { return new java.lang.ref.WeakReference<>(value); }
    // The same call as applyContinuation.
    public static <T> T create(Object completion, Object value, Object lambda) { return (T) ((kotlin.coroutines.jvm.internal.BaseContinuationImpl) lambda).create(value, (kotlin.coroutines.Continuation) completion); }
    // List.get throws IndexOutOfBoundsException for a number below 0 or at or above the size.
    public static <T> T elementAt(Object value, int number) { return (T) ((List<?>) value).get(number); }
    // Returned, not thrown.
    public static IllegalStateException emptyCollectionException() { return new IllegalStateException("Empty collection"); }
    // The shared immutable empty set; adding to it throws UnsupportedOperationException.
    public static Set emptySet() { return java.util.Collections.emptySet(); }
    // A new, modifiable set on each call, unlike emptySet().
    public static <T> Set<T> emptyMutableSet() { return new LinkedHashSet<>(); }
    // For an enum this is identity based and varies between runs, as with combineEnumHash.
    public static int enumHashCode(Object value) { return Objects.hashCode(value); }
    // Returned, not thrown.
    public static IllegalStateException exceptionExtractor() { return new IllegalStateException("Exception extractor"); }
    // Wraps the caller's message; returned, not thrown.
    public static IllegalStateException exceptionOf(String message) { return new IllegalStateException(message); }
    // The same formula as addHash.
    public static int finalHash(Object value, int hash) { return 31 * hash + Objects.hashCode(value); }
    // Map.get returns null both for an absent key and for a key mapped to null. The cast to T is
    // unchecked, so a wrong type only fails where the caller assigns the result.
    public static <T> T findColor(String text, Object value) { return (T) ((Map) value).get(text); }
    // The key comes first and the map second; an absent key gives null.
    public static <T> T findRetryCount(Object value1, Object value2) { return (T) ((Map) value2).get(value1); }
    // The same formula as addHash.
    public static int finishHash(Object value, int hash) { return 31 * hash + Objects.hashCode(value); }
    public static int finishListHash(Object value, int hash) { return 31 * hash + Objects.hashCode(value); }
    // CollectionsKt.first reads index 0 of a List and the first item of any other Iterable's
    // iterator, and throws NoSuchElementException when there is none.
    public static <T> T firstElement(Object value) { return (T) kotlin.collections.CollectionsKt.first((Iterable) value); }
    public static <T> T firstItem(Object value) { return (T) kotlin.collections.CollectionsKt.first((Iterable) value); }
    public static <T> T firstOf(Object value) { return (T) kotlin.collections.CollectionsKt.first((Iterable) value); }
    // Gives null for an empty Iterable and also when the first element is null, so null alone does
    // not mean empty.
    public static <T> T firstOrNull(Object value) { return (T) kotlin.collections.CollectionsKt.firstOrNull((Iterable) value); }
    // The same as firstElement.
    public static <T> T first(Object value) { return (T) kotlin.collections.CollectionsKt.first((Iterable) value); }
    // The same as asFloat.
    public static float floatValue(Object value) { return ((Number) value).floatValue(); }
    // The same lookup as findRetryCount: key first, then map.
    public static <T> T getAsNumber(Object value1, Object value2) { return (T) ((Map) value2).get(value1); }
    // The same as elementAt.
    public static <T> T getAt(Object value, int number) { return (T) ((List) value).get(number); }
    // The same read as getBoolean(config, key), as is every boolean reader in this file that takes
    // a config and a key.
    public static boolean getBoolConfig(Object config, long key) { return (Boolean) configValue(config, "getBoolean", key); }
    public static boolean getBoolParam(Object config, long key) { return (Boolean) configValue(config, "getBoolean", key); }
    public static boolean getBooleanConfig(Object config, long key) { return (Boolean) configValue(config, "getBoolean", key); }
    // The three-argument forms reach the same getBoolean getter on config with the same key.
    public static boolean getBooleanConfig(Object options, Object config, long key) { return (Boolean) configValue(config, "getBoolean", key); }
    public static boolean getBooleanFlagWithParams(Object options, Object config, long key) { return (Boolean) configValue(config, "getBoolean", key); }
    public static boolean getBooleanFlag(Object config, long key) { return (Boolean) configValue(config, "getBoolean", key); }
    public static boolean getBooleanFor(Object config, long key) { return (Boolean) configValue(config, "getBoolean", key); }
    public static boolean getBooleanFromConfig(Object config, long key) { return (Boolean) configValue(config, "getBoolean", key); }
    public static boolean getBooleanFromLookup(Object config, long key) { return (Boolean) configValue(config, "getBoolean", key); }
    public static boolean getBooleanGate(Object config, long key) { return (Boolean) configValue(config, "getBoolean", key); }
    public static boolean getBooleanParam(Object config, long key) { return (Boolean) configValue(config, "getBoolean", key); }
    public static boolean getBooleanParam(Object options, Object config, long key) { return (Boolean) configValue(config, "getBoolean", key); }
    public static boolean getBooleanValue(Object config, long key) { return (Boolean) configValue(config, "getBoolean", key); }
    public static boolean getBooleanValue(Object options, Object config, long key) { return (Boolean) configValue(config, "getBoolean", key); }
    public static boolean getBooleanWithGroup(Object options, Object config, long key) { return (Boolean) configValue(config, "getBoolean", key); }
    public static boolean getBooleanWithOptions(Object options, Object config, long key) { return (Boolean) configValue(config, "getBoolean", key); }
    // The boolean read the others follow: getBoolean(key) on config, cast to Boolean, then
    // unboxed. A getter that returns null throws NullPointerException at the unboxing.
    public static boolean getBoolean(Object config, long key) { return (Boolean) configValue(config, "getBoolean", key); }
    public static boolean getBoolean(Object options, Object config, long key) { return (Boolean) configValue(config, "getBoolean", key); }
    public static boolean getBool(Object config, long key) { return (Boolean) configValue(config, "getBoolean", key); }
    public static boolean getConfigBoolean(Object config, long key) { return (Boolean) configValue(config, "getBoolean", key); }
    // Narrows the long to int like A04, so values beyond the int range wrap.
    public static int getConfigInt(Object config, long key) { return ((Number) configValue(config, "getLong", key)).intValue(); }
    // Cast to Long rather than Number, so a getLong that returns an Integer throws
    // ClassCastException. getConfigValue goes through Number and takes either.
    public static long getConfigLongWithOptions(Object options, Object config, long key) { return (Long) configValue(config, "getLong", key); }
    // The same read as getConfigLongWithOptions.
    public static long getConfigLong(Object config, long key) { return (Long) configValue(config, "getLong", key); }
    public static long getConfigLong(Object options, Object config, long key) { return (Long) configValue(config, "getLong", key); }
    // An absent key gives null, not zero, so a caller that unboxes the result must check for null
    // first.
    public static <T> T getCountOrZero(Object value1, Object value2) { return (T) ((Map) value2).get(value1); }
    public static <T> T getCount(Object value1, Object value2) { return (T) ((Map) value2).get(value1); }
    // The same Map lookup, key first.
    public static <T> T getCursorFor(Object value1, Object value2) { return (T) ((Map) value2).get(value1); }
    // Cast to Double, so a getter that returns a Float throws ClassCastException.
    public static double getDouble(Object config, long key) { return (Double) configValue(config, "getDouble", key); }
    // The same lookup as findColor.
    public static <T> T getDurationForKey(String text, Object value) { return (T) ((Map) value).get(text); }
    public static <T> T getElementAt(Object value, int number) { return (T) ((List) value).get(number); }
    // The same narrowing read as A04.
    public static int getExperimentInt(Object config, long key) { return ((Number) configValue(config, "getLong", key)).intValue(); }
    // The same read as getConfigLong.
    public static long getExperimentLong(Object options, Object config, long key) { return (Long) configValue(config, "getLong", key); }
    // The same as firstElement.
    public static <T> T getFirst(Object value) { return (T) kotlin.collections.CollectionsKt.first((Iterable) value); }
    // The same boolean read.
    public static boolean getFlag(Object config, long key) { return (Boolean) configValue(config, "getBoolean", key); }
    public static boolean getGroupBoolean(Object options, Object config, long key) { return (Boolean) configValue(config, "getBoolean", key); }
    public static boolean getGroupParam(Object options, Object config, long key) { return (Boolean) configValue(config, "getBoolean", key); }
    // The same narrowing read as A04, as are the int readers down to getInt.
    public static int getIntConfigValue(Object config, long key) { return ((Number) configValue(config, "getLong", key)).intValue(); }
    public static int getIntConfig(Object config, long key) { return ((Number) configValue(config, "getLong", key)).intValue(); }
    public static int getIntFlag(Object config, long key) { return ((Number) configValue(config, "getLong", key)).intValue(); }
    public static int getIntParam(Object config, long key) { return ((Number) configValue(config, "getLong", key)).intValue(); }
    public static int getIntValue(Object config, long key) { return ((Number) configValue(config, "getLong", key)).intValue(); }
    public static int getInt(Object config, long key) { return ((Number) configValue(config, "getLong", key)).intValue(); }
    // The same as elementAt.
    public static <T> T getItem(Object value, int number) { return (T) ((List<?>) value).get(number); }
    // The same Long cast as getConfigLongWithOptions. So are the long readers below down to
    // getLong, except getLongValue(Object), which unboxes a number it is handed.
    public static long getLongConfig(Object config, long key) { return (Long) configValue(config, "getLong", key); }
    public static long getLongConfig(Object options, Object config, long key) { return (Long) configValue(config, "getLong", key); }
    public static long getLongFromConfig(Object config, long key) { return (Long) configValue(config, "getLong", key); }
    public static long getLongParam(Object config, long key) { return (Long) configValue(config, "getLong", key); }
    public static long getLongParam(Object options, Object config, long key) { return (Long) configValue(config, "getLong", key); }
    // A Double or Float is truncated toward zero: 2.9 gives 2, and -2.9 gives -2.
    public static long getLongValue(Object value) { return ((Number) value).longValue(); }
    public static long getLongValue(Object config, long key) { return (Long) configValue(config, "getLong", key); }
    public static long getLongValue(Object options, Object config, long key) { return (Long) configValue(config, "getLong", key); }
    public static long getLong(Object config, long key) { return (Long) configValue(config, "getLong", key); }
    public static long getLong(Object options, Object config, long key) { return (Long) configValue(config, "getLong", key); }
    // The same lookup as findColor.
    public static <T> T getMapValue(String text, Object value) { return (T) ((Map) value).get(text); }
    // The same boolean read.
    public static boolean getMobileConfigBoolean(Object config, long key) { return (Boolean) configValue(config, "getBoolean", key); }
    public static boolean getMobileConfigBool(Object config, long key) { return (Boolean) configValue(config, "getBoolean", key); }
    // The same narrowing read as A04.
    public static int getMobileConfigInt(Object config, long key) { return ((Number) configValue(config, "getLong", key)).intValue(); }
    // The same Long cast as getConfigLong.
    public static long getMobileConfigLong(Object config, long key) { return (Long) configValue(config, "getLong", key); }
    // The same lookup as findRetryCount.
    public static <T> T getNumberFromAbstractMap(Object value1, Object value2) { return (T) ((Map) value2).get(value1); }
    public static <T> T getNumberFromMap(Object value1, Object value2) { return (T) ((Map) value2).get(value1); }
    // The same lookup as findColor; null when the key is absent.
    public static <T> T getNumberOrNull(String text, Object value) { return (T) ((Map) value).get(text); }
    // number is boxed to Integer before the lookup, so a map keyed by Long does not match. A key
    // 5L is not found for number 5, since Integer.equals(Long) is false.
    public static <T> T getOrNull(int number, Object value) { return (T) ((Map) value).get(number); }
    // The same boolean read.
    public static boolean getParam(Object config, long key) { return (Boolean) configValue(config, "getBoolean", key); }
    // The same as elementAt.
    public static <T> T getSegment(Object value, int number) { return (T) ((List) value).get(number); }
    // The same type dispatch as countOf, with the same failures for primitive arrays and null.
    public static int getSize(Object value) { return value instanceof Map ? ((Map<?, ?>) value).size() : value instanceof Object[] ? ((Object[]) value).length : value instanceof CharSequence ? ((CharSequence) value).length() : ((Collection<?>) value).size(); }
    // Returns the element as T, whatever its type; nothing here checks that it is a String.
    public static <T> T getString(Object value, int number) { return (T) ((List) value).get(number); }
    // Uri.getPath gives the decoded path, and null for an opaque URI that has no hierarchical
    // part.
    public static String getUriPath(Object value) { return ((android.net.Uri) value).getPath(); }
    // The same lookup as findColor.
    public static <T> T getValueOf(String text, Object value) { return (T) ((Map) value).get(text); }
    // The same as elementAt.
    public static <T> T get(Object value, int number) { return (T) ((List) value).get(number); }
    // Objects.hashCode returns 0 for null and the value's own hashCode otherwise, as do most
    // single-argument hash helpers below.
    public static int hashCharSequence(Object value) { return Objects.hashCode(value); }
    public static int hashCodeOfList(Object value) { return Objects.hashCode(value); }
    public static int hashCodeOf(Object value) { return Objects.hashCode(value); }
    public static int hashCodeOrZero(Object value) { return Objects.hashCode(value); }
    // The same formula as addHash.
    public static int hashInto(Object value, int hash) { return 31 * hash + Objects.hashCode(value); }
    // The same formula as addHash; the seed is simply the starting hash.
    public static int hashListSeeded(Object value, int hash) { return 31 * hash + Objects.hashCode(value); }
    public static int hashListWithSeed(Object value, int hash) { return 31 * hash + Objects.hashCode(value); }
    // A list's hash depends on every element and takes time in proportion to its size.
    public static int hashList(Object value) { return Objects.hashCode(value); }
    public static int hashMapInto(Object value, int hash) { return 31 * hash + Objects.hashCode(value); }
    public static int hashNonNull(Object value) { return Objects.hashCode(value); }
    // String.hashCode is defined by the string's characters, so it is the same in every run: "ab"
    // gives 97 * 31 + 98 = 3105.
    public static int hashNullableString(String text) { return Objects.hashCode(text); }
    public static int hashNullable(Object value) { return Objects.hashCode(value); }
    // The same formula as addHash.
    public static int hashObjectWithSeed(Object value, int hash) { return 31 * hash + Objects.hashCode(value); }
    public static int hashObject(Object value) { return Objects.hashCode(value); }
    public static int hashOfList(Object value) { return Objects.hashCode(value); }
    public static int hashOfNullable(String text) { return Objects.hashCode(text); }
    public static int hashOfObject(Object value) { return Objects.hashCode(value); }
    // The same as hashNullableString; null gives 0.
    public static int hashOfString(String text) { return Objects.hashCode(text); }
    // Hashes the value given; nothing here looks at its class.
    public static int hashOfType(Object value) { return Objects.hashCode(value); }
    public static int hashOf(Object value) { return Objects.hashCode(value); }
    public static int hashOrZero(Object value) { return Objects.hashCode(value); }
    // Returns the first field's hash already multiplied by 31, so the caller adds the next field's
    // hash directly. For example, "ab" gives 3105 * 31 = 96255.
    public static int hashStart(String text) { return Objects.hashCode(text) * 31; }
    public static int hashStringOf(String text) { return Objects.hashCode(text); }
    public static int hashStringOrZero(String text) { return Objects.hashCode(text); }
    public static int hashString(String text) { return Objects.hashCode(text); }
    // The same as hashStart.
    public static int hashTimes31(String text) { return Objects.hashCode(text) * 31; }
    // The same formula as addHash.
    public static int hashWithSeed(Object value, int hash) { return 31 * hash + Objects.hashCode(value); }
    public static int hashWith(Object value, int hash) { return 31 * hash + Objects.hashCode(value); }
    // Returns its argument, which is also what Integer.hashCode gives for an int.
    public static int hash(int number) { return number; }
    // Calls the value's own hashCode through Objects.hashCode, so equal values hash equally; this
    // is not System.identityHashCode.
    public static int identityHash(Object value) { return Objects.hashCode(value); }
    // Returned, not thrown; the same text as createIllegalArgument.
    public static IllegalArgumentException illegalArgument() { return new IllegalArgumentException("Failed requirement."); }
    // Returned, not thrown.
    public static IllegalStateException illegalCoroutineState() { return new IllegalStateException("Illegal coroutine state"); }
    public static IllegalStateException illegalEnumValue() { return new IllegalStateException("Illegal enum value"); }
    public static IllegalStateException illegalLabelException() { return new IllegalStateException("Illegal label"); }
    // The same message as callToResumeBeforeInvoke.
    public static IllegalStateException illegalResumeError() { return new IllegalStateException("call to 'resume' before 'invoke' with coroutine"); }
    public static IllegalStateException illegalResumeException() { return new IllegalStateException("call to 'resume' before 'invoke' with coroutine"); }
    public static IllegalStateException illegalResumeState() { return new IllegalStateException("call to 'resume' before 'invoke' with coroutine"); }
    public static IllegalStateException illegalResume() { return new IllegalStateException("call to 'resume' before 'invoke' with coroutine"); }
    // The IllegalStateException factories with fixed messages keep returning rather than throwing
    // from here on.
    public static IllegalStateException illegalStateAlt() { return new IllegalStateException("Illegal state alt"); }
    public static IllegalStateException illegalStateCall() { return new IllegalStateException("Illegal state call"); }
    // The same text as checkFailed().
    public static IllegalStateException illegalStateError() { return new IllegalStateException("Check failed."); }
    public static IllegalStateException illegalStateException() { return new IllegalStateException("Check failed."); }
    public static IllegalStateException illegalStateFailure() { return new IllegalStateException("Illegal state failure"); }
    public static IllegalStateException illegalStateLabel() { return new IllegalStateException("Illegal state label"); }
    public static IllegalStateException illegalStateOnResume() { return new IllegalStateException("call to 'resume' before 'invoke' with coroutine"); }
    public static IllegalStateException illegalStateResume() { return new IllegalStateException("call to 'resume' before 'invoke' with coroutine"); }
    public static IllegalStateException illegalStateUnexpected() { return new IllegalStateException("Illegal state unexpected"); }
    public static IllegalStateException illegalState() { return new IllegalStateException("Check failed."); }
    // Wraps the caller's message, and null is allowed.
    public static IllegalStateException illegalState(String message) { return new IllegalStateException(message); }
    // Returned, not thrown.
    public static IllegalStateException illegalTypeError() { return new IllegalStateException("Illegal type"); }
    // The same as hashNullableString; the hash is not multiplied, unlike hashStart.
    public static int initialHash(String text) { return Objects.hashCode(text); }
    // The same as createIntentFor.
    public static android.content.Intent intentFor(Object value1, Object value2) { return new android.content.Intent((android.content.Context) value1, (Class<?>) value2); }
    // The same call as applyContinuation.
    public static <T> T intrinsics(Object completion, Object value, Object lambda) { return (T) ((kotlin.coroutines.jvm.internal.BaseContinuationImpl) lambda).create(value, (kotlin.coroutines.Continuation) completion); }
    // Returned, not thrown.
    public static IllegalStateException invalidBranchException() { return new IllegalStateException("Invalid branch"); }
    public static IllegalStateException invalidLabelError() { return new IllegalStateException("Invalid label"); }
    public static IllegalStateException invalidLabelException() { return new IllegalStateException("Invalid label"); }
    public static IllegalStateException invalidLabel() { return new IllegalStateException("Invalid label"); }
    // The same message as callToResumeBeforeInvoke.
    public static IllegalStateException invalidResumeState() { return new IllegalStateException("call to 'resume' before 'invoke' with coroutine"); }
    public static IllegalStateException invalidStateError() { return new IllegalStateException("Invalid state"); }
    public static IllegalStateException invalidStateException() { return new IllegalStateException("Invalid state"); }
    public static IllegalStateException invalidState() { return new IllegalStateException("Invalid state"); }
    // The same call as applyContinuation.
    public static <T> T invokeCreate(Object completion, Object value, Object lambda) { return (T) ((kotlin.coroutines.jvm.internal.BaseContinuationImpl) lambda).create(value, (kotlin.coroutines.Continuation) completion); }
    public static <T> T invokeLambda(Object completion, Object value, Object lambda) { return (T) ((kotlin.coroutines.jvm.internal.BaseContinuationImpl) lambda).create(value, (kotlin.coroutines.Continuation) completion); }
    public static <T> T invokeWithReceiver(Object completion, Object value, Object lambda) { return (T) ((kotlin.coroutines.jvm.internal.BaseContinuationImpl) lambda).create(value, (kotlin.coroutines.Continuation) completion); }
    // Null counts as empty; after that come a CharSequence by its length, a Map, an object array
    // and finally a Collection. "" and an empty list give true. An int[] of any length throws
    // ClassCastException, since it is not an Object[].
    public static boolean isCollectionEmpty(Object value) { return value == null || (value instanceof CharSequence ? ((CharSequence) value).length() == 0 : value instanceof Map ? ((Map<?, ?>) value).isEmpty() : value instanceof Object[] ? ((Object[]) value).length == 0 : ((Collection<?>) value).isEmpty()); }
    public static boolean isConfigEnabled(Object config, long key) { return (Boolean) configValue(config, "getBoolean", key); }
    public static boolean isConfigEnabled(Object options, Object config, long key) { return (Boolean) configValue(config, "getBoolean", key); }
    // The same checks as isCollectionEmpty.
    public static boolean isEmptyCollection(Object value) { return value == null || (value instanceof CharSequence ? ((CharSequence) value).length() == 0 : value instanceof Map ? ((Map<?, ?>) value).isEmpty() : value instanceof Object[] ? ((Object[]) value).length == 0 : ((Collection<?>) value).isEmpty()); }
    // The same checks as isCollectionEmpty.
    public static boolean isEmpty(Object value) { return value == null || (value instanceof CharSequence ? ((CharSequence) value).length() == 0 : value instanceof Map ? ((Map<?, ?>) value).isEmpty() : value instanceof Object[] ? ((Object[]) value).length == 0 : ((Collection<?>) value).isEmpty()); }
    // The same boolean read as getBoolean(config, key).
    public static boolean isEnabled$default(Object config, long key) { return (Boolean) configValue(config, "getBoolean", key); }
    public static boolean isEnabledByConfig(Object config, long key) { return (Boolean) configValue(config, "getBoolean", key); }
    public static boolean isEnabledConfig(Object config, long key) { return (Boolean) configValue(config, "getBoolean", key); }
    public static boolean isEnabledFlag(Object config, long key) { return (Boolean) configValue(config, "getBoolean", key); }
    public static boolean isEnabledForConfig(Object config, long key) { return (Boolean) configValue(config, "getBoolean", key); }
    public static boolean isEnabledForId(Object config, long key) { return (Boolean) configValue(config, "getBoolean", key); }
    public static boolean isEnabledFor(Object config, long key) { return (Boolean) configValue(config, "getBoolean", key); }
    public static boolean isEnabledFor(Object options, Object config, long key) { return (Boolean) configValue(config, "getBoolean", key); }
    public static boolean isEnabledIn(Object config, long key) { return (Boolean) configValue(config, "getBoolean", key); }
    public static boolean isEnabledWithMode(Object options, Object config, long key) { return (Boolean) configValue(config, "getBoolean", key); }
    public static boolean isEnabledWithOptions(Object options, Object config, long key) { return (Boolean) configValue(config, "getBoolean", key); }
    public static boolean isEnabledWithParams(Object options, Object config, long key) { return (Boolean) configValue(config, "getBoolean", key); }
    // The same boolean read.
    public static boolean isEnabled(Object config, long key) { return (Boolean) configValue(config, "getBoolean", key); }
    public static boolean isEnabled(Object options, Object config, long key) { return (Boolean) configValue(config, "getBoolean", key); }
    // The same boolean read.
    public static boolean isExperimentActive(Object options, Object config, long key) { return (Boolean) configValue(config, "getBoolean", key); }
    public static boolean isExperimentEnabled(Object config, long key) { return (Boolean) configValue(config, "getBoolean", key); }
    public static boolean isExperimentEnabled(Object options, Object config, long key) { return (Boolean) configValue(config, "getBoolean", key); }
    public static boolean isFeatureEnabled(Object config, long key) { return (Boolean) configValue(config, "getBoolean", key); }
    public static boolean isFeatureEnabled(Object options, Object config, long key) { return (Boolean) configValue(config, "getBoolean", key); }
    public static boolean isFlagEnabled(Object config, long key) { return (Boolean) configValue(config, "getBoolean", key); }
    public static boolean isFlagOnFor(Object options, Object config, long key) { return (Boolean) configValue(config, "getBoolean", key); }
    public static boolean isFlagOn(Object config, long key) { return (Boolean) configValue(config, "getBoolean", key); }
    public static boolean isFlagSet(Object config, long key) { return (Boolean) configValue(config, "getBoolean", key); }
    public static boolean isGateEnabled(Object config, long key) { return (Boolean) configValue(config, "getBoolean", key); }
    public static boolean isGateOn(Object config, long key) { return (Boolean) configValue(config, "getBoolean", key); }
    public static boolean isGateOpen(Object config, long key) { return (Boolean) configValue(config, "getBoolean", key); }
    public static boolean isGatedEnabled(Object config, long key) { return (Boolean) configValue(config, "getBoolean", key); }
    public static boolean isGatedOn(Object config, long key) { return (Boolean) configValue(config, "getBoolean", key); }
    public static boolean isGated(Object config, long key) { return (Boolean) configValue(config, "getBoolean", key); }
    public static boolean isGatekeeperEnabled(Object config, long key) { return (Boolean) configValue(config, "getBoolean", key); }
    public static boolean isGatingEnabled(Object config, long key) { return (Boolean) configValue(config, "getBoolean", key); }
    // The same boolean read.
    public static boolean isGroupEnabled(Object options, Object config, long key) { return (Boolean) configValue(config, "getBoolean", key); }
    public static boolean isLongFlagEnabled(Object config, long key) { return (Boolean) configValue(config, "getBoolean", key); }
    public static boolean isLongFlagSet(Object config, long key) { return (Boolean) configValue(config, "getBoolean", key); }
    public static boolean isLongParamEnabled(Object options, Object config, long key) { return (Boolean) configValue(config, "getBoolean", key); }
    public static boolean isMobileConfigBoolEnabled(Object config, long key) { return (Boolean) configValue(config, "getBoolean", key); }
    public static boolean isMobileConfigEnabled(Object config, long key) { return (Boolean) configValue(config, "getBoolean", key); }
    public static boolean isOptionEnabled(Object options, Object config, long key) { return (Boolean) configValue(config, "getBoolean", key); }
    public static boolean isParamEnabled(Object config, long key) { return (Boolean) configValue(config, "getBoolean", key); }
    public static boolean isSwitchOnWith(Object options, Object config, long key) { return (Boolean) configValue(config, "getBoolean", key); }
    public static boolean isSwitchOn(Object config, long key) { return (Boolean) configValue(config, "getBoolean", key); }
    // number autoboxes to Long, and Long.equals only matches another Long. Long 5 gives true,
    // Integer 5 gives false, and null gives false.
    public static boolean isValueEqual(Object value, long number) { return Objects.equals(value, number); }
    // The same as elementAt.
    public static <T> T itemAt(Object value, int number) { return (T) ((List) value).get(number); }
    // For a Map this iterates entrySet, so the items are Map.Entry objects that keyOf or nextEntry
    // read. Anything else must be an Iterable, or ClassCastException is thrown.
    public static Iterator iteratorOf(Object value) { return value instanceof Map ? ((Map<?, ?>) value).entrySet().iterator() : ((Iterable<?>) value).iterator(); }
    // Throws ClassCastException when the value is not a Map.Entry, such as an item from iterating
    // a list.
    public static <T> T keyOf(Object value) { return (T) ((Map.Entry) value).getKey(); }
    // CollectionsKt.last throws NoSuchElementException for an empty list.
    public static <T> T lastElement(Object value) { return (T) kotlin.collections.CollectionsKt.last((List) value); }
    // Size minus one, so an empty collection gives -1 and a loop up to and including it runs zero
    // times.
    public static int lastIndexOf(Object value) { return ((Collection<?>) value).size() - 1; }
    // The same as lastIndexOf.
    public static int lastIndex(Object value) { return ((Collection<?>) value).size() - 1; }
    // The same as hashNullableString.
    public static int leadingHash(String text) { return Objects.hashCode(text); }
    // The same formula as addHash.
    public static int listHashWithSeed(Object value, int hash) { return 31 * hash + Objects.hashCode(value); }
    public static int listHash(Object value) { return Objects.hashCode(value); }
    // The two-argument overload adds to a running hash; the one-argument one starts from nothing.
    public static int listHash(Object value, int hash) { return 31 * hash + Objects.hashCode(value); }
    // The same lookup as findColor.
    public static <T> T lookupCount(String text, Object value) { return (T) ((Map) value).get(text); }
    public static <T> T lookupIndex(String text, Object value) { return (T) ((Map) value).get(text); }
    public static <T> T lookupNumber(String text, Object value) { return (T) ((Map) value).get(text); }
    // The same lookup as findColor.
    public static <T> T lookup(String text, Object value) { return (T) ((Map) value).get(text); }
    // The same lookup as findRetryCount.
    public static <T> T mapGetOrNull(Object value1, Object value2) { return (T) ((Map) value2).get(value1); }
    public static <T> T mapGet(String text, Object value) { return (T) ((Map) value).get(text); }
    // Returned, not thrown.
    public static IllegalStateException mismatchError() { return new IllegalStateException("Mismatch"); }
    public static IllegalStateException missingState() { return new IllegalStateException("Missing state"); }
    // Returned, not thrown; throwMissingValue throws the same text itself.
    public static IllegalStateException missingValue() { return new IllegalStateException("Missing value"); }
    // The same formula as addHash.
    public static int mixHash(Object value, int hash) { return 31 * hash + Objects.hashCode(value); }
    // Returned, not thrown.
    public static IllegalStateException mkdirFailure() { return new IllegalStateException("Mkdir failure"); }
    // Returns an int: the long read is narrowed as in A04.
    public static int mobileConfigLong(Object config, long key) { return ((Number) configValue(config, "getLong", key)).intValue(); }
    // The same as createIntentFor.
    public static android.content.Intent newActivityIntent(Object value1, Object value2) { return new android.content.Intent((android.content.Context) value1, (Class<?>) value2); }
    // Each call returns a new, empty, modifiable list.
    public static ArrayList newArrayList() { return new ArrayList<>(); }
    // The same as atomicBoolean.
    public static java.util.concurrent.atomic.AtomicBoolean newAtomicBoolean(boolean flag) { return new java.util.concurrent.atomic.AtomicBoolean(flag); }
    public static java.util.concurrent.atomic.AtomicInteger newAtomicCounter() { return new java.util.concurrent.atomic.AtomicInteger(); }
    // Starts at 0.
    public static java.util.concurrent.atomic.AtomicInteger newAtomicInteger() { return new java.util.concurrent.atomic.AtomicInteger(); }
    public static ArrayList newCollection() { return new ArrayList<>(); }
    // The same as createConcurrentHashMap, including its rejection of nulls.
    public static java.util.concurrent.ConcurrentHashMap newConcurrentHashMap() { return new java.util.concurrent.ConcurrentHashMap<>(); }
    public static java.util.concurrent.ConcurrentHashMap newConcurrentMap() { return new java.util.concurrent.ConcurrentHashMap<>(); }
    // Returned, not thrown.
    public static IllegalStateException newCoroutineError() { return new IllegalStateException("Coroutine"); }
    public static java.util.concurrent.atomic.AtomicInteger newCounter() { return new java.util.concurrent.atomic.AtomicInteger(); }
    // RuntimeException is unchecked, so callers need no throws clause.
    public static RuntimeException newError() { return new RuntimeException(""); }
    // The message goes through String.valueOf, so a null argument gives the message "null".
    public static RuntimeException newError(Object message) { return new RuntimeException(String.valueOf(message)); }
    public static RuntimeException newException() { return new RuntimeException(""); }
    // The message is the caller's, and null is allowed.
    public static RuntimeException newException(String message) { return new RuntimeException(message); }
    public static java.util.concurrent.atomic.AtomicBoolean newFlag(boolean flag) { return new java.util.concurrent.atomic.AtomicBoolean(flag); }
    // Copies value's entries into a new HashMap; value must be a Map.
    public static HashMap newHashMapWithCapacity(Object value) { return new HashMap<>((Map) value); }
    // Returns an insertion-ordered LinkedHashMap, whereas newHashMap(Object) returns a plain
    // HashMap.
    public static LinkedHashMap newHashMap() { return new LinkedHashMap<>(); }
    // A copy, not a view, so later changes to value do not show.
    public static HashMap newHashMap(Object value) { return new HashMap<>((Map) value); }
    public static HashSet newHashSet() { return new HashSet<>(); }
    // Equal elements collapse, so [a, a, b] gives a set of 2.
    public static <T> HashSet<T> newHashSet(Collection<? extends T> values) { return new HashSet<>(values); }
    public static IllegalStateException newIllegalResumeException() { return new IllegalStateException("call to 'resume' before 'invoke' with coroutine"); }
    public static IllegalStateException newIllegalStateError() { return new IllegalStateException("Illegal state"); }
    public static IllegalStateException newIllegalStateException() { return new IllegalStateException("Check failed."); }
    public static IllegalStateException newIllegalState() { return new IllegalStateException("Check failed."); }
    public static android.content.Intent newIntent(Object value1, Object value2) { return new android.content.Intent((android.content.Context) value1, (Class<?>) value2); }
    // The checked JSONException is rethrown as IllegalArgumentException with it as the cause.
    // Callers need no throws clause but still fail on malformed text.
    public static org.json.JSONObject newJSONObject(String message) { try { return new org.json.JSONObject(message); } catch (org.json.JSONException e) { throw new IllegalArgumentException(e); } }
    // Copies the map, keeping its iteration order.
    public static LinkedHashMap newLinkedHashMapWithCapacity(Object value) { return new LinkedHashMap<>((Map) value); }
    public static LinkedHashMap newLinkedHashMap() { return new LinkedHashMap<>(); }
    // The same copy as newLinkedHashMapWithCapacity.
    public static LinkedHashMap newLinkedHashMap(Object value) { return new LinkedHashMap<>((Map) value); }
    public static LinkedHashSet newLinkedHashSet() { return new LinkedHashSet<>(); }
    // Returns an ArrayList, so index access is constant time and removal at the front shifts every
    // element.
    public static ArrayList newLinkedList() { return new ArrayList<>(); }
    public static LinkedHashMap newLinkedMap() { return new LinkedHashMap<>(); }
    // The same as createLinkedHashSet.
    public static LinkedHashSet newLinkedSet() { return new LinkedHashSet<>(); }
    // The same as createLock; the returned object excludes other threads only if it is shared.
    public static Object newLock() { return new Object(); }
    // Copies the entries in the source's iteration order.
    public static LinkedHashMap newMapFrom(Object value) { return new LinkedHashMap<>((Map) value); }
    public static LinkedHashMap newMapWithCapacity(Object value) { return new LinkedHashMap<>((Map) value); }
    // The same copy as createHashMap.
    public static HashMap newMapWithSize(Object value) { return new HashMap<>((Map) value); }
    public static LinkedHashMap newMap() { return new LinkedHashMap<>(); }
    public static LinkedHashMap newMap(Object value) { return new LinkedHashMap<>((Map) value); }
    // The same as newArrayList.
    public static ArrayList newMutableCollection() { return new ArrayList<>(); }
    public static ArrayList newMutableList() { return new ArrayList<>(); }
    public static LinkedHashMap newMutableMap() { return new LinkedHashMap<>(); }
    // An unordered HashSet, unlike newSet's LinkedHashSet.
    public static HashSet newMutableSet() { return new HashSet<>(); }
    // Returned, not thrown.
    public static kotlin.NoWhenBranchMatchedException newNoWhenBranchMatchedException() { return new kotlin.NoWhenBranchMatchedException(); }
    public static kotlin.NoWhenBranchMatchedException newNoWhenBranchMatched() { return new kotlin.NoWhenBranchMatchedException(); }
    public static IllegalStateException newResumeError() { return new IllegalStateException("call to 'resume' before 'invoke' with coroutine"); }
    public static IllegalStateException newResumeException() { return new IllegalStateException("call to 'resume' before 'invoke' with coroutine"); }
    // Returns a LinkedHashMap, not a list, and its entries iterate in insertion order.
    public static LinkedHashMap newSessionList() { return new LinkedHashMap<>(); }
    // The same as createSettableFuture.
    public static com.google.common.util.concurrent.SettableFuture newSettableFuture() { return com.google.common.util.concurrent.SettableFuture.create(); }
    public static LinkedHashSet newSet() { return new LinkedHashSet<>(); }
    // number is the initial capacity, not a size limit, so the map still grows. A negative number
    // throws IllegalArgumentException.
    public static HashMap newSizedMap(int number) { return new HashMap<>(number); }
    public static IllegalStateException newStateError() { return new IllegalStateException("State"); }
    public static IllegalStateException newStateException() { return new IllegalStateException("State"); }
    // Insertion-ordered.
    public static LinkedHashMap newStringMap() { return new LinkedHashMap<>(); }
    // Unordered.
    public static HashSet newStringSet() { return new HashSet<>(); }
    // Returned, not thrown.
    public static IllegalStateException newUnexpectedArchiveState() { return new IllegalStateException("Unexpected archive state"); }
    public static IllegalStateException newUnexpectedStateException() { return new IllegalStateException("Unexpected state"); }
    public static IllegalStateException newUnexpectedValueException() { return new IllegalStateException("Unexpected value"); }
    public static IllegalStateException newUnknownMode() { return new IllegalStateException("Unknown mode"); }
    public static IllegalStateException newUnmatchedBranchException() { return new IllegalStateException("Unmatched branch"); }
    // Unchecked; returned, not thrown.
    public static UnsupportedOperationException newUnsupportedException() { return new UnsupportedOperationException("Unsupported"); }
    public static UnsupportedOperationException newUnsupportedException(String message) { return new UnsupportedOperationException(message); }
    // Returned, not thrown.
    public static UnsupportedOperationException newUnsupportedSpec() { return new UnsupportedOperationException("Unsupported spec"); }
    public static UnsupportedOperationException newUnsupported(String message) { return new UnsupportedOperationException(message); }
    // The same as createWeakReference; get() returns null once the referent is collected.
    public static java.lang.ref.WeakReference newWeakReference(Object value) { return new java.lang.ref.WeakReference<>(value); }
    public static java.lang.ref.WeakReference newWeakRef(Object value) { return new java.lang.ref.WeakReference<>(value); }
    // Iterator.next throws NoSuchElementException when no items are left, so callers check hasNext
    // first. Items that are not Map.Entry objects throw ClassCastException, which is why this
    // pairs with iteratorOf over a Map.
    public static Map.Entry nextEntry(Object value) { return (Map.Entry) ((Iterator<?>) value).next(); }
    // intValue narrows a Long item, so 4294967297 becomes 1.
    public static int nextInt(Object value) { return ((Number) ((Iterator<?>) value).next()).intValue(); }
    public static <T> T nextItem(Object value) { return (T) ((Iterator<?>) value).next(); }
    public static <T> T nextPair(Object value) { return (T) ((Iterator<?>) value).next(); }
    // The same as nextItem.
    public static <T> T next(Object value) { return (T) ((Iterator<?>) value).next(); }
    // Returned, not thrown.
    public static IllegalStateException noBranchMatched() { return new IllegalStateException("No branch matched"); }
    public static IllegalStateException noMatchingBranch() { return new IllegalStateException("No matching branch"); }
    public static IllegalStateException noSuchElement() { return new IllegalStateException("No such element"); }
    // The same as createNoWhenBranch.
    public static kotlin.NoWhenBranchMatchedException noWhenBranchMatchedError() { return new kotlin.NoWhenBranchMatchedException(); }
    public static kotlin.NoWhenBranchMatchedException noWhenBranchMatchedException() { return new kotlin.NoWhenBranchMatchedException(); }
    public static kotlin.NoWhenBranchMatchedException noWhenBranchMatched() { return new kotlin.NoWhenBranchMatchedException(); }
    public static kotlin.NoWhenBranchMatchedException noWhenBranch() { return new kotlin.NoWhenBranchMatchedException(); }
    // An UnsupportedOperationException carrying the caller's text; returned, not thrown.
    public static UnsupportedOperationException notImplemented(String message) { return new UnsupportedOperationException(message); }
    // The same as hashNullableString.
    public static int nullSafeHashCode(String text) { return Objects.hashCode(text); }
    public static int nullSafeHashObject(Object value) { return Objects.hashCode(value); }
    public static int nullSafeHash(Object value) { return Objects.hashCode(value); }
    public static int nullSafeStringHash(String text) { return Objects.hashCode(text); }
    // The same text that throwNullState throws; this one only returns it.
    public static IllegalStateException nullValueException() { return new IllegalStateException("Required value was null."); }
    public static int nullableHashCode(String text) { return Objects.hashCode(text); }
    // The same formula as addHash.
    public static int nullableHashWithSeed(Object value, int hash) { return 31 * hash + Objects.hashCode(value); }
    public static int nullableHash(Object value) { return Objects.hashCode(value); }
    public static int nullableListHash(Object value) { return Objects.hashCode(value); }
    public static int nullableStringHash(String text) { return Objects.hashCode(text); }
    // The same as hashOf.
    public static int objectHashCode(Object value) { return Objects.hashCode(value); }
    public static int objectHashOrZero(Object value) { return Objects.hashCode(value); }
    public static int objectHashWithSeed(Object value, int hash) { return 31 * hash + Objects.hashCode(value); }
    public static int objectHash(Object value) { return Objects.hashCode(value); }
    // Hashes the value itself, not its ordinal; for an enum that is identity based, as in
    // combineEnumHash.
    public static int ordinalHash(Object value) { return Objects.hashCode(value); }
    // The same as newJSONObject; malformed text becomes IllegalArgumentException.
    public static org.json.JSONObject parseJSONObject(String message) { try { return new org.json.JSONObject(message); } catch (org.json.JSONException e) { throw new IllegalArgumentException(e); } }
    // The same as newJSONObject.
    public static org.json.JSONObject parseJson(String message) { try { return new org.json.JSONObject(message); } catch (org.json.JSONException e) { throw new IllegalArgumentException(e); } }
    // The same boolean read.
    public static boolean readBoolNoGroup(Object config, long key) { return (Boolean) configValue(config, "getBoolean", key); }
    public static boolean readBooleanConfig(Object config, long key) { return (Boolean) configValue(config, "getBoolean", key); }
    // The same boolean read.
    public static boolean readBooleanConfig(Object options, Object config, long key) { return (Boolean) configValue(config, "getBoolean", key); }
    public static boolean readBooleanFlag(Object config, long key) { return (Boolean) configValue(config, "getBoolean", key); }
    public static boolean readBoolean(Object config, long key) { return (Boolean) configValue(config, "getBoolean", key); }
    public static boolean readBoolean(Object options, Object config, long key) { return (Boolean) configValue(config, "getBoolean", key); }
    public static boolean readBool(Object config, long key) { return (Boolean) configValue(config, "getBoolean", key); }
    public static boolean readBool(Object options, Object config, long key) { return (Boolean) configValue(config, "getBoolean", key); }
    public static boolean readConfigFlag(Object config, long key) { return (Boolean) configValue(config, "getBoolean", key); }
    // The same Long cast as getConfigLong.
    public static long readConfigLong(Object options, Object config, long key) { return (Long) configValue(config, "getLong", key); }
    // The same narrowing read as A04.
    public static int readConfigValue(Object config, long key) { return ((Number) configValue(config, "getLong", key)).intValue(); }
    // The same boolean read.
    public static boolean readFlag(Object config, long key) { return (Boolean) configValue(config, "getBoolean", key); }
    // The same narrowing read as A04, as are the two methods after it.
    public static int readIntConfig(Object config, long key) { return ((Number) configValue(config, "getLong", key)).intValue(); }
    public static int readIntParam(Object config, long key) { return ((Number) configValue(config, "getLong", key)).intValue(); }
    public static int readInt(Object config, long key) { return ((Number) configValue(config, "getLong", key)).intValue(); }
    // The same Long cast as getConfigLong.
    public static long readLong(Object config, long key) { return (Long) configValue(config, "getLong", key); }
    // Goes through the value's own hashCode, like identityHash.
    public static int referenceHash(Object value) { return Objects.hashCode(value); }
    // Returned, not thrown.
    public static IllegalStateException requestFailedError() { return new IllegalStateException("Request failed"); }
    // The same lookup as findRetryCount.
    public static <T> T resolveKey(Object value1, Object value2) { return (T) ((Map) value2).get(value1); }
    // The same message as callToResumeBeforeInvoke, as are the resume helpers down to
    // resumeStateError.
    public static IllegalStateException resumeBeforeInvokeError() { return new IllegalStateException("call to 'resume' before 'invoke' with coroutine"); }
    public static IllegalStateException resumeBeforeInvokeException() { return new IllegalStateException("call to 'resume' before 'invoke' with coroutine"); }
    public static IllegalStateException resumeBeforeInvoke() { return new IllegalStateException("call to 'resume' before 'invoke' with coroutine"); }
    public static IllegalStateException resumeError() { return new IllegalStateException("call to 'resume' before 'invoke' with coroutine"); }
    public static IllegalStateException resumeStateError() { return new IllegalStateException("call to 'resume' before 'invoke' with coroutine"); }
    // The same as hashNullableString.
    public static int safeHashCode(String text) { return Objects.hashCode(text); }
    public static int safeHashCoroutine(String text) { return Objects.hashCode(text); }
    public static int safeHash(Object value) { return Objects.hashCode(value); }
    public static int safeStringHash(String text) { return Objects.hashCode(text); }
    // The same as hashStart.
    public static int scaledHashCode(String text) { return Objects.hashCode(text) * 31; }
    // The value's hash times 31; a null value gives 0.
    public static int scaledHash(Object value) { return Objects.hashCode(value) * 31; }
    public static int scaledStringHash(String text) { return Objects.hashCode(text) * 31; }
    // The same as hashNullableString.
    public static int seedHash(String text) { return Objects.hashCode(text); }
    public static int seededHash(String text) { return Objects.hashCode(text); }
    // The overload with an int adds to a running hash; the one-argument seededHash above only
    // hashes the text.
    public static int seededHash(Object value, int hash) { return 31 * hash + Objects.hashCode(value); }
    // The same formula as addHash.
    public static int seededReferenceHash(Object value, int hash) { return 31 * hash + Objects.hashCode(value); }
    // The same dispatch as countOf.
    public static int sizeOf(Object value) { return value instanceof Map ? ((Map<?, ?>) value).size() : value instanceof Object[] ? ((Object[]) value).length : value instanceof CharSequence ? ((CharSequence) value).length() : ((Collection<?>) value).size(); }
    public static int size(Object value) { return value instanceof Map ? ((Map<?, ?>) value).size() : value instanceof Object[] ? ((Object[]) value).length : value instanceof CharSequence ? ((CharSequence) value).length() : ((Collection<?>) value).size(); }
    // The same as hashStart, for any object.
    public static int startHash(Object value) { return Objects.hashCode(value) * 31; }
    public static int startStringHash(String text) { return Objects.hashCode(text) * 31; }
    // Returned, not thrown.
    public static IllegalStateException stateError() { return new IllegalStateException("State"); }
    // The same as hashNullableString.
    public static int stringHashOrZero(String text) { return Objects.hashCode(text); }
    public static int stringHash(String text) { return Objects.hashCode(text); }
    // The same as asString.
    public static String stringOf(Object value) { return String.valueOf(value); }
    public static String stringValueOf(Object value) { return String.valueOf(value); }
    public static String stringify(Object value) { return String.valueOf(value); }
    // Returned, not thrown.
    public static IllegalStateException throwCallToSuspendFunctionParamIllegalState() { return new IllegalStateException("Call to suspend function param illegal state"); }
    // Throws at once and never returns, unlike the returning factories. The exception is an
    // IllegalStateException, not the UninitializedPropertyAccessException that uninitialized()
    // builds.
    public static void throwLateinit() { throw new IllegalStateException("Lateinit"); }
    // Throws at once and never returns.
    public static void throwMissingEntryPoint() { throw new IllegalStateException("Missing entry point"); }
    public static void throwMissingSession() { throw new IllegalStateException("Missing session"); }
    public static void throwMissingState() { throw new IllegalStateException("Missing state"); }
    public static void throwMissingValue() { throw new IllegalStateException("Missing value"); }
    public static void throwNoSession() { throw new IllegalStateException("No session"); }
    public static void throwNotInitialized() { throw new IllegalStateException("Not initialized"); }
    // Returns the exception like the factories above; unlike the void throw methods around it, it
    // does not throw.
    public static IllegalStateException throwNoteMissing() { return new IllegalStateException("Note missing"); }
    // Throws a NullPointerException with a message here.
    public static void throwNpe() { throw new NullPointerException("Npe"); }
    // Throws the text that nullValueException only returns.
    public static void throwNullState() { throw new IllegalStateException("Required value was null."); }
    /** Throws the failure that a coroutine's result carries (Kotlin's Result.throwOnFailure). */
    public static void throwOnFailure(Object result) { kotlin.ResultKt.throwOnFailure(result); }
    // Throws at once.
    public static void throwSessionMissing() { throw new IllegalStateException("Session missing"); }
    public static void throwSessionNotInitialized() { throw new IllegalStateException("Session not initialized"); }
    // Returned, not thrown, like throwNoteMissing. The throw methods from here to throwUnexpected
    // return their exceptions rather than throwing them.
    public static IllegalStateException throwUnexpectedLabel() { return new IllegalStateException("Unexpected label"); }
    public static IllegalStateException throwUnexpectedOrdinal() { return new IllegalStateException("Unexpected ordinal"); }
    public static IllegalStateException throwUnexpectedSize() { return new IllegalStateException("Unexpected size"); }
    public static IllegalStateException throwUnexpectedState() { return new IllegalStateException("Unexpected state"); }
    public static IllegalStateException throwUnexpectedValue() { return new IllegalStateException("Unexpected value"); }
    public static IllegalStateException throwUnexpected() { return new IllegalStateException("Unexpected"); }
    // Throws at once, unlike the two methods that follow, which return their exceptions.
    public static void throwUninitializedProperty() { throw new IllegalStateException("Uninitialized property"); }
    // Returned, not thrown.
    public static IllegalStateException throwUnknownDestination() { return new IllegalStateException("Unknown destination"); }
    public static IllegalStateException throwUnreachable() { return new IllegalStateException("Unreachable"); }
    // The same as asDouble.
    public static double toDouble(Object value) { return ((Number) value).doubleValue(); }
    // The same as asFloat.
    public static float toFloatValue(Object value) { return ((Number) value).floatValue(); }
    public static float toFloat(Object value) { return ((Number) value).floatValue(); }
    // Copies the collection, and equal elements collapse. An argument that is not a Collection
    // throws ClassCastException.
    public static HashSet toHashSet(Object value) { return new HashSet<>((Collection) value); }
    // Returns its argument unchanged.
    public static int toInteger(int number) { return number; }
    // intValue narrows: a Long 4294967297 gives 1, and a Double 2.9 gives 2.
    public static int toInt(Object value) { return ((Number) value).intValue(); }
    // The same as newJSONObject.
    public static org.json.JSONObject toJSONObject(String message) { try { return new org.json.JSONObject(message); } catch (org.json.JSONException e) { throw new IllegalArgumentException(e); } }
    // For a JSONObject this is its compact toString. Any other value gives its own toString, and
    // null gives "null".
    public static String toJsonString(Object value) { return String.valueOf(value); }
    // The same as asString.
    public static String toKeyString(Object value) { return String.valueOf(value); }
    // A copy in the collection's iteration order; later changes to either one do not show in the
    // other.
    public static ArrayList toList(Object value) { return new ArrayList<>((Collection) value); }
    // toLanguageTag joins the parts with hyphens, so a Locale of English in the United States
    // gives "en-US".
    public static String toLocaleTag(Object value) { return ((Locale) value).toLanguageTag(); }
    // Returns its argument.
    public static long toLongValue(long number) { return number; }
    // The same as getLongValue(Object); fractions are truncated toward zero.
    public static long toLong(Object value) { return ((Number) value).longValue(); }
    // The same copy as newLinkedHashMapWithCapacity.
    public static LinkedHashMap toMutableMap(Object value) { return new LinkedHashMap<>((Map) value); }
    // The same as asString.
    public static String toStringValue(Object value) { return String.valueOf(value); }
    public static String toText(Object value) { return String.valueOf(value); }
    // The same as createWeakReference.
    public static java.lang.ref.WeakReference toWeakReference(Object value) { return new java.lang.ref.WeakReference<>(value); }
    // Returned, not thrown.
    public static IllegalStateException typeMismatchError() { return new IllegalStateException("Type mismatch"); }
    // The same as asDouble.
    public static double unboxDouble(Object value) { return ((Number) value).doubleValue(); }
    public static float unboxFloat(Object value) { return ((Number) value).floatValue(); }
    // The same as getLongValue(Object).
    public static long unboxLong(Object value) { return ((Number) value).longValue(); }
    // Returned, not thrown, as are all the factories down to unsupported(String).
    public static IllegalStateException unexpectedBranch() { return new IllegalStateException("Unexpected branch"); }
    public static IllegalStateException unexpectedCase() { return new IllegalStateException("Unexpected case"); }
    public static IllegalStateException unexpectedElement() { return new IllegalStateException("Unexpected element"); }
    public static IllegalStateException unexpectedEventError() { return new IllegalStateException("Unexpected event"); }
    public static IllegalStateException unexpectedLabelException() { return new IllegalStateException("Unexpected label"); }
    public static IllegalStateException unexpectedLabel() { return new IllegalStateException("Unexpected label"); }
    public static IllegalStateException unexpectedMood() { return new IllegalStateException("Unexpected mood"); }
    public static IllegalStateException unexpectedOrdinal() { return new IllegalStateException("Unexpected ordinal"); }
    public static IllegalStateException unexpectedResponse() { return new IllegalStateException("Unexpected response"); }
    public static IllegalStateException unexpectedResultError() { return new IllegalStateException("Unexpected result"); }
    public static IllegalStateException unexpectedResultException() { return new IllegalStateException("Unexpected result"); }
    public static IllegalStateException unexpectedResult() { return new IllegalStateException("Unexpected result"); }
    // The same message as callToResumeBeforeInvoke.
    public static IllegalStateException unexpectedResume() { return new IllegalStateException("call to 'resume' before 'invoke' with coroutine"); }
    public static IllegalStateException unexpectedStateError() { return new IllegalStateException("Unexpected state"); }
    public static IllegalStateException unexpectedState() { return new IllegalStateException("Unexpected state"); }
    public static IllegalStateException unexpectedTypeError() { return new IllegalStateException("Unexpected type"); }
    public static IllegalStateException unexpectedType() { return new IllegalStateException("Unexpected type"); }
    public static IllegalStateException unexpectedValue() { return new IllegalStateException("Unexpected value"); }
    public static IllegalStateException unexpectedVariant() { return new IllegalStateException("Unexpected variant"); }
    public static IllegalStateException unexpected() { return new IllegalStateException("Unexpected"); }
    // Returned, not thrown.
    public static IllegalStateException unknownBranch() { return new IllegalStateException("Unknown branch"); }
    public static IllegalStateException unknownCase() { return new IllegalStateException("Unknown case"); }
    public static IllegalStateException unknownCategory() { return new IllegalStateException("Unknown category"); }
    public static IllegalStateException unknownEntryPoint() { return new IllegalStateException("Unknown entry point"); }
    public static IllegalStateException unknownKindError() { return new IllegalStateException("Unknown kind"); }
    public static IllegalStateException unknownKind() { return new IllegalStateException("Unknown kind"); }
    public static IllegalStateException unknownLabelException() { return new IllegalStateException("Unknown label"); }
    public static IllegalStateException unknownPayloadError() { return new IllegalStateException("Unknown payload"); }
    public static IllegalStateException unknownRoleError() { return new IllegalStateException("Unknown role"); }
    public static IllegalStateException unknownScaleTarget() { return new IllegalStateException("Unknown scale target"); }
    public static IllegalStateException unknownSignalValue() { return new IllegalStateException("Unknown signal value"); }
    public static IllegalStateException unknownStateError() { return new IllegalStateException("Unknown state"); }
    public static IllegalStateException unknownState() { return new IllegalStateException("Unknown state"); }
    public static IllegalStateException unknownTabException() { return new IllegalStateException("Unknown tab"); }
    public static IllegalStateException unknownTypeException() { return new IllegalStateException("Unknown type"); }
    public static IllegalStateException unknownValueError() { return new IllegalStateException("Unknown value"); }
    public static IllegalStateException unknownValue() { return new IllegalStateException("Unknown value"); }
    // Returned, not thrown.
    public static IllegalStateException unreachableBranch() { return new IllegalStateException("Unreachable branch"); }
    public static IllegalStateException unreachableCase() { return new IllegalStateException("Unreachable case"); }
    public static IllegalStateException unreachableError() { return new IllegalStateException("Unreachable"); }
    public static IllegalStateException unreachableException() { return new IllegalStateException("Unreachable"); }
    public static IllegalStateException unreachableState() { return new IllegalStateException("Unreachable state"); }
    public static IllegalStateException unreachable() { return new IllegalStateException("Unreachable"); }
    // These are UnsupportedOperationExceptions from here to unsupported(String), each returned,
    // not thrown.
    public static UnsupportedOperationException unsupportedAttributionType() { return new UnsupportedOperationException("Unsupported attribution type"); }
    public static UnsupportedOperationException unsupportedBlockError() { return new UnsupportedOperationException("Unsupported block"); }
    public static UnsupportedOperationException unsupportedBlock() { return new UnsupportedOperationException("Unsupported block"); }
    public static UnsupportedOperationException unsupportedCase() { return new UnsupportedOperationException("Unsupported case"); }
    public static UnsupportedOperationException unsupportedEvent() { return new UnsupportedOperationException("Unsupported event"); }
    public static UnsupportedOperationException unsupportedIcon() { return new UnsupportedOperationException("Unsupported icon"); }
    public static UnsupportedOperationException unsupportedModeError() { return new UnsupportedOperationException("Unsupported mode"); }
    public static UnsupportedOperationException unsupportedModel() { return new UnsupportedOperationException("Unsupported model"); }
    public static UnsupportedOperationException unsupportedMode() { return new UnsupportedOperationException("Unsupported mode"); }
    public static UnsupportedOperationException unsupportedNode() { return new UnsupportedOperationException("Unsupported node"); }
    public static UnsupportedOperationException unsupportedOperation() { return new UnsupportedOperationException("Unsupported operation"); }
    public static UnsupportedOperationException unsupportedPart() { return new UnsupportedOperationException("Unsupported part"); }
    public static UnsupportedOperationException unsupportedSide() { return new UnsupportedOperationException("Unsupported side"); }
    public static UnsupportedOperationException unsupportedState() { return new UnsupportedOperationException("Unsupported state"); }
    public static UnsupportedOperationException unsupportedTemplateError() { return new UnsupportedOperationException("Unsupported template"); }
    public static UnsupportedOperationException unsupportedTypeError() { return new UnsupportedOperationException("Unsupported type"); }
    public static UnsupportedOperationException unsupportedType() { return new UnsupportedOperationException("Unsupported type"); }
    public static UnsupportedOperationException unsupportedVariant() { return new UnsupportedOperationException("Unsupported variant"); }
    public static UnsupportedOperationException unsupported() { return new UnsupportedOperationException("Unsupported"); }
    // Carries the caller's message, and null is allowed.
    public static UnsupportedOperationException unsupported(String message) { return new UnsupportedOperationException(message); }
    // Calls toString directly, so null throws NullPointerException; toStringOrEmpty gives ""
    // instead.
    public static String uriToString(Object value) { return value.toString(); }
    // The same as createWeakReference.
    public static java.lang.ref.WeakReference weakReference(Object value) { return new java.lang.ref.WeakReference<>(value); }
    public static java.lang.ref.WeakReference weakRef(Object value) { return new java.lang.ref.WeakReference<>(value); }
    // The same as nextInt; the item is narrowed to int.
    public static int nextIndex(Iterator it) { return ((Number) it.next()).intValue(); }
    // JSONObject.toString gives the compact form, with no whitespace.
    public static String jsonToString(org.json.JSONObject json) { return json.toString(); }
    // The cast is checked here, so a non-String element throws ClassCastException at this call.
    public static String stringAt(List list, int index) { return (String) list.get(index); }
    // The same as stringAt.
    public static String getStringAt(List list, int index) { return (String) list.get(index); }
    // Returns a Number or null; a value that is not a Number throws ClassCastException here.
    public static Number getNumber(Object key, Map map) { return (Number) map.get(key); }
    // The same as getNumber.
    public static Number getFromMap(Object key, Map map) { return (Number) map.get(key); }
    // "id" and 7 give "id7"; no separator is added.
    public static String appendNumber(String prefix, int value) { return prefix + value; }
    // Plain concatenation with no separator.
    public static String formatWithPrefix(String prefix, String value) { return prefix + value; }
    // The same as createSettableFuture.
    public static com.google.common.util.concurrent.SettableFuture createFuture() { return com.google.common.util.concurrent.SettableFuture.create(); }
    // The typed form of createIntentFor; there are no casts, so wrong types fail at compile time.
    public static android.content.Intent newIntentFor(android.content.Context context, Class cls) { return new android.content.Intent(context, cls); }
    // The same call as applyContinuation.
    public static <T> T castSuspend(Object completion, Object value, Object lambda) { return (T) ((kotlin.coroutines.jvm.internal.BaseContinuationImpl) lambda).create(value, (kotlin.coroutines.Continuation) completion); }
    public static <T> T wrapCoroutine(Object completion, Object value, Object lambda) { return (T) ((kotlin.coroutines.jvm.internal.BaseContinuationImpl) lambda).create(value, (kotlin.coroutines.Continuation) completion); }
    public static <T> T recreate(Object completion, Object value, Object lambda) { return (T) ((kotlin.coroutines.jvm.internal.BaseContinuationImpl) lambda).create(value, (kotlin.coroutines.Continuation) completion); }
    public static <T> T checkCoroutine(Object completion, Object value, Object lambda) { return (T) ((kotlin.coroutines.jvm.internal.BaseContinuationImpl) lambda).create(value, (kotlin.coroutines.Continuation) completion); }
    public static <T> T bindLambda(Object completion, Object value, Object lambda) { return (T) ((kotlin.coroutines.jvm.internal.BaseContinuationImpl) lambda).create(value, (kotlin.coroutines.Continuation) completion); }
    // The same formula as addHash.
    public static int combineObject(Object value, int hash) { return 31 * hash + Objects.hashCode(value); }
    // List.get throws IndexOutOfBoundsException past the end.
    public static String getPathSegment(List<String> segments, int index) { return segments.get(index); }
    public static int stringHashCode(String s) { return Objects.hashCode(s); }
    // The same as newJSONObject.
    public static org.json.JSONObject parseObject(String s) { try { return new org.json.JSONObject(s); } catch (org.json.JSONException e) { throw new IllegalArgumentException(e); } }
    public static org.json.JSONObject parseJsonObject(String s) { try { return new org.json.JSONObject(s); } catch (org.json.JSONException e) { throw new IllegalArgumentException(e); } }
    // Widening, so no value changes.
    public static long intToLong(int value) { return value; }
    // A new zero-length array on each call; none is shared.
    public static Object[] emptyArgs() { return new Object[0]; }
    // The same as elementAt.
    public static <T> T getListItem(List list, int index) { return (T) list.get(index); }
    public static <T> T getElement(List list, int index) { return (T) list.get(index); }
    // The same as nextItem; throws NoSuchElementException when the iterator is exhausted.
    public static <T> T nextThreadKey(Iterator it) { return (T) it.next(); }
    public static <T> T nextThreadSummary(Iterator it) { return (T) it.next(); }
    // Throws at once.
    public static void fail() { throw new IllegalStateException("Failed"); }
    // Throws at once with "Unreachable", unlike unreachable(), which returns the exception.
    public static void markUnreachable() { throw new IllegalStateException("Unreachable"); }
    // A new counter at 0 on each call, so two calls never share one.
    public static java.util.concurrent.atomic.AtomicInteger getCounter() { return new java.util.concurrent.atomic.AtomicInteger(); }
    public static java.util.concurrent.atomic.AtomicInteger newTraceCounter() { return new java.util.concurrent.atomic.AtomicInteger(); }
    // The same as emptyArgs.
    public static Object[] emptyArray() { return new Object[0]; }
    public static Object[] newEmptyArray() { return new Object[0]; }
    public static Object[] createEmptyArray() { return new Object[0]; }
    // Gives -1 for an empty list.
    public static int getLastIndex(List list) { return list.size() - 1; }
    // list.get(0) throws IndexOutOfBoundsException on an empty list, where first throws
    // NoSuchElementException.
    public static <T> T getFirstElement(List list) { return (T) list.get(0); }
    public static <T> T getItemAt(List list, int index) { return (T) list.get(index); }
    // The same as asFloat.
    public static float floatValueOf(Object value) { return ((Number) value).floatValue(); }
    // value is boxed to Long, and the previous mapping is replaced and its value dropped. An
    // unmodifiable map throws UnsupportedOperationException.
    public static void putLong(Object key, Map map, long value) { map.put(key, value); }
    // Wall-clock milliseconds since the epoch; the value jumps when the device clock is changed.
    public static long now() { return System.currentTimeMillis(); }
    // Plain concatenation; a null value shows as "null".
    public static String toStringPrefixed(String prefix, Object value) { return prefix + value; }
    // Widening, so no value changes.
    public static long longOf(int value) { return value; }
    // The same as createWeakReference.
    public static java.lang.ref.WeakReference weakReferenceOf(Object value) { return new java.lang.ref.WeakReference(value); }
    public static java.lang.ref.WeakReference weakRefOf(Object value) { return new java.lang.ref.WeakReference(value); }
    // Compares this thread's Looper with the main one. A background thread with no Looper gets
    // null and passes.
    public static void assertNotMain() { if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) throw new IllegalStateException("Must not run on the main thread"); }
    // Logs at error level and returns; throwMissingSession throws instead.
    public static void reportMissingSession() { android.util.Log.e("CoroutineUtils", "Missing user session"); }
    // Logs and returns.
    public static void reportUninitializedSession() { android.util.Log.e("CoroutineUtils", "User session not initialized"); }
    // The same log line as reportMissingSession.
    public static void onMissingSession() { android.util.Log.e("CoroutineUtils", "Missing user session"); }
    public static void logMissingSession() { android.util.Log.e("CoroutineUtils", "Missing user session"); }
    public static void missingSession() { android.util.Log.e("CoroutineUtils", "Missing user session"); }
    public static void missingSessionError() { android.util.Log.e("CoroutineUtils", "Missing user session"); }
    // Logs and returns, as do the methods down to warnUnreachable.
    public static void reportUninitialized() { android.util.Log.e("CoroutineUtils", "Not initialized"); }
    public static void reportMissingRequired() { android.util.Log.e("CoroutineUtils", "Missing required value"); }
    public static void reportMissing() { android.util.Log.e("CoroutineUtils", "Missing value"); }
    // Logs an error and returns, so execution goes on after it.
    public static void warnUnreachable() { android.util.Log.e("CoroutineUtils", "Unreachable code reached"); }
    // null gives "" rather than "null" or an exception.
    public static String toStringOrEmpty(android.net.Uri uri) { return uri == null ? "" : uri.toString(); }
    // Both null and "" give null; a string of spaces is kept as it is.
    public static String emptyToNull(String s) { return s == null || s.isEmpty() ? null : s; }
    // Integer division truncates toward zero: 1999 gives 1, and -1500 gives -1.
    public static long toSeconds(long millis) { return millis / 1000; }
    // The same as toSeconds.
    public static long divideByThousand(long value) { return value / 1000; }
    // The same clock as now().
    public static long currentTime() { return System.currentTimeMillis(); }
    public static long nowTimestamp() { return System.currentTimeMillis(); }
    // The same as createWeakReference.
    public static java.lang.ref.WeakReference createWeakRef(Object value) { return new java.lang.ref.WeakReference(value); }
    public static java.lang.ref.WeakReference toWeakRef(Object value) { return new java.lang.ref.WeakReference(value); }
    // A modifiable ArrayList holding exactly the one item, null included, so callers can add to
    // it.
    public static ArrayList listOf(Object item) { ArrayList r = new ArrayList(); r.add(item); return r; }
    // The same as putLong.
    public static void putLongEntry(Object key, Map map, long value) { map.put(key, value); }
    // The same as putLong.
    public static void putEntry(Object key, Map map, long value) { map.put(key, value); }
    // Has no message, so getMessage() returns null.
    public static UnsupportedOperationException newUnsupportedOperation() { return new UnsupportedOperationException(); }
    // requireView throws IllegalStateException when the fragment has no view yet or no longer has
    // one. ViewCompat.requireViewById throws IllegalArgumentException when no view has the id.
    public static <T extends android.view.View> T requireViewById(androidx.fragment.app.Fragment fragment, int id) { return androidx.core.view.ViewCompat.requireViewById(fragment.requireView(), id); }
    // Returns null when no view has the id; a view of a type other than T throws
    // ClassCastException at the caller's assignment.
    public static <T extends android.view.View> T findView(androidx.fragment.app.Fragment fragment, int id) { return fragment.requireView().findViewById(id); }
    // The same as concatWithParen.
    public static String formatField(String prefix, Object value) { return prefix + value + ')'; }
    public static String formatWithLabel(String prefix, Object value) { return prefix + value + ')'; }
    // The entries form a list over the values array, in declaration order.
    public static <E extends Enum<E>> kotlin.enums.EnumEntries<E> enumEntriesOf(E[] values) { return kotlin.enums.EnumEntriesKt.enumEntries(values); }
    // Fetches from the provider on each call and casts; a provider that returns another type
    // throws ClassCastException here.
    public static com.facebook.quicklog.QuickPerformanceLogger getQpl(Provider4 provider) { return (com.facebook.quicklog.QuickPerformanceLogger) provider.get(); }
    // A lock-free queue that several threads can use; offering null throws NullPointerException.
    public static Queue createQueue() { return new java.util.concurrent.ConcurrentLinkedQueue<>(); }
    // The same formula as addHash.
    public static int finish(Object value, int hash) { return 31 * hash + Objects.hashCode(value); }
    // Reads the field directly, so a null summary throws NullPointerException.
    public static com.facebook.messaging.model.threadkey.ThreadKey threadKeyOf(com.facebook.messaging.model.threads.ThreadSummary summary) { return summary.threadKey; }
    public static com.facebook.messaging.model.threadkey.ThreadKey getThreadKey(com.facebook.messaging.model.threads.ThreadSummary summary) { return summary.threadKey; }
    // Returns whatever value.getValue() gives.
    public static Object getLazyValue(LazyValue4 value) { return value.getValue(); }
    public static java.util.concurrent.atomic.AtomicInteger newSessionCounter() { return new java.util.concurrent.atomic.AtomicInteger(); }
    // Throws an exception with no message.
    public static void throwIllegalState() { throw new IllegalStateException(); }
    // Returns a new counter at 0; nothing is incremented here.
    public static java.util.concurrent.atomic.AtomicInteger incrementCallCounter() { return new java.util.concurrent.atomic.AtomicInteger(); }
    // Returns a new counter at 0.
    public static java.util.concurrent.atomic.AtomicInteger startAsyncTracking() { return new java.util.concurrent.atomic.AtomicInteger(); }
    // The same as getLazyValue.
    public static Object unwrapLazy(LazyValue4 value) { return value.getValue(); }
    public static Object resolve(LazyValue4 value) { return value.getValue(); }
    // A new insertion-ordered map.
    public static LinkedHashMap A10() { return new LinkedHashMap(); }
    // A checked cast, so an item of another type throws ClassCastException here.
    public static com.facebook.messaging.model.threads.ThreadSummary nextThread(Iterator iterator) { return (com.facebook.messaging.model.threads.ThreadSummary) iterator.next(); }
    // A new counter at 0.
    public static java.util.concurrent.atomic.AtomicInteger getTraceCounter() { return new java.util.concurrent.atomic.AtomicInteger(); }
    // Cast to List; another type throws ClassCastException here.
    public static List getList(LazyValue4 value) { return (List) value.getValue(); }
    // The same as atomicBoolean.
    public static java.util.concurrent.atomic.AtomicBoolean createFlag(boolean value) { return new java.util.concurrent.atomic.AtomicBoolean(value); }
    // Throws an exception with no message.
    public static void failNullCheck() { throw new NullPointerException(); }
    // The same as getLazyValue.
    public static Object resolveLazy(LazyValue4 value) { return value.getValue(); }
    // Trace.isEnabled exists from API level 29. The && skips the call on older versions, which
    // then give false.
    public static boolean isTracing() { return android.os.Build.VERSION.SDK_INT >= 29 && android.os.Trace.isEnabled(); }
    // Unlike parseJson, lets the checked JSONException reach the caller.
    public static org.json.JSONObject A1E(String json) throws org.json.JSONException { return new org.json.JSONObject(json); }
    // The same as asFloat.
    public static float A02(Object value) { return ((Number) value).floatValue(); }
    // Returns MobileConfigProvider.config() as an unchecked T.
    public static <T> T getUserConfig(com.facebook.auth.usersession.FbUserSession session) { return MobileConfigProvider.config(); }
    // The same as getUserConfig.
    public static <T> T getMobileConfig(com.facebook.auth.usersession.FbUserSession session) { return MobileConfigProvider.config(); }
    public static <T> T configFor(com.facebook.auth.usersession.FbUserSession session) { return MobileConfigProvider.config(); }
    public static <T> T getUserContext(com.facebook.auth.usersession.FbUserSession session) { return MobileConfigProvider.config(); }
    // Calls provider.get() on each use and casts the result unchecked.
    public static <T> T getParams(Provider4 provider) { return (T) provider.get(); }
    public static <T> T getConfigFrom(Provider4 provider) { return (T) provider.get(); }
    public static <T> T getPreferences(Provider4 provider) { return (T) provider.get(); }
    // The same unchecked cast of get(), on a LazyProvider2.
    public static <T> T getSharedPreferences(LazyProvider2 provider) { return (T) provider.get(); }
    public static <T> T prefsOf(Provider4 provider) { return (T) provider.get(); }
    public static Object getValue(LazyValue4 value) { return value.getValue(); }
    public static <T> T prefStoreOf(Provider4 provider) { return (T) provider.get(); }

    // Calls that compiled code makes at the start of a plugin's methods and before it reads its
    // state; their arguments were stripped from the tree, and nothing is left for them to do.
    public static void checkNotCancelled() { }
    public static void ensureInitialized() { }
    public static void markUnimplemented() { }
    public static void traceLogWithFlush() { }
    public static void beforeQuery() { }
    public static void checkInitialized() { }
    public static void checkState() { }
    public static void beforeLookup() { }
    public static void ensureSetUp() { }
    public static void ensureTraceReady() { }
    public static void beginPrefetchScope() { }
    public static void prepare() { }
    public static void handleMissingState() { }
    public static void checkFlagsEnabled() { }

    // A lateinit property read before it was set (Kotlin's report; the property's name was stripped).
    static kotlin.UninitializedPropertyAccessException uninitialized() { return new kotlin.UninitializedPropertyAccessException("lateinit property has not been initialized"); }
    // Throws uninitialized()'s exception and never returns; so does each method down to
    // checkStateNotNull, whatever its name.
    public static void failMissingSession() { throw uninitialized(); }
    public static void reportUninitializedProperty() { throw uninitialized(); }
    public static void throwMissingUser() { throw uninitialized(); }
    public static void reportMissingSink() { throw uninitialized(); }
    public static void failNoSession() { throw uninitialized(); }
    public static void reportMissingScope() { throw uninitialized(); }
    public static void reportError() { throw uninitialized(); }
    public static void checkSession() { throw uninitialized(); }
    public static void checkStateNotNull() { throw uninitialized(); }

    // Reads the row count from the value's result set; a null rows or result set throws
    // NullPointerException.
    public static int rowCount(MailboxValue rows) { return rows.resultSet.getCount(); }
    // The same as rowCount.
    public static int getRowCount(MailboxValue rows) { return rows.resultSet.getCount(); }

    // Child trees of a GraphQL tree, keyed by the hash of the field's name and read as cls; null when missing.
    static <T> T childTree(Object tree, Class cls, int key, int typeTag) { return tree == null ? null : (T) ((com.facebook.graphservice.tree.TreeJNI) tree).getCachedNullableTree(key, cls, typeTag); }
    // The same as childTree. A null tree gives null without a native call, and any other tree must
    // be a TreeJNI or ClassCastException is thrown. The methods down to getCachedChild all do the
    // same.
    public static <T> T getChildTree(Object tree, Class cls, int key, int typeTag) { return childTree(tree, cls, key, typeTag); }
    public static <T> T getTreeValue(Object tree, Class cls, int key, int typeTag) { return childTree(tree, cls, key, typeTag); }
    public static <T> T getNestedTree(Object tree, Class cls, int key, int typeTag) { return childTree(tree, cls, key, typeTag); }
    public static <T> T getCachedNode(Object tree, Class cls, int key, int typeTag) { return childTree(tree, cls, key, typeTag); }
    public static <T> T getNestedNode(Object tree, Class cls, int key, int typeTag) { return childTree(tree, cls, key, typeTag); }
    public static <T> T getNested(Object tree, Class cls, int key, int typeTag) { return childTree(tree, cls, key, typeTag); }
    public static <T> T childOf(Object tree, Class cls, int key, int typeTag) { return childTree(tree, cls, key, typeTag); }
    public static <T> T getTree(Object tree, Class cls, int key, int typeTag) { return childTree(tree, cls, key, typeTag); }
    public static <T> T getTreeChild(Object tree, Class cls, int key, int typeTag) { return childTree(tree, cls, key, typeTag); }
    public static <T> T getCachedChild(Object tree, Class cls, int key, int typeTag) { return childTree(tree, cls, key, typeTag); }
    // A fragment: the child keyed key when there is one, else the same tree, read as cls.
    public static <T> T getOptionalTree(Object tree, Class cls, int key, int typeTag) { return tree == null ? null : (T) ((com.facebook.graphservice.tree.TreeJNI) tree).getCachedReinterpret(key, cls, typeTag); }
    // An unchecked cast of provider.get().
    public static <T> T getCrashReporter(Provider4 provider) { return (T) provider.get(); }
    public static <T> T getPrefs(Provider4 provider) { return (T) provider.get(); }
    public static <T> T getSharedPrefs(Provider4 provider) { return (T) provider.get(); }
    public static <T> T resolveConfig(Provider4 provider) { return (T) provider.get(); }
    // The same as getLazyValue, cast to T.
    public static <T> T getLazy(LazyValue4 lazy) { return (T) lazy.getValue(); }
    public static <T> T lazyValue(LazyValue4 lazy) { return (T) lazy.getValue(); }
    // The same unwrap, through a LazyValue.
    public static <T> T unwrapConfig(LazyValue lazy) { return (T) lazy.getValue(); }
    // Only an unchecked cast, so nothing is checked here and a wrong type fails later where the
    // caller uses it.
    public static <T> T toThreadKey(Object value) { return (T) value; }
    // A checked cast, so a value of another type throws ClassCastException here, while null
    // passes.
    public static com.facebook.auth.usersession.FbUserSession castSession(Object value) { return (com.facebook.auth.usersession.FbUserSession) value; }
    // Throws NullPointerException for null and returns the value otherwise.
    public static <T> T nonNull(Object value) { return (T) Objects.requireNonNull(value); }
    // Optional.get throws IllegalStateException when the optional is absent.
    public static <T> T getOptionalValue(com.google.common.base.Optional optional) { return (T) optional.get(); }

    // Config values read through the config's own getters (see configValue).
    public static long getConfigValue(Object config, long key) { return ((Number) configValue(config, "getLong", key)).longValue(); }
    public static long getMobileConfigValue(Object config, long key) { return ((Number) configValue(config, "getLong", key)).longValue(); }
    // Goes through Number, so it accepts an Integer or a Long from the getter; a fraction would be
    // truncated.
    public static long getLongFlag(Object config, long key) { return ((Number) configValue(config, "getLong", key)).longValue(); }

    // The same as asFloat.
    public static float toDimensionFloat(Object value) { return ((Number) value).floatValue(); }
    public static float levelOf(Object value) { return ((Number) value).floatValue(); }
    public static float scaleOf(Object value) { return ((Number) value).floatValue(); }
    public static double doubleValueOf(Object value) { return ((Number) value).doubleValue(); }
    // The same as getLongValue(Object).
    public static long unboxNumber(Object value) { return ((Number) value).longValue(); }
    // The same boxing as boxInt.
    public static Integer boxScore(int score) { return score; }
    // Returns a Number or null; a value that is not a Number throws ClassCastException.
    public static Number A0j(Object key, AbstractMap map) { return (Number) map.get(key); }
    public static Number A0k(String key, Map map) { return (Number) map.get(key); }
    // The same as atomicBoolean.
    public static java.util.concurrent.atomic.AtomicBoolean A18(boolean value) { return new java.util.concurrent.atomic.AtomicBoolean(value); }
    public static java.util.concurrent.atomic.AtomicBoolean atomicBooleanOf(boolean value) { return new java.util.concurrent.atomic.AtomicBoolean(value); }
    public static java.util.concurrent.atomic.AtomicBoolean createAtomicFlag(boolean value) { return new java.util.concurrent.atomic.AtomicBoolean(value); }
    // An ArrayList typed as AbstractCollection, so callers see only the collection methods.
    public static AbstractCollection A12() { return new ArrayList(); }
    // index is boxed to Integer, so getNumber later returns an Integer, not a Long; the previous
    // mapping is replaced.
    public static void putIndexed(Object key, AbstractMap map, int index) { map.put(key, index); }

    // A kotlin.Result of a success is the value itself.
    public static <T> T successResult(org.json.JSONObject value) { return (T) value; }
    // Returns the value unchanged, under an unchecked cast.
    public static <T> T wrapValue(Object value) { return (T) value; }
    // The same as createNoWhenBranch.
    public static kotlin.NoWhenBranchMatchedException createNoBranchMatchedException() { return new kotlin.NoWhenBranchMatchedException(); }

    // The end of a data class's toString: its last field and the closing parenthesis.
    public static String describe(String prefix, String value) { return prefix + value + ")"; }
    // The same as describe.
    public static String formatWithParen(String prefix, String value) { return prefix + value + ")"; }
    public static String prefixed(String prefix, String value) { return prefix + value + ")"; }

    // A new Throwable captures the calling stack. The text starts with "java.lang.Throwable", and
    // its first frame is currentStack itself.
    public static String currentStack() { return android.util.Log.getStackTraceString(new Throwable()); }
    // The same clock as now().
    public static long getTimestamp() { return System.currentTimeMillis(); }
    // The same truncation as toSeconds.
    public static long millisToSeconds(long millis) { return millis / 1000; }
    public static long toUnixTime(long millis) { return millis / 1000; }
    // Callers add 999 first, so whole seconds round up.
    public static long roundUp(long millis) { return millis / 1000; }

    // A scope of its own (its jobs outlive any one failure), and a job of its own.
    public static <T> T createScope() { return (T) kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getDefault().plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null))); }
    // A job with no parent that stays active until it is completed or cancelled. Unlike the scope
    // above, a failing child cancels it and its other children.
    public static <T> T newJob() { return (T) kotlinx.coroutines.JobKt.Job(null); }
    // The same as newJob.
    public static <T> T createJob() { return (T) kotlinx.coroutines.JobKt.Job(null); }

    // Reads the key's key field; a null key throws NullPointerException.
    public static String getKeyString(PrefKey key) { return key.key; }
    public static String getKeyPrefix(PrefKey key) { return key.key; }
    public static String storeKey(PrefKey key) { return key.key; }
    // Builds the key from the id through UserKey.fromFbId.
    public static com.facebook.user.model.UserKey userKeyOf(String id) { return com.facebook.user.model.UserKey.fromFbId(id); }
    // Hands the handle to LazyProvider4.resolveHandle and casts the result unchecked.
    public static <T> T unwrapFlag(Object handle) { return (T) LazyProvider4.resolveHandle(handle); }
    // Yoga's default: a child takes no free space unless it asks for it.
    public static float defaultFlexGrow() { return 0f; }

    // A LinkedList queue, which accepts null and is not safe for several threads, unlike
    // createQueue.
    public static Queue newQueue() { return new LinkedList(); }
    // The same as wrapValue.
    public static <T> T unwrapValue(Object value) { return (T) value; }

    // The same as childTree.
    public static <T> T getChildNode(Object tree, Class cls, int key, int typeTag) { return childTree(tree, cls, key, typeTag); }

    // A new emoji wrapping value on each call.
    public static com.facebook.ui.emoji.model.BasicEmoji emojiFromString(String value) { return new com.facebook.ui.emoji.model.BasicEmoji(value); }
    // The same as childTree.
    public static <T> T nullableTree(Object tree, Class cls, int key, int typeTag) { return childTree(tree, cls, key, typeTag); }

    // The same boolean read.
    public static boolean hasFlag(Object config, long key) { return (Boolean) configValue(config, "getBoolean", key); }
    public static boolean readConfigBool(Object options, Object config, long key) { return (Boolean) configValue(config, "getBoolean", key); }
    // The same read as getConfigValue.
    public static long readConfigNumber(Object config, long key) { return ((Number) configValue(config, "getLong", key)).longValue(); }

    /** The inbox section type that the thread list supplier answers. */
    public static boolean isThreadListState(String type) { return "MSYS_THREAD_LIST".equals(type); }
    /** The toolbar button that isFacebookButtonEnabled gates. */
    public static boolean isFacebookButton(String buttonName) { return "FacebookButton".equals(buttonName); }
    // Delegates to MessagingUtils2.selectTriState with the flag and returns its result as Object.
    public static Object stateOf(boolean enabled) { return MessagingUtils2.selectTriState(enabled); }

    // clock must be a Clock, or ClassCastException is thrown.
    public static long currentTimeOf(Object clock) { return ((Clock) clock).now(); }
    // Truncates, so 1999999 ns gives 1 ms.
    public static long toMillis(long nanos) { return java.util.concurrent.TimeUnit.NANOSECONDS.toMillis(nanos); }
    // Divides by 1024 and truncates: 1023 bytes gives 0, and 2048 gives 2.
    public static long toKilobytes(long bytes) { return bytes / 1024; }
    // Returns its argument.
    public static long identityLong(long value) { return value; }

    // The same as getPathSegment.
    public static String partAt(List<String> parts, int index) { return parts.get(index); }
    // The same as getKeyString.
    public static String keyName(PrefKey key) { return key.key; }
    public static String getKeyName(PrefKey key) { return key.key; }
    // The same as getOptionalValue; an absent optional throws IllegalStateException.
    public static <T> T unwrapOptional(com.google.common.base.Optional optional) { return (T) optional.get(); }
    // The same as describe.
    public static String buildToString(String prefix, String value) { return prefix + value + ')'; }
    // ArrayDeque rejects null elements and is not safe for several threads.
    public static Deque newDeque() { return new ArrayDeque(); }
    // A MutableStateFlow holds one current value. Setting an equal value emits nothing, and slow
    // collectors see only the latest value.
    public static kotlinx.coroutines.flow.MutableStateFlow createStateFlow(boolean value) { return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value); }
    // Throws NullPointerException for null; otherwise returns the same value.
    public static <T> T requireNonNull(T value) { return Objects.requireNonNull(value); }
    // An unchecked cast of provider.get().
    public static <T> T unwrapProvider(InstanceProvider provider) { return (T) provider.get(); }
    public static <T> T getConfig(InstanceProvider provider) { return (T) provider.get(); }
    public static <T> T configFrom(InstanceProvider provider) { return (T) provider.get(); }
    // invoke runs the function on each call, and the result is cast unchecked.
    public static <T> T getLogger(kotlin.jvm.functions.Function0 provider) { return (T) provider.invoke(); }
    // The same as getLogger.
    public static <T> T quickPerformanceLogger(kotlin.jvm.functions.Function0 provider) { return (T) provider.invoke(); }

    // Gives 0 when the key is absent, so an absent key and a stored 0 cannot be told apart.
    public static int getIntPref(com.facebook.prefs.shared.FbSharedPreferences prefs, PrefKey key) { return prefs.getInt(key, 0); }
    // prefs must be the preferences type, or ClassCastException is thrown before the read.
    public static int getPrefInt(Object prefs, PrefKey key) { return getIntPref((com.facebook.prefs.shared.FbSharedPreferences) prefs, key); }
    // Gives 0L when the key is absent.
    public static long getSharedLong(com.facebook.prefs.shared.FbSharedPreferences prefs, PrefKey key) { return prefs.getLong(key, 0L); }

    // The same as createSettableFuture.
    public static com.google.common.util.concurrent.SettableFuture createResultFuture() { return com.google.common.util.concurrent.SettableFuture.create(); }

    /** The parts from index on, joined by "/" (a path's later segments). */
    public static String joinFromIndex(List<String> parts, int index) { return String.join("/", parts.subList(index, parts.size())); }

    /** A concurrent map that request handlers keep their pending and finished entries in. */
    public static java.util.concurrent.ConcurrentHashMap newContainer() { return new java.util.concurrent.ConcurrentHashMap<>(); }
    /** A slot that one value can be swapped into from any thread. */
    public static java.util.concurrent.atomic.AtomicReference newConcurrentSlot() { return new java.util.concurrent.atomic.AtomicReference<>(); }
    /** The config that a supplier hands out. */
    public static <T> T contextOf(Supplier2 supplier) { return (T) supplier.get(); }
    /** The handle that a mailbox feature's tasks of the given kind run through. */
    public static MailboxApiHandle getMailboxApiHandle(com.facebook.msys.mca.MailboxFeature feature, int kind) { return CoroutineErrors.acquireApi(feature, kind); }
    // The same call as getMailboxApiHandle, as are the handle helpers down to createApiHandle.
    public static MailboxApiHandle getMailboxApi(com.facebook.msys.mca.MailboxFeature feature, int kind) { return CoroutineErrors.acquireApi(feature, kind); }
    public static MailboxApiHandle getApiHandle(com.facebook.msys.mca.MailboxFeature feature, int kind) { return CoroutineErrors.acquireApi(feature, kind); }
    public static MailboxApiHandle handleFor(com.facebook.msys.mca.MailboxFeature feature, int kind) { return CoroutineErrors.acquireApi(feature, kind); }
    public static MailboxApiHandle acquireApiHandle(com.facebook.msys.mca.MailboxFeature feature, int kind) { return CoroutineErrors.acquireApi(feature, kind); }
    public static MailboxApiHandle apiHandle(com.facebook.msys.mca.MailboxFeature feature, int kind) { return CoroutineErrors.acquireApi(feature, kind); }
    public static MailboxApiHandle createApiHandle(com.facebook.msys.mca.MailboxFeature feature, int kind) { return CoroutineErrors.acquireApi(feature, kind); }
    /** A weak reference to a view or player that a session or host holds without keeping it alive. */
    public static java.lang.ref.WeakReference wrap(android.view.View view) { return new java.lang.ref.WeakReference<>(view); }
    // The same as wrap(View); the player can be collected while only this reference holds it.
    public static java.lang.ref.WeakReference wrap(GrootPlayer player) { return new java.lang.ref.WeakReference<>(player); }
    // The same as getLazyValue.
    public static <T> T unwrap(LazyValue4 lazy) { return (T) lazy.getValue(); }
    // A new counter at 0.
    public static java.util.concurrent.atomic.AtomicInteger traceCounter() { return new java.util.concurrent.atomic.AtomicInteger(); }
    // A new counter at 0.
    public static java.util.concurrent.atomic.AtomicInteger A19() { return new java.util.concurrent.atomic.AtomicInteger(); }
    /** A counter for one plugin call, counted once. */
    public static java.util.concurrent.atomic.AtomicInteger incrementPluginCounter() { return new java.util.concurrent.atomic.AtomicInteger(1); }
    // The same Double cast as getDouble.
    public static double A01(Object config, long key) { return (Double) configValue(config, "getDouble", key); }
    /** An empty map with room for as many entries as list has. */
    public static LinkedHashMap mapFromList(List list) { return new LinkedHashMap<>(Math.max(16, list.size() * 4 / 3 + 1)); }
    // Maps the key's type through ThreadKey.getTypeCode; a null threadKey throws
    // NullPointerException.
    public static int keyTypeCode(com.facebook.messaging.model.threadkey.ThreadKey threadKey) { return com.facebook.messaging.model.threadkey.ThreadKey.getTypeCode(threadKey.type); }
    /** Whether the app's process is not in the foreground now. */
    public static boolean isAppInBackground() {
        // A fresh info object, filled in by the next call.
        android.app.ActivityManager.RunningAppProcessInfo info = new android.app.ActivityManager.RunningAppProcessInfo();
        // Fills in this process's importance; it is a static call that needs no Context.
        android.app.ActivityManager.getMyMemoryState(info);
        // Any importance other than IMPORTANCE_FOREGROUND counts as background here, including
        // IMPORTANCE_VISIBLE and IMPORTANCE_FOREGROUND_SERVICE.
        return info.importance != android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }
    // The same as findView, returning a plain View.
    public static android.view.View findViewById(androidx.fragment.app.Fragment fragment, int id) { return fragment.requireView().findViewById(id); }
    // The same as emojiFromString.
    public static com.facebook.ui.emoji.model.BasicEmoji createEmoji(String value) { return new com.facebook.ui.emoji.model.BasicEmoji(value); }
    // The same formula as addHash.
    public static int combineWith(Object value, int hash) { return 31 * hash + Objects.hashCode(value); }
    // Widens to long before boxing, so the result is a Long, not an Integer.
    public static Long boxLongValue(int value) { return (long) value; }
    // An unchecked cast of provider.get().
    public static <T> T asReporter(InstanceProvider provider) { return (T) provider.get(); }
    /** A failed kotlin.Result carrying the coroutine's error. */
    public static Object wrapCoroutineError(Object error) { return kotlin.ResultKt.createFailure((Throwable) error); }
    /** Parses a run of digits, keeping each parsed value in {@code cache}; null when they don't form a number. */
    public static Number parseNumber(String digits, Map cache) { Number cached = (Number) cache.get(digits); if (cached != null) { return cached; } try { Long value = Long.valueOf(digits); cache.put(digits, value); return value; } catch (NumberFormatException e) { return null; } }
    // Both longs are boxed to Long, and a second call for the same segment replaces the first
    // mapping.
    public static void markSegments(long segment, HashMap predictions, long predictedSegment) { predictions.put(segment, predictedSegment); }
    /** The InboxFolderSource suppliers' trace: opens the section of the method the caller is in and returns its name. */
    public static String onStartName(TraceSession3 session) { session.logMethodCall("InboxFolderSource", "onStart"); return "onStart"; }
    // Opens the getSupportedFlags section under InboxFolderSource and, unlike onStartName, returns
    // nothing.
    public static void beginFlagsTrace(TraceSession3 session) { session.logMethodCall("InboxFolderSource", "getSupportedFlags"); }
    // The same call as getMailboxApiHandle.
    public static MailboxApiHandle getMailboxHandle(com.facebook.msys.mca.MailboxFeature feature, int kind) { return CoroutineErrors.acquireApi(feature, kind); }
    // The same call as getMailboxApiHandle.
    public static MailboxApiHandle openMailbox(com.facebook.msys.mca.MailboxFeature feature, int kind) { return CoroutineErrors.acquireApi(feature, kind); }
    // Capacity 0 makes a rendezvous channel: send suspends until a receiver takes the element, and
    // no element is ever buffered.
    public static kotlinx.coroutines.channels.Channel createChannel() { return kotlinx.coroutines.channels.ChannelKt.Channel(0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null); }
    /** The thread list plugin's gate: opens its section and returns the key its override is looked up by (see CoroutineErrors). */
    public static String getTraceName(TraceSession3 session) { return CoroutineErrors.threadListGate(session); }
    // The same call as getTraceName.
    public static String threadListCheckName(TraceSession3 session) { return CoroutineErrors.threadListGate(session); }
    // The same call as getTraceName.
    public static String obtainFactoryTag(TraceSession3 session) { return CoroutineErrors.threadListGate(session); }
    /** Opens the section of the InboxFolderSource method that the caller is in (its finally closes it with endCall). */
    public static void enterTrace(TraceSession3 session) { ProviderFactory.methodTrace(session, new Throwable().getStackTrace()[1].getMethodName()); }
    /** Sets the log params' "type" to the source (an ActionSource2, or a badge's type). */
    public static void putSource(Object source, LogParams2 params) { params.putEnum(source, "type"); }
    /** A timestamp in nanoseconds, in microseconds. */
    public static long normalizeTimestamp(long nanos) { return java.util.concurrent.TimeUnit.NANOSECONDS.toMicros(nanos); }
    /** What the active network is now (its transports and capabilities), for the logs; "none" without one. */
    public static String connectivityDetail() {
        // Reading the active network needs the ACCESS_NETWORK_STATE permission, or a
        // SecurityException is thrown.
        android.net.ConnectivityManager manager = (android.net.ConnectivityManager) AppContextProvider.get().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // null when the device has no active network.
        android.net.Network network = manager.getActiveNetwork();
        // If the network goes away between the two calls, getNetworkCapabilities returns null and
        // String.valueOf writes "null".
        return network == null ? "none" : String.valueOf(manager.getNetworkCapabilities(network));
    }
    /** After a mailbox request is handed to its handle: a request the handle refused is logged under its id (its futures are already cancelled). */
    public static void trackTask(boolean taken, int requestId) { if (!taken) { android.util.Log.w("CoroutineUtils", "Mailbox request " + requestId + " was not taken by its handle"); } }
    // The decimal form, with a minus sign for negatives.
    public static String formatCount(int count) { return String.valueOf(count); }
    // Stores name under "event_name" on the event.
    public static void setEventName(AnalyticsEvent2 event, String name) { event.putString("event_name", name); }
    // Stores tag under "tag" on the event.
    public static void setLoggerTag(AnalyticsEvent2 event, String tag) { event.putString("tag", tag); }
}
