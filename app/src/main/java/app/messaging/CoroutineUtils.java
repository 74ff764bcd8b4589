package app.messaging;

import java.util.*;

/** Static helpers that the app's files share; each does what its name says. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /** Reads key from whatever config object the caller hands in, through its own typed getter. */
    static Object configValue(Object config, String getter, long key) {
        try {
            return config.getClass().getMethod(getter, long.class).invoke(config, key);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(getter + "(" + key + ") on " + config.getClass().getName(), e);
        }
    }

    public static IllegalStateException A0g() { return new IllegalStateException("A0g"); }
    public static IllegalStateException A1A() { return new IllegalStateException("A1 a"); }
    public static int addHash(Object a0, int a1) { return 31 * a1 + Objects.hashCode(a0); }
    public static int addListHash(Object a0, int a1) { return 31 * a1 + Objects.hashCode(a0); }
    public static IllegalStateException alreadyRunning() { return new IllegalStateException("Already running"); }
    public static double asDouble(Object a0) { return ((Number) a0).doubleValue(); }
    public static float asFloat(Object a0) { return ((Number) a0).floatValue(); }
    public static long asLong(int a0) { return (long) a0; }
    public static String asString(Object a0) { return String.valueOf(a0); }
    public static java.util.concurrent.atomic.AtomicBoolean atomicBoolean(boolean a0) { return new java.util.concurrent.atomic.AtomicBoolean(a0); }
    public static Boolean boxBoolean(boolean a0) { return a0; }
    public static Integer boxInt(int a0) { return a0; }
    public static Long boxLong(long a0) { return a0; }
    public static IllegalStateException callToResumeBeforeInvoke() { return new IllegalStateException("call to 'resume' before 'invoke' with coroutine"); }
    public static IllegalStateException callToResumeError() { return new IllegalStateException("call to 'resume' before 'invoke' with coroutine"); }
    public static IllegalStateException callToResumeException() { return new IllegalStateException("call to 'resume' before 'invoke' with coroutine"); }
    public static IllegalStateException cancellationError() { return new IllegalStateException("Cancellation"); }
    public static IllegalStateException checkFailedError() { return new IllegalStateException("Check failed"); }
    public static IllegalStateException checkFailed() { return new IllegalStateException("Check failed"); }
    public static IllegalStateException closedError() { return new IllegalStateException("Closed"); }
    public static int combineEnumHash(Object a0, int a1) { return 31 * a1 + Objects.hashCode(a0); }
    public static int combineHashWith(Object a0, int a1) { return 31 * a1 + Objects.hashCode(a0); }
    public static int combineHash(Object a0, int a1) { return 31 * a1 + Objects.hashCode(a0); }
    public static int combineListHash(Object a0, int a1) { return 31 * a1 + Objects.hashCode(a0); }
    public static int combineMapHash(Object a0, int a1) { return 31 * a1 + Objects.hashCode(a0); }
    public static int combineNullableHash(Object a0, int a1) { return 31 * a1 + Objects.hashCode(a0); }
    public static int combineObjectHash(Object a0, int a1) { return 31 * a1 + Objects.hashCode(a0); }
    public static int combineWithHash(Object a0, int a1) { return 31 * a1 + Objects.hashCode(a0); }
    public static String concatDropped(String a0, String a1) { return a0 + a1; }
    public static String concatLabelValue(String a0, String a1) { return a0 + a1; }
    public static String concatPrefixed(String a0, String a1) { return a0 + a1; }
    public static String concatStrings(String a0, String a1) { return a0 + a1; }
    public static String concatWithParen(String a0, Object a1) { return a0 + a1; }
    public static String concatWithPrefix(String a0, String a1) { return a0 + a1; }
    public static String concatWithValue(String a0, String a1) { return a0 + a1; }
    public static String concatenate(String a0, Object a1) { return a0 + a1; }
    public static String concat(String a0, Object a1) { return a0 + a1; }
    public static int countOf(Object a0) { return a0 instanceof Map ? ((Map<?, ?>) a0).size() : a0 instanceof Object[] ? ((Object[]) a0).length : a0 instanceof CharSequence ? ((CharSequence) a0).length() : ((Collection<?>) a0).size(); }
    public static IllegalStateException createAlreadyCalled() { return new IllegalStateException("Already called"); }
    public static java.util.concurrent.atomic.AtomicBoolean createAtomicBoolean(boolean a0) { return new java.util.concurrent.atomic.AtomicBoolean(a0); }
    public static java.util.concurrent.atomic.AtomicInteger createAtomicCounter() { return new java.util.concurrent.atomic.AtomicInteger(); }
    public static java.util.concurrent.ConcurrentHashMap createConcurrentHashMap() { return new java.util.concurrent.ConcurrentHashMap<>(); }
    public static java.util.concurrent.ConcurrentHashMap createConcurrentMap() { return new java.util.concurrent.ConcurrentHashMap<>(); }
    public static <T> T createContinuation(Object a0, Object a1, Object a2) { return (T) ((kotlin.coroutines.jvm.internal.BaseContinuationImpl) a2).create(a1, (kotlin.coroutines.Continuation) a0); }
    public static <T> T createCoroutine(Object a0, Object a1, Object a2) { return (T) ((kotlin.coroutines.jvm.internal.BaseContinuationImpl) a2).create(a1, (kotlin.coroutines.Continuation) a0); }
    public static HashMap createCountMap() { return new HashMap<>(); }
    public static java.util.concurrent.atomic.AtomicInteger createCounter() { return new java.util.concurrent.atomic.AtomicInteger(); }
    public static IllegalStateException createDirFailure() { return new IllegalStateException("Dir failure"); }
    public static RuntimeException createError() { return new RuntimeException(""); }
    public static RuntimeException createException() { return new RuntimeException(""); }
    public static RuntimeException createException(String a0) { return new RuntimeException(a0); }
    public static <T> T createFor(Object a0, Object a1, Object a2) { return (T) ((kotlin.coroutines.jvm.internal.BaseContinuationImpl) a2).create(a1, (kotlin.coroutines.Continuation) a0); }
    public static android.os.Handler createHandler() { return new android.os.Handler(android.os.Looper.getMainLooper()); }
    public static HashMap createHashMap(Object a0) { return new HashMap<>((Map) a0); }
    public static IllegalArgumentException createIllegalArgument() { return new IllegalArgumentException("Illegal argument"); }
    public static IllegalStateException createIllegalResumeError() { return new IllegalStateException("call to 'resume' before 'invoke' with coroutine"); }
    public static IllegalStateException createIllegalResumeException() { return new IllegalStateException("call to 'resume' before 'invoke' with coroutine"); }
    public static IllegalStateException createIllegalStateException() { return new IllegalStateException("Illegal state"); }
    public static IllegalStateException createIllegalState() { return new IllegalStateException("Illegal state"); }
    public static IllegalStateException createIllegalWeight() { return new IllegalStateException("Illegal weight"); }
    public static android.content.Intent createIntent(Object a0, Object a1) { return new android.content.Intent((android.content.Context) a0, (Class<?>) a1); }
    public static IllegalStateException createInvalidFolderException() { return new IllegalStateException("Invalid folder"); }
    public static <T> T createLambda(Object a0, Object a1, Object a2) { return (T) ((kotlin.coroutines.jvm.internal.BaseContinuationImpl) a2).create(a1, (kotlin.coroutines.Continuation) a0); }
    public static LinkedHashSet createLinkedHashSet() { return new LinkedHashSet<>(); }
    public static ArrayList createList() { return new ArrayList<>(); }
    public static IllegalStateException createLoadError(String a0, Object a1) { return new IllegalStateException(a0 + a1); }
    public static Object createLock() { return new Object(); }
    public static LinkedHashMap createMap() { return new LinkedHashMap<>(); }
    public static IllegalStateException createMissingStateError() { return new IllegalStateException("Missing state"); }
    public static HashSet createMutableSet() { return new HashSet<>(); }
    public static kotlin.NoWhenBranchMatchedException createNoWhenBranch() { return new kotlin.NoWhenBranchMatchedException(); }
    public static IllegalStateException createNotSingleException() { return new IllegalStateException("Not single"); }
    public static IllegalStateException createResumeBeforeInvokeError() { return new IllegalStateException("call to 'resume' before 'invoke' with coroutine"); }
    public static IllegalStateException createResumeBeforeInvokeException() { return new IllegalStateException("call to 'resume' before 'invoke' with coroutine"); }
    public static IllegalStateException createResumeError() { return new IllegalStateException("call to 'resume' before 'invoke' with coroutine"); }
    public static com.google.common.util.concurrent.SettableFuture createSettableFuture() { return com.google.common.util.concurrent.SettableFuture.create(); }
    public static LinkedHashSet createSet() { return new LinkedHashSet<>(); }
    public static IllegalStateException createStateError() { return new IllegalStateException("State"); }
    public static IllegalStateException createStateException() { return new IllegalStateException("State"); }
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
    public static UnsupportedOperationException createUnsupportedError() { return new UnsupportedOperationException("Unsupported"); }
    public static UnsupportedOperationException createUnsupported() { return new UnsupportedOperationException("Unsupported"); }
    public static UnsupportedOperationException createUnsupported(String a0) { return new UnsupportedOperationException(a0); }
    public static java.lang.ref.WeakReference createWeakReference(Object a0) { return new java.lang.ref.WeakReference<>(a0); }
    public static <T> T create(Object a0, Object a1, Object a2) { return (T) ((kotlin.coroutines.jvm.internal.BaseContinuationImpl) a2).create(a1, (kotlin.coroutines.Continuation) a0); }
    public static <T> T elementAt(Object a0, int a1) { return (T) ((List<?>) a0).get(a1); }
    public static IllegalStateException emptyCollectionException() { return new IllegalStateException("Empty collection"); }
    public static HashSet emptySet() { return new HashSet<>(); }
    public static int enumHashCode(Object a0) { return Objects.hashCode(a0); }
    public static IllegalStateException exceptionExtractor() { return new IllegalStateException("Exception extractor"); }
    public static IllegalStateException exceptionOf(String a0) { return new IllegalStateException(a0); }
    public static int finalHash(Object a0, int a1) { return 31 * a1 + Objects.hashCode(a0); }
    public static int finishHash(Object a0, int a1) { return 31 * a1 + Objects.hashCode(a0); }
    public static int finishListHash(Object a0, int a1) { return 31 * a1 + Objects.hashCode(a0); }
    public static <T> T firstElement(Object a0) { return (T) kotlin.collections.CollectionsKt.first((Iterable) a0); }
    public static <T> T firstItem(Object a0) { return (T) kotlin.collections.CollectionsKt.first((Iterable) a0); }
    public static <T> T firstOf(Object a0) { return (T) kotlin.collections.CollectionsKt.first((Iterable) a0); }
    public static <T> T firstOrNull(Object a0) { return (T) kotlin.collections.CollectionsKt.firstOrNull((Iterable) a0); }
    public static <T> T first(Object a0) { return (T) kotlin.collections.CollectionsKt.first((Iterable) a0); }
    public static float floatValue(Object a0) { return ((Number) a0).floatValue(); }
    public static <T> T getAt(Object a0, int a1) { return (T) ((List<?>) a0).get(a1); }
    public static boolean getBoolConfig(Object a0, long a1) { return (Boolean) configValue(a0, "getBoolean", a1); }
    public static boolean getBoolParam(Object a0, long a1) { return (Boolean) configValue(a0, "getBoolean", a1); }
    public static boolean getBooleanConfig(Object a0, long a1) { return (Boolean) configValue(a0, "getBoolean", a1); }
    public static boolean getBooleanConfig(Object a0, Object a1, long a2) { return (Boolean) configValue(a1, "getBoolean", a2); }
    public static boolean getBooleanFlagWithParams(Object a0, Object a1, long a2) { return (Boolean) configValue(a1, "getBoolean", a2); }
    public static boolean getBooleanFlag(Object a0, long a1) { return (Boolean) configValue(a0, "getBoolean", a1); }
    public static boolean getBooleanFor(Object a0, long a1) { return (Boolean) configValue(a0, "getBoolean", a1); }
    public static boolean getBooleanFromConfig(Object a0, long a1) { return (Boolean) configValue(a0, "getBoolean", a1); }
    public static boolean getBooleanFromLookup(Object a0, long a1) { return (Boolean) configValue(a0, "getBoolean", a1); }
    public static boolean getBooleanGate(Object a0, long a1) { return (Boolean) configValue(a0, "getBoolean", a1); }
    public static boolean getBooleanParam(Object a0, long a1) { return (Boolean) configValue(a0, "getBoolean", a1); }
    public static boolean getBooleanParam(Object a0, Object a1, long a2) { return (Boolean) configValue(a1, "getBoolean", a2); }
    public static boolean getBooleanValue(Object a0, long a1) { return (Boolean) configValue(a0, "getBoolean", a1); }
    public static boolean getBooleanValue(Object a0, Object a1, long a2) { return (Boolean) configValue(a1, "getBoolean", a2); }
    public static boolean getBooleanWithGroup(Object a0, Object a1, long a2) { return (Boolean) configValue(a1, "getBoolean", a2); }
    public static boolean getBooleanWithOptions(Object a0, Object a1, long a2) { return (Boolean) configValue(a1, "getBoolean", a2); }
    public static boolean getBoolean(Object a0, long a1) { return (Boolean) configValue(a0, "getBoolean", a1); }
    public static boolean getBoolean(Object a0, Object a1, long a2) { return (Boolean) configValue(a1, "getBoolean", a2); }
    public static boolean getBool(Object a0, long a1) { return (Boolean) configValue(a0, "getBoolean", a1); }
    public static boolean getConfigBoolean(Object a0, long a1) { return (Boolean) configValue(a0, "getBoolean", a1); }
    public static int getConfigInt(Object a0, long a1) { return ((Number) configValue(a0, "getLong", a1)).intValue(); }
    public static long getConfigLongWithOptions(Object a0, Object a1, long a2) { return (Long) configValue(a1, "getLong", a2); }
    public static long getConfigLong(Object a0, long a1) { return (Long) configValue(a0, "getLong", a1); }
    public static long getConfigLong(Object a0, Object a1, long a2) { return (Long) configValue(a1, "getLong", a2); }
    public static double getDouble(Object a0, long a1) { return (Double) configValue(a0, "getDouble", a1); }
    public static int getExperimentInt(Object a0, long a1) { return ((Number) configValue(a0, "getLong", a1)).intValue(); }
    public static long getExperimentLong(Object a0, Object a1, long a2) { return (Long) configValue(a1, "getLong", a2); }
    public static <T> T getFirst(Object a0) { return (T) kotlin.collections.CollectionsKt.first((Iterable) a0); }
    public static boolean getFlag(Object a0, long a1) { return (Boolean) configValue(a0, "getBoolean", a1); }
    public static boolean getGroupBoolean(Object a0, Object a1, long a2) { return (Boolean) configValue(a1, "getBoolean", a2); }
    public static int getIntConfigValue(Object a0, long a1) { return ((Number) configValue(a0, "getLong", a1)).intValue(); }
    public static int getIntConfig(Object a0, long a1) { return ((Number) configValue(a0, "getLong", a1)).intValue(); }
    public static boolean getIntFlag(Object a0, long a1) { return (Boolean) configValue(a0, "getBoolean", a1); }
    public static int getIntParam(Object a0, long a1) { return ((Number) configValue(a0, "getLong", a1)).intValue(); }
    public static int getIntValue(Object a0, long a1) { return ((Number) configValue(a0, "getLong", a1)).intValue(); }
    public static int getInt(Object a0, long a1) { return ((Number) configValue(a0, "getLong", a1)).intValue(); }
    public static <T> T getItem(Object a0, int a1) { return (T) ((List<?>) a0).get(a1); }
    public static long getLongConfig(Object a0, long a1) { return (Long) configValue(a0, "getLong", a1); }
    public static long getLongConfig(Object a0, Object a1, long a2) { return (Long) configValue(a1, "getLong", a2); }
    public static long getLongFromConfig(Object a0, long a1) { return (Long) configValue(a0, "getLong", a1); }
    public static long getLongParam(Object a0, long a1) { return (Long) configValue(a0, "getLong", a1); }
    public static long getLongParam(Object a0, Object a1, long a2) { return (Long) configValue(a1, "getLong", a2); }
    public static long getLongValue(Object a0) { return ((Number) a0).longValue(); }
    public static long getLongValue(Object a0, long a1) { return (Long) configValue(a0, "getLong", a1); }
    public static long getLongValue(Object a0, Object a1, long a2) { return (Long) configValue(a1, "getLong", a2); }
    public static long getLong(Object a0, long a1) { return (Long) configValue(a0, "getLong", a1); }
    public static long getLong(Object a0, Object a1, long a2) { return (Long) configValue(a1, "getLong", a2); }
    public static boolean getMobileConfigBoolean(Object a0, long a1) { return (Boolean) configValue(a0, "getBoolean", a1); }
    public static boolean getMobileConfigBool(Object a0, long a1) { return (Boolean) configValue(a0, "getBoolean", a1); }
    public static int getMobileConfigInt(Object a0, long a1) { return ((Number) configValue(a0, "getLong", a1)).intValue(); }
    public static long getMobileConfigLong(Object a0, long a1) { return (Long) configValue(a0, "getLong", a1); }
    public static int getSize(Object a0) { return a0 instanceof Map ? ((Map<?, ?>) a0).size() : a0 instanceof Object[] ? ((Object[]) a0).length : a0 instanceof CharSequence ? ((CharSequence) a0).length() : ((Collection<?>) a0).size(); }
    public static int hashCharSequence(Object a0) { return Objects.hashCode(a0); }
    public static int hashCodeOfList(Object a0) { return Objects.hashCode(a0); }
    public static int hashCodeOf(Object a0) { return Objects.hashCode(a0); }
    public static int hashCodeOrZero(Object a0) { return Objects.hashCode(a0); }
    public static int hashInto(Object a0, int a1) { return 31 * a1 + Objects.hashCode(a0); }
    public static int hashListSeeded(Object a0, int a1) { return 31 * a1 + Objects.hashCode(a0); }
    public static int hashListWithSeed(Object a0, int a1) { return 31 * a1 + Objects.hashCode(a0); }
    public static int hashList(Object a0) { return Objects.hashCode(a0); }
    public static int hashMapInto(Object a0, int a1) { return 31 * a1 + Objects.hashCode(a0); }
    public static int hashNonNull(Object a0) { return Objects.hashCode(a0); }
    public static int hashNullableString(String a0) { return Objects.hashCode(a0); }
    public static int hashNullable(Object a0) { return Objects.hashCode(a0); }
    public static int hashObjectWithSeed(Object a0, int a1) { return 31 * a1 + Objects.hashCode(a0); }
    public static int hashObject(Object a0) { return Objects.hashCode(a0); }
    public static int hashOfList(Object a0) { return Objects.hashCode(a0); }
    public static int hashOfNullable(String a0) { return Objects.hashCode(a0); }
    public static int hashOfObject(Object a0) { return Objects.hashCode(a0); }
    public static int hashOfString(String a0) { return Objects.hashCode(a0); }
    public static int hashOfType(Object a0) { return Objects.hashCode(a0); }
    public static int hashOf(Object a0) { return Objects.hashCode(a0); }
    public static int hashOrZero(Object a0) { return Objects.hashCode(a0); }
    public static int hashStart(String a0) { return Objects.hashCode(a0) * 31; }
    public static int hashStringOf(String a0) { return Objects.hashCode(a0); }
    public static int hashStringOrZero(String a0) { return Objects.hashCode(a0); }
    public static int hashString(String a0) { return Objects.hashCode(a0); }
    public static int hashTimes31(String a0) { return Objects.hashCode(a0) * 31; }
    public static int hashWithSeed(Object a0, int a1) { return 31 * a1 + Objects.hashCode(a0); }
    public static int hashWith(Object a0, int a1) { return 31 * a1 + Objects.hashCode(a0); }
    public static int hash(int a0) { return a0; }
    public static int identityHash(Object a0) { return Objects.hashCode(a0); }
    public static IllegalArgumentException illegalArgument() { return new IllegalArgumentException("Illegal argument"); }
    public static IllegalStateException illegalCoroutineState() { return new IllegalStateException("Illegal coroutine state"); }
    public static IllegalStateException illegalEnumValue() { return new IllegalStateException("Illegal enum value"); }
    public static IllegalStateException illegalLabelException() { return new IllegalStateException("Illegal label"); }
    public static IllegalStateException illegalResumeError() { return new IllegalStateException("call to 'resume' before 'invoke' with coroutine"); }
    public static IllegalStateException illegalResumeException() { return new IllegalStateException("call to 'resume' before 'invoke' with coroutine"); }
    public static IllegalStateException illegalResumeState() { return new IllegalStateException("call to 'resume' before 'invoke' with coroutine"); }
    public static IllegalStateException illegalResume() { return new IllegalStateException("call to 'resume' before 'invoke' with coroutine"); }
    public static IllegalStateException illegalStateAlt() { return new IllegalStateException("Illegal state alt"); }
    public static IllegalStateException illegalStateCall() { return new IllegalStateException("Illegal state call"); }
    public static IllegalStateException illegalStateError() { return new IllegalStateException("Illegal state"); }
    public static IllegalStateException illegalStateException() { return new IllegalStateException("Illegal state"); }
    public static IllegalStateException illegalStateFailure() { return new IllegalStateException("Illegal state failure"); }
    public static IllegalStateException illegalStateLabel() { return new IllegalStateException("Illegal state label"); }
    public static IllegalStateException illegalStateOnResume() { return new IllegalStateException("call to 'resume' before 'invoke' with coroutine"); }
    public static IllegalStateException illegalStateResume() { return new IllegalStateException("call to 'resume' before 'invoke' with coroutine"); }
    public static IllegalStateException illegalStateUnexpected() { return new IllegalStateException("Illegal state unexpected"); }
    public static IllegalStateException illegalState() { return new IllegalStateException("Illegal state"); }
    public static IllegalStateException illegalState(String a0) { return new IllegalStateException(a0); }
    public static IllegalStateException illegalTypeError() { return new IllegalStateException("Illegal type"); }
    public static int initialHash(String a0) { return Objects.hashCode(a0); }
    public static android.content.Intent intentFor(Object a0, Object a1) { return new android.content.Intent((android.content.Context) a0, (Class<?>) a1); }
    public static IllegalStateException invalidBranchException() { return new IllegalStateException("Invalid branch"); }
    public static IllegalStateException invalidLabelError() { return new IllegalStateException("Invalid label"); }
    public static IllegalStateException invalidLabelException() { return new IllegalStateException("Invalid label"); }
    public static IllegalStateException invalidLabel() { return new IllegalStateException("Invalid label"); }
    public static IllegalStateException invalidResumeState() { return new IllegalStateException("call to 'resume' before 'invoke' with coroutine"); }
    public static IllegalStateException invalidStateError() { return new IllegalStateException("Invalid state"); }
    public static IllegalStateException invalidStateException() { return new IllegalStateException("Invalid state"); }
    public static IllegalStateException invalidState() { return new IllegalStateException("Invalid state"); }
    public static boolean isConfigEnabled(Object a0, long a1) { return (Boolean) configValue(a0, "getBoolean", a1); }
    public static boolean isConfigEnabled(Object a0, Object a1, long a2) { return (Boolean) configValue(a1, "getBoolean", a2); }
    public static boolean isEmpty(Object a0) { return a0 == null || (a0 instanceof CharSequence ? ((CharSequence) a0).length() == 0 : a0 instanceof Map ? ((Map<?, ?>) a0).isEmpty() : a0 instanceof Object[] ? ((Object[]) a0).length == 0 : ((Collection<?>) a0).isEmpty()); }
    public static boolean isEnabledByConfig(Object a0, long a1) { return (Boolean) configValue(a0, "getBoolean", a1); }
    public static boolean isEnabledConfig(Object a0, long a1) { return (Boolean) configValue(a0, "getBoolean", a1); }
    public static boolean isEnabledFlag(Object a0, long a1) { return (Boolean) configValue(a0, "getBoolean", a1); }
    public static boolean isEnabledForConfig(Object a0, long a1) { return (Boolean) configValue(a0, "getBoolean", a1); }
    public static boolean isEnabledWithParams(Object a0, Object a1, long a2) { return (Boolean) configValue(a1, "getBoolean", a2); }
    public static boolean isEnabled(Object a0, long a1) { return (Boolean) configValue(a0, "getBoolean", a1); }
    public static boolean isEnabled(Object a0, Object a1, long a2) { return (Boolean) configValue(a1, "getBoolean", a2); }
    public static boolean isExperimentEnabled(Object a0, long a1) { return (Boolean) configValue(a0, "getBoolean", a1); }
    public static boolean isExperimentEnabled(Object a0, Object a1, long a2) { return (Boolean) configValue(a1, "getBoolean", a2); }
    public static boolean isFeatureEnabled(Object a0, long a1) { return (Boolean) configValue(a0, "getBoolean", a1); }
    public static boolean isFeatureEnabled(Object a0, Object a1, long a2) { return (Boolean) configValue(a1, "getBoolean", a2); }
    public static boolean isFlagEnabled(Object a0, long a1) { return (Boolean) configValue(a0, "getBoolean", a1); }
    public static boolean isFlagOnFor(Object a0, Object a1, long a2) { return (Boolean) configValue(a1, "getBoolean", a2); }
    public static boolean isFlagOn(Object a0, long a1) { return (Boolean) configValue(a0, "getBoolean", a1); }
    public static boolean isFlagSet(Object a0, long a1) { return (Boolean) configValue(a0, "getBoolean", a1); }
    public static boolean isGateEnabled(Object a0, long a1) { return (Boolean) configValue(a0, "getBoolean", a1); }
    public static boolean isGateOn(Object a0, long a1) { return (Boolean) configValue(a0, "getBoolean", a1); }
    public static boolean isGateOpen(Object a0, long a1) { return (Boolean) configValue(a0, "getBoolean", a1); }
    public static boolean isGatedEnabled(Object a0, long a1) { return (Boolean) configValue(a0, "getBoolean", a1); }
    public static boolean isGatedOn(Object a0, long a1) { return (Boolean) configValue(a0, "getBoolean", a1); }
    public static boolean isGated(Object a0, long a1) { return (Boolean) configValue(a0, "getBoolean", a1); }
    public static boolean isGatekeeperEnabled(Object a0, long a1) { return (Boolean) configValue(a0, "getBoolean", a1); }
    public static boolean isGatingEnabled(Object a0, long a1) { return (Boolean) configValue(a0, "getBoolean", a1); }
    public static boolean isGroupEnabled(Object a0, Object a1, long a2) { return (Boolean) configValue(a1, "getBoolean", a2); }
    public static boolean isLongFlagEnabled(Object a0, long a1) { return (Boolean) configValue(a0, "getBoolean", a1); }
    public static boolean isLongFlagSet(Object a0, long a1) { return (Boolean) configValue(a0, "getBoolean", a1); }
    public static boolean isLongParamEnabled(Object a0, Object a1, long a2) { return (Boolean) configValue(a1, "getBoolean", a2); }
    public static boolean isMobileConfigBoolEnabled(Object a0, long a1) { return (Boolean) configValue(a0, "getBoolean", a1); }
    public static boolean isMobileConfigEnabled(Object a0, long a1) { return (Boolean) configValue(a0, "getBoolean", a1); }
    public static boolean isOptionEnabled(Object a0, Object a1, long a2) { return (Boolean) configValue(a1, "getBoolean", a2); }
    public static boolean isParamEnabled(Object a0, long a1) { return (Boolean) configValue(a0, "getBoolean", a1); }
    public static boolean isSwitchOn(Object a0, long a1) { return (Boolean) configValue(a0, "getBoolean", a1); }
    public static <T> T itemAt(Object a0, int a1) { return (T) ((List<?>) a0).get(a1); }
    public static Iterator iteratorOf(Object a0) { return a0 instanceof Map ? ((Map<?, ?>) a0).entrySet().iterator() : ((Iterable<?>) a0).iterator(); }
    public static <T> T keyOf(Object a0) { return (T) ((Map.Entry<?, ?>) a0).getKey(); }
    public static <T> T lastElement(Object a0) { return (T) kotlin.collections.CollectionsKt.last((List) a0); }
    public static int lastIndexOf(Object a0) { return ((Collection<?>) a0).size() - 1; }
    public static int lastIndex(Object a0) { return ((Collection<?>) a0).size() - 1; }
    public static int leadingHash(String a0) { return Objects.hashCode(a0); }
    public static int listHashWithSeed(Object a0, int a1) { return 31 * a1 + Objects.hashCode(a0); }
    public static int listHash(Object a0) { return Objects.hashCode(a0); }
    public static int listHash(Object a0, int a1) { return 31 * a1 + Objects.hashCode(a0); }
    public static IllegalStateException mismatchError() { return new IllegalStateException("Mismatch"); }
    public static IllegalStateException missingState() { return new IllegalStateException("Missing state"); }
    public static IllegalStateException missingValue() { return new IllegalStateException("Missing value"); }
    public static int mixHash(Object a0, int a1) { return 31 * a1 + Objects.hashCode(a0); }
    public static IllegalStateException mkdirFailure() { return new IllegalStateException("Mkdir failure"); }
    public static ArrayList newArrayList() { return new ArrayList<>(); }
    public static java.util.concurrent.atomic.AtomicBoolean newAtomicBoolean(boolean a0) { return new java.util.concurrent.atomic.AtomicBoolean(a0); }
    public static java.util.concurrent.atomic.AtomicInteger newAtomicCounter() { return new java.util.concurrent.atomic.AtomicInteger(); }
    public static java.util.concurrent.atomic.AtomicInteger newAtomicInteger() { return new java.util.concurrent.atomic.AtomicInteger(); }
    public static ArrayList newCollection() { return new ArrayList<>(); }
    public static java.util.concurrent.ConcurrentHashMap newConcurrentHashMap() { return new java.util.concurrent.ConcurrentHashMap<>(); }
    public static java.util.concurrent.ConcurrentHashMap newConcurrentMap() { return new java.util.concurrent.ConcurrentHashMap<>(); }
    public static IllegalStateException newCoroutineError() { return new IllegalStateException("Coroutine"); }
    public static java.util.concurrent.atomic.AtomicInteger newCounter() { return new java.util.concurrent.atomic.AtomicInteger(); }
    public static RuntimeException newError() { return new RuntimeException(""); }
    public static RuntimeException newError(Object a0) { return new RuntimeException(String.valueOf(a0)); }
    public static RuntimeException newException() { return new RuntimeException(""); }
    public static RuntimeException newException(String a0) { return new RuntimeException(a0); }
    public static java.util.concurrent.atomic.AtomicBoolean newFlag(boolean a0) { return new java.util.concurrent.atomic.AtomicBoolean(a0); }
    public static HashMap newHashMapWithCapacity(Object a0) { return new HashMap<>((Map) a0); }
    public static LinkedHashMap newHashMap() { return new LinkedHashMap<>(); }
    public static HashMap newHashMap(Object a0) { return new HashMap<>((Map) a0); }
    public static HashSet newHashSet() { return new HashSet<>(); }
    public static IllegalStateException newIllegalResumeException() { return new IllegalStateException("call to 'resume' before 'invoke' with coroutine"); }
    public static IllegalStateException newIllegalStateError() { return new IllegalStateException("Illegal state"); }
    public static IllegalStateException newIllegalStateException() { return new IllegalStateException("Illegal state"); }
    public static IllegalStateException newIllegalState() { return new IllegalStateException("Illegal state"); }
    public static android.content.Intent newIntent(Object a0, Object a1) { return new android.content.Intent((android.content.Context) a0, (Class<?>) a1); }
    public static org.json.JSONObject newJSONObject(String a0) { try { return new org.json.JSONObject(a0); } catch (org.json.JSONException e) { throw new IllegalArgumentException(e); } }
    public static LinkedHashMap newLinkedHashMapWithCapacity(Object a0) { return new LinkedHashMap<>((Map) a0); }
    public static LinkedHashMap newLinkedHashMap() { return new LinkedHashMap<>(); }
    public static LinkedHashMap newLinkedHashMap(Object a0) { return new LinkedHashMap<>((Map) a0); }
    public static LinkedHashSet newLinkedHashSet() { return new LinkedHashSet<>(); }
    public static ArrayList newLinkedList() { return new ArrayList<>(); }
    public static LinkedHashMap newLinkedMap() { return new LinkedHashMap<>(); }
    public static LinkedHashSet newLinkedSet() { return new LinkedHashSet<>(); }
    public static Object newLock() { return new Object(); }
    public static LinkedHashMap newMapFrom(Object a0) { return new LinkedHashMap<>((Map) a0); }
    public static LinkedHashMap newMapWithCapacity(Object a0) { return new LinkedHashMap<>((Map) a0); }
    public static HashMap newMapWithSize(Object a0) { return new HashMap<>((Map) a0); }
    public static LinkedHashMap newMap() { return new LinkedHashMap<>(); }
    public static LinkedHashMap newMap(Object a0) { return new LinkedHashMap<>((Map) a0); }
    public static ArrayList newMutableCollection() { return new ArrayList<>(); }
    public static ArrayList newMutableList() { return new ArrayList<>(); }
    public static LinkedHashMap newMutableMap() { return new LinkedHashMap<>(); }
    public static HashSet newMutableSet() { return new HashSet<>(); }
    public static kotlin.NoWhenBranchMatchedException newNoWhenBranchMatchedException() { return new kotlin.NoWhenBranchMatchedException(); }
    public static kotlin.NoWhenBranchMatchedException newNoWhenBranchMatched() { return new kotlin.NoWhenBranchMatchedException(); }
    public static IllegalStateException newResumeError() { return new IllegalStateException("call to 'resume' before 'invoke' with coroutine"); }
    public static IllegalStateException newResumeException() { return new IllegalStateException("call to 'resume' before 'invoke' with coroutine"); }
    public static com.google.common.util.concurrent.SettableFuture newSettableFuture() { return com.google.common.util.concurrent.SettableFuture.create(); }
    public static LinkedHashSet newSet() { return new LinkedHashSet<>(); }
    public static HashMap newSizedMap(int a0) { return new HashMap<>(a0); }
    public static IllegalStateException newStateError() { return new IllegalStateException("State"); }
    public static IllegalStateException newStateException() { return new IllegalStateException("State"); }
    public static LinkedHashMap newStringMap() { return new LinkedHashMap<>(); }
    public static HashSet newStringSet() { return new HashSet<>(); }
    public static IllegalStateException newUnexpectedArchiveState() { return new IllegalStateException("Unexpected archive state"); }
    public static IllegalStateException newUnexpectedStateException() { return new IllegalStateException("Unexpected state"); }
    public static IllegalStateException newUnexpectedValueException() { return new IllegalStateException("Unexpected value"); }
    public static IllegalStateException newUnknownMode() { return new IllegalStateException("Unknown mode"); }
    public static IllegalStateException newUnmatchedBranchException() { return new IllegalStateException("Unmatched branch"); }
    public static UnsupportedOperationException newUnsupportedException() { return new UnsupportedOperationException("Unsupported"); }
    public static UnsupportedOperationException newUnsupportedException(String a0) { return new UnsupportedOperationException(a0); }
    public static UnsupportedOperationException newUnsupportedSpec() { return new UnsupportedOperationException("Unsupported spec"); }
    public static UnsupportedOperationException newUnsupported(String a0) { return new UnsupportedOperationException(a0); }
    public static java.lang.ref.WeakReference newWeakReference(Object a0) { return new java.lang.ref.WeakReference<>(a0); }
    public static java.lang.ref.WeakReference newWeakRef(Object a0) { return new java.lang.ref.WeakReference<>(a0); }
    public static Map.Entry nextEntry(Object a0) { return (Map.Entry) ((Iterator<?>) a0).next(); }
    public static int nextInt(Object a0) { return ((Number) ((Iterator<?>) a0).next()).intValue(); }
    public static <T> T nextItem(Object a0) { return (T) ((Iterator<?>) a0).next(); }
    public static <T> T nextPair(Object a0) { return (T) ((Iterator<?>) a0).next(); }
    public static <T> T next(Object a0) { return (T) ((Iterator<?>) a0).next(); }
    public static IllegalStateException noBranchMatched() { return new IllegalStateException("No branch matched"); }
    public static IllegalStateException noMatchingBranch() { return new IllegalStateException("No matching branch"); }
    public static IllegalStateException noSuchElement() { return new IllegalStateException("No such element"); }
    public static kotlin.NoWhenBranchMatchedException noWhenBranchMatchedError() { return new kotlin.NoWhenBranchMatchedException(); }
    public static kotlin.NoWhenBranchMatchedException noWhenBranchMatchedException() { return new kotlin.NoWhenBranchMatchedException(); }
    public static kotlin.NoWhenBranchMatchedException noWhenBranchMatched() { return new kotlin.NoWhenBranchMatchedException(); }
    public static kotlin.NoWhenBranchMatchedException noWhenBranch() { return new kotlin.NoWhenBranchMatchedException(); }
    public static UnsupportedOperationException notImplemented(String a0) { return new UnsupportedOperationException(a0); }
    public static int nullSafeHashCode(String a0) { return Objects.hashCode(a0); }
    public static int nullSafeHashObject(Object a0) { return Objects.hashCode(a0); }
    public static int nullSafeHash(Object a0) { return Objects.hashCode(a0); }
    public static int nullSafeStringHash(String a0) { return Objects.hashCode(a0); }
    public static IllegalStateException nullValueException() { return new IllegalStateException("Null value"); }
    public static int nullableHashCode(String a0) { return Objects.hashCode(a0); }
    public static int nullableHashWithSeed(Object a0, int a1) { return 31 * a1 + Objects.hashCode(a0); }
    public static int nullableHash(Object a0) { return Objects.hashCode(a0); }
    public static int nullableListHash(Object a0) { return Objects.hashCode(a0); }
    public static int nullableStringHash(String a0) { return Objects.hashCode(a0); }
    public static int objectHashCode(Object a0) { return Objects.hashCode(a0); }
    public static int objectHashOrZero(Object a0) { return Objects.hashCode(a0); }
    public static int objectHashWithSeed(Object a0, int a1) { return 31 * a1 + Objects.hashCode(a0); }
    public static int objectHash(Object a0) { return Objects.hashCode(a0); }
    public static int ordinalHash(Object a0) { return Objects.hashCode(a0); }
    public static org.json.JSONObject parseJSONObject(String a0) { try { return new org.json.JSONObject(a0); } catch (org.json.JSONException e) { throw new IllegalArgumentException(e); } }
    public static org.json.JSONObject parseJson(String a0) { try { return new org.json.JSONObject(a0); } catch (org.json.JSONException e) { throw new IllegalArgumentException(e); } }
    public static boolean readBoolNoGroup(Object a0, long a1) { return (Boolean) configValue(a0, "getBoolean", a1); }
    public static boolean readBooleanConfig(Object a0, long a1) { return (Boolean) configValue(a0, "getBoolean", a1); }
    public static boolean readBooleanConfig(Object a0, Object a1, long a2) { return (Boolean) configValue(a1, "getBoolean", a2); }
    public static boolean readBooleanFlag(Object a0, long a1) { return (Boolean) configValue(a0, "getBoolean", a1); }
    public static boolean readBoolean(Object a0, long a1) { return (Boolean) configValue(a0, "getBoolean", a1); }
    public static boolean readBoolean(Object a0, Object a1, long a2) { return (Boolean) configValue(a1, "getBoolean", a2); }
    public static boolean readBool(Object a0, long a1) { return (Boolean) configValue(a0, "getBoolean", a1); }
    public static boolean readBool(Object a0, Object a1, long a2) { return (Boolean) configValue(a1, "getBoolean", a2); }
    public static long readConfigLong(Object a0, Object a1, long a2) { return (Long) configValue(a1, "getLong", a2); }
    public static int readIntConfig(Object a0, long a1) { return ((Number) configValue(a0, "getLong", a1)).intValue(); }
    public static int readIntParam(Object a0, long a1) { return ((Number) configValue(a0, "getLong", a1)).intValue(); }
    public static int readInt(Object a0, long a1) { return ((Number) configValue(a0, "getLong", a1)).intValue(); }
    public static long readLong(Object a0, long a1) { return (Long) configValue(a0, "getLong", a1); }
    public static int referenceHash(Object a0) { return Objects.hashCode(a0); }
    public static IllegalStateException requestFailedError() { return new IllegalStateException("Request failed"); }
    public static IllegalStateException resumeBeforeInvokeError() { return new IllegalStateException("call to 'resume' before 'invoke' with coroutine"); }
    public static IllegalStateException resumeBeforeInvokeException() { return new IllegalStateException("call to 'resume' before 'invoke' with coroutine"); }
    public static IllegalStateException resumeBeforeInvoke() { return new IllegalStateException("call to 'resume' before 'invoke' with coroutine"); }
    public static IllegalStateException resumeError() { return new IllegalStateException("call to 'resume' before 'invoke' with coroutine"); }
    public static IllegalStateException resumeStateError() { return new IllegalStateException("call to 'resume' before 'invoke' with coroutine"); }
    public static int safeHashCode(String a0) { return Objects.hashCode(a0); }
    public static int safeHashCoroutine(String a0) { return Objects.hashCode(a0); }
    public static int safeHash(Object a0) { return Objects.hashCode(a0); }
    public static int safeStringHash(String a0) { return Objects.hashCode(a0); }
    public static int scaledHashCode(String a0) { return Objects.hashCode(a0) * 31; }
    public static int scaledHash(Object a0) { return Objects.hashCode(a0) * 31; }
    public static int scaledStringHash(String a0) { return Objects.hashCode(a0) * 31; }
    public static int seedHash(String a0) { return Objects.hashCode(a0); }
    public static int seededHash(String a0) { return Objects.hashCode(a0); }
    public static int seededHash(Object a0, int a1) { return 31 * a1 + Objects.hashCode(a0); }
    public static int seededReferenceHash(Object a0, int a1) { return 31 * a1 + Objects.hashCode(a0); }
    public static int sizeOf(Object a0) { return a0 instanceof Map ? ((Map<?, ?>) a0).size() : a0 instanceof Object[] ? ((Object[]) a0).length : a0 instanceof CharSequence ? ((CharSequence) a0).length() : ((Collection<?>) a0).size(); }
    public static int size(Object a0) { return a0 instanceof Map ? ((Map<?, ?>) a0).size() : a0 instanceof Object[] ? ((Object[]) a0).length : a0 instanceof CharSequence ? ((CharSequence) a0).length() : ((Collection<?>) a0).size(); }
    public static int startHash(Object a0) { return Objects.hashCode(a0) * 31; }
    public static int startStringHash(String a0) { return Objects.hashCode(a0) * 31; }
    public static IllegalStateException stateError() { return new IllegalStateException("State"); }
    public static int stringHashOrZero(String a0) { return Objects.hashCode(a0); }
    public static int stringHash(String a0) { return Objects.hashCode(a0); }
    public static String stringOf(Object a0) { return String.valueOf(a0); }
    public static String stringify(Object a0) { return String.valueOf(a0); }
    public static IllegalStateException throwCallToSuspendFunctionParamIllegalState() { return new IllegalStateException("Call to suspend function param illegal state"); }
    public static void throwLateinit() { throw new IllegalStateException("Lateinit"); }
    public static void throwMissingEntryPoint() { throw new IllegalStateException("Missing entry point"); }
    public static void throwMissingSession() { throw new IllegalStateException("Missing session"); }
    public static void throwMissingState() { throw new IllegalStateException("Missing state"); }
    public static void throwMissingValue() { throw new IllegalStateException("Missing value"); }
    public static void throwNoSession() { throw new IllegalStateException("No session"); }
    public static void throwNotInitialized() { throw new IllegalStateException("Not initialized"); }
    public static IllegalStateException throwNoteMissing() { return new IllegalStateException("Note missing"); }
    public static void throwNpe() { throw new NullPointerException("Npe"); }
    public static void throwNullState() { throw new IllegalStateException("Null state"); }
    public static void throwOnFailure(Object a0) { throw new IllegalStateException(String.valueOf(a0)); }
    public static void throwSessionMissing() { throw new IllegalStateException("Session missing"); }
    public static void throwSessionNotInitialized() { throw new IllegalStateException("Session not initialized"); }
    public static IllegalStateException throwUnexpectedLabel() { return new IllegalStateException("Unexpected label"); }
    public static IllegalStateException throwUnexpectedOrdinal() { return new IllegalStateException("Unexpected ordinal"); }
    public static IllegalStateException throwUnexpectedSize() { return new IllegalStateException("Unexpected size"); }
    public static IllegalStateException throwUnexpectedState() { return new IllegalStateException("Unexpected state"); }
    public static IllegalStateException throwUnexpectedValue() { return new IllegalStateException("Unexpected value"); }
    public static IllegalStateException throwUnexpected() { return new IllegalStateException("Unexpected"); }
    public static void throwUninitializedProperty() { throw new IllegalStateException("Uninitialized property"); }
    public static IllegalStateException throwUnknownDestination() { return new IllegalStateException("Unknown destination"); }
    public static IllegalStateException throwUnreachable() { return new IllegalStateException("Unreachable"); }
    public static double toDouble(Object a0) { return ((Number) a0).doubleValue(); }
    public static float toFloatValue(Object a0) { return ((Number) a0).floatValue(); }
    public static float toFloat(Object a0) { return ((Number) a0).floatValue(); }
    public static HashSet toHashSet(Object a0) { return new HashSet<>((Collection) a0); }
    public static int toInteger(int a0) { return a0; }
    public static int toInt(Object a0) { return ((Number) a0).intValue(); }
    public static org.json.JSONObject toJSONObject(String a0) { try { return new org.json.JSONObject(a0); } catch (org.json.JSONException e) { throw new IllegalArgumentException(e); } }
    public static String toJsonString(Object a0) { return String.valueOf(a0); }
    public static ArrayList toList(Object a0) { return new ArrayList<>((Collection) a0); }
    public static long toLongValue(long a0) { return a0; }
    public static long toLong(Object a0) { return ((Number) a0).longValue(); }
    public static HashMap toMutableMap(Object a0) { return new HashMap<>((Map) a0); }
    public static String toStringValue(Object a0) { return String.valueOf(a0); }
    public static IllegalStateException typeMismatchError() { return new IllegalStateException("Type mismatch"); }
    public static double unboxDouble(Object a0) { return ((Number) a0).doubleValue(); }
    public static float unboxFloat(Object a0) { return ((Number) a0).floatValue(); }
    public static long unboxLong(Object a0) { return ((Number) a0).longValue(); }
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
    public static IllegalStateException unexpectedResume() { return new IllegalStateException("call to 'resume' before 'invoke' with coroutine"); }
    public static IllegalStateException unexpectedStateError() { return new IllegalStateException("Unexpected state"); }
    public static IllegalStateException unexpectedState() { return new IllegalStateException("Unexpected state"); }
    public static IllegalStateException unexpectedTypeError() { return new IllegalStateException("Unexpected type"); }
    public static IllegalStateException unexpectedType() { return new IllegalStateException("Unexpected type"); }
    public static IllegalStateException unexpectedValue() { return new IllegalStateException("Unexpected value"); }
    public static IllegalStateException unexpectedVariant() { return new IllegalStateException("Unexpected variant"); }
    public static IllegalStateException unexpected() { return new IllegalStateException("Unexpected"); }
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
    public static IllegalStateException unreachableBranch() { return new IllegalStateException("Unreachable branch"); }
    public static IllegalStateException unreachableCase() { return new IllegalStateException("Unreachable case"); }
    public static IllegalStateException unreachableError() { return new IllegalStateException("Unreachable"); }
    public static IllegalStateException unreachableException() { return new IllegalStateException("Unreachable"); }
    public static IllegalStateException unreachableState() { return new IllegalStateException("Unreachable state"); }
    public static IllegalStateException unreachable() { return new IllegalStateException("Unreachable"); }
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
    public static UnsupportedOperationException unsupported(String a0) { return new UnsupportedOperationException(a0); }
    public static String uriToString(Object a0) { return String.valueOf(a0); }
    public static java.lang.ref.WeakReference weakReference(Object a0) { return new java.lang.ref.WeakReference<>(a0); }
    public static java.lang.ref.WeakReference weakRef(Object a0) { return new java.lang.ref.WeakReference<>(a0); }
    public static int nextIndex(Iterator it) { return ((Number) it.next()).intValue(); }
    public static String toUriString(android.net.Uri uri) { return uri.toString(); }
    public static String jsonToString(org.json.JSONObject json) { return json.toString(); }
    public static String stringAt(List list, int index) { return (String) list.get(index); }
    public static String getStringAt(List list, int index) { return (String) list.get(index); }
    public static Number getNumber(Object key, Map map) { return (Number) map.get(key); }
    public static Number getFromMap(Object key, Map map) { return (Number) map.get(key); }
    public static String appendNumber(String prefix, int value) { return prefix + value; }
    public static String formatWithPrefix(String prefix, String value) { return prefix + value; }
    public static com.google.common.util.concurrent.SettableFuture createFuture() { return com.google.common.util.concurrent.SettableFuture.create(); }
    public static String toStringOf(com.google.common.base.MoreObjects.ToStringHelper helper) { return helper.toString(); }
    public static android.content.Intent newIntentFor(android.content.Context context, Class cls) { return new android.content.Intent(context, cls); }
    public static <T> T castSuspend(Object completion, Object value, Object lambda) { return (T) ((kotlin.coroutines.jvm.internal.BaseContinuationImpl) lambda).create(value, (kotlin.coroutines.Continuation) completion); }
    public static <T> T wrapCoroutine(Object completion, Object value, Object lambda) { return (T) ((kotlin.coroutines.jvm.internal.BaseContinuationImpl) lambda).create(value, (kotlin.coroutines.Continuation) completion); }
    public static <T> T recreate(Object completion, Object value, Object lambda) { return (T) ((kotlin.coroutines.jvm.internal.BaseContinuationImpl) lambda).create(value, (kotlin.coroutines.Continuation) completion); }
    public static <T> T checkCoroutine(Object completion, Object value, Object lambda) { return (T) ((kotlin.coroutines.jvm.internal.BaseContinuationImpl) lambda).create(value, (kotlin.coroutines.Continuation) completion); }
    public static <T> T bindLambda(Object completion, Object value, Object lambda) { return (T) ((kotlin.coroutines.jvm.internal.BaseContinuationImpl) lambda).create(value, (kotlin.coroutines.Continuation) completion); }
    public static int combineObject(Object value, int hash) { return 31 * hash + Objects.hashCode(value); }
    public static String getPathSegment(List<String> segments, int index) { return segments.get(index); }
    public static int stringHashCode(String s) { return Objects.hashCode(s); }
    public static org.json.JSONObject parseObject(String s) { try { return new org.json.JSONObject(s); } catch (org.json.JSONException e) { throw new IllegalArgumentException(e); } }
    public static org.json.JSONObject parseJsonObject(String s) { try { return new org.json.JSONObject(s); } catch (org.json.JSONException e) { throw new IllegalArgumentException(e); } }
    public static long intToLong(int value) { return value; }
    public static Object[] emptyArgs() { return new Object[0]; }
    public static String getUriString(android.net.Uri uri) { return uri.toString(); }
    public static <T> T getListItem(List list, int index) { return (T) list.get(index); }
    public static <T> T getElement(List list, int index) { return (T) list.get(index); }
    public static <T> T nextThreadKey(Iterator it) { return (T) it.next(); }
    public static <T> T nextThreadSummary(Iterator it) { return (T) it.next(); }
    public static void fail() { throw new IllegalStateException("Failed"); }
    public static void markUnreachable() { throw new IllegalStateException("Unreachable"); }
}
