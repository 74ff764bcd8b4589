package app.messaging;

import java.util.*;

/** Static helpers that the app's files share; each does what its name says. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class CommonHelpers {
    private CommonHelpers() {
    }

    public static int addHash(Object a0, int a1) { return 31 * a1 + Objects.hashCode(a0); }
    public static int addListHash(Object a0, int a1) { return 31 * a1 + Objects.hashCode(a0); }
    public static boolean areEqual(Object a0, Object a1) { return Objects.equals(a0, a1); }
    public static boolean asBoolean(Object a0) { return (Boolean) a0; }
    public static Boolean booleanFalse() { return Boolean.FALSE; }
    public static Boolean booleanTrue() { return Boolean.TRUE; }
    public static Integer boxInt(int a0) { return a0; }
    public static Long boxLong(long a0) { return a0; }
    public static Boolean boxedTrue() { return Boolean.TRUE; }
    public static StringBuilder builderOf(int a0, String a1) { return new StringBuilder().append(a0).append(a1); }
    public static int combineLongHash(long a0, int a1) { return 31 * a1 + Long.hashCode(a0); }
    public static String concatValue(Object a0, String a1) { return String.valueOf(a0) + a1; }
    public static ArrayList copyToNewList(Object a0) { return new ArrayList<>((Collection) a0); }
    public static <T> T createCoroutine(Object a0, Object a1, Object a2) { return (T) ((kotlin.coroutines.jvm.internal.BaseContinuationImpl) a2).create(a1, (kotlin.coroutines.Continuation) a0); }
    public static RuntimeException createException(String a0) { return new RuntimeException(a0); }
    public static IllegalStateException createNotNullException() { return new IllegalStateException("Not null"); }
    public static IllegalStateException createNullException() { return new IllegalStateException("Null"); }
    public static com.google.common.util.concurrent.SettableFuture createSettableFuture() { return com.google.common.util.concurrent.SettableFuture.create(); }
    public static <T> T create(Object a0, Object a1, Object a2) { return (T) ((kotlin.coroutines.jvm.internal.BaseContinuationImpl) a2).create(a1, (kotlin.coroutines.Continuation) a0); }
    public static <T> T elementAt(Object a0, int a1) { return (T) ((List<?>) a0).get(a1); }
    public static IllegalStateException emptyListException() { return new IllegalStateException("Empty list"); }
    public static IllegalStateException error(String a0) { return new IllegalStateException(a0); }
    public static RuntimeException exception(String a0) { return new RuntimeException(a0); }
    public static Boolean falseValue() { return Boolean.FALSE; }
    public static boolean getBooleanConfigWithOptions(Object a0, Object a1, long a2) { return (Boolean) CoroutineUtils.configValue(a1, "getBoolean", a2); }
    public static boolean getBooleanConfig(Object a0, long a1) { return (Boolean) CoroutineUtils.configValue(a0, "getBoolean", a1); }
    public static boolean getBoolean(Object a0, long a1) { return (Boolean) CoroutineUtils.configValue(a0, "getBoolean", a1); }
    public static boolean getConfigBoolean(Object a0, long a1) { return (Boolean) CoroutineUtils.configValue(a0, "getBoolean", a1); }
    public static int getConfigInt(Object a0, long a1) { return ((Number) CoroutineUtils.configValue(a0, "getLong", a1)).intValue(); }
    public static int getIntConfig(Object a0, long a1) { return ((Number) CoroutineUtils.configValue(a0, "getLong", a1)).intValue(); }
    public static int getInt(Object a0, long a1) { return ((Number) CoroutineUtils.configValue(a0, "getLong", a1)).intValue(); }
    public static long getLongConfig(Object a0, long a1) { return (Long) CoroutineUtils.configValue(a0, "getLong", a1); }
    public static long getLong(Object a0, long a1) { return (Long) CoroutineUtils.configValue(a0, "getLong", a1); }
    public static String getStringConfig(Object a0, long a1) { return (String) CoroutineUtils.configValue(a0, "getString", a1); }
    public static int hashLongValue(long a0) { return Long.hashCode(a0); }
    public static int hashObject(Object a0) { return Objects.hashCode(a0); }
    public static int hashOf(Object a0) { return Objects.hashCode(a0); }
    public static int hashStringInto(String a0, int a1) { return 31 * a1 + Objects.hashCode(a0); }
    public static IllegalArgumentException illegalArgument(Object a0) { return new IllegalArgumentException(String.valueOf(a0)); }
    public static IllegalStateException illegalResumeState() { return new IllegalStateException("call to 'resume' before 'invoke' with coroutine"); }
    public static IllegalStateException illegalState() { return new IllegalStateException("Illegal state"); }
    public static IllegalStateException illegalState(String a0) { return new IllegalStateException(a0); }
    public static IllegalStateException illegalState(String a0, String a1) { return new IllegalStateException(a0 + a1); }
    public static boolean isConfigEnabled(Object a0, long a1) { return (Boolean) CoroutineUtils.configValue(a0, "getBoolean", a1); }
    public static boolean isEnabled(Object a0, long a1) { return (Boolean) CoroutineUtils.configValue(a0, "getBoolean", a1); }
    public static boolean isEqual(Object a0, int a1) { return Objects.equals(a0, a1); }
    public static boolean isGateOn(Object a0, long a1) { return (Boolean) CoroutineUtils.configValue(a0, "getBoolean", a1); }
    public static boolean isGatingEnabled(Object a0, long a1) { return (Boolean) CoroutineUtils.configValue(a0, "getBoolean", a1); }
    public static boolean isMobileConfigEnabled(Object a0, long a1) { return (Boolean) CoroutineUtils.configValue(a0, "getBoolean", a1); }
    public static boolean isNotNull(Object a0) { return a0 != null; }
    public static boolean isTrue(Object a0) { return Boolean.TRUE.equals(a0); }
    public static Iterator iteratorOf(Object a0) { return a0 instanceof Map ? ((Map<?, ?>) a0).entrySet().iterator() : ((Iterable<?>) a0).iterator(); }
    public static Iterator iterator(Object a0) { return a0 instanceof Map ? ((Map<?, ?>) a0).entrySet().iterator() : ((Iterable<?>) a0).iterator(); }
    public static int lastIndex(Object a0) { return ((Collection<?>) a0).size() - 1; }
    public static String lowercase(String a0) { return a0.toString().toLowerCase(java.util.Locale.ROOT); }
    public static IllegalStateException missingValue() { return new IllegalStateException("Missing value"); }
    public static int mixLongHash(long a0, int a1) { return 31 * a1 + Long.hashCode(a0); }
    public static ArrayList newArrayList() { return new ArrayList<>(); }
    public static ArrayList newArrayList(int a0) { return new ArrayList<>(a0); }
    public static java.util.concurrent.atomic.AtomicInteger newAtomicInteger() { return new java.util.concurrent.atomic.AtomicInteger(); }
    public static IllegalStateException newBadParcelableException(String a0) { return new IllegalStateException(a0); }
    public static StringBuilder newBuilder(Object a0, String a1) { return new StringBuilder().append(a0).append(a1); }
    public static android.os.Bundle newBundle() { return new android.os.Bundle(); }
    public static ArrayList newCollection() { return new ArrayList<>(); }
    public static HashSet newEmptyParamSet(Object a0) { return new HashSet<>((Collection) a0); }
    public static RuntimeException newException(String a0) { return new RuntimeException(a0); }
    public static HashMap newHashMapWithCapacity(int a0) { return new HashMap<>(a0); }
    public static HashMap newHashMap() { return new HashMap<>(); }
    public static HashSet newHashSet() { return new HashSet<>(); }
    public static IllegalStateException newIllegalCoroutineStateException() { return new IllegalStateException("Illegal coroutine state"); }
    public static LinkedHashMap newLinkedHashMap() { return new LinkedHashMap<>(); }
    public static LinkedHashSet newLinkedHashSet() { return new LinkedHashSet<>(); }
    public static ArrayList newListWithCapacity(int a0) { return new ArrayList<>(a0); }
    public static ArrayList newList() { return new ArrayList<>(); }
    public static HashMap newMapWithCapacity(Object a0) { return new HashMap<>((Map) a0); }
    public static HashMap newMap() { return new HashMap<>(); }
    public static IllegalStateException newNoSuchElementException() { return new IllegalStateException("No such element"); }
    public static kotlin.NoWhenBranchMatchedException newNoWhenBranchMatchedException() { return new kotlin.NoWhenBranchMatchedException(); }
    public static NullPointerException newNullPointerException() { return new NullPointerException("Null pointer"); }
    public static NullPointerException newNullPointerException(String a0) { return new NullPointerException(a0); }
    public static java.util.concurrent.atomic.AtomicReference newReference(Object a0) { return new java.util.concurrent.atomic.AtomicReference<>(a0); }
    public static IllegalStateException newResumeStateError() { return new IllegalStateException("call to 'resume' before 'invoke' with coroutine"); }
    public static com.google.common.util.concurrent.SettableFuture newSettableFuture() { return com.google.common.util.concurrent.SettableFuture.create(); }
    public static HashSet newSet() { return new HashSet<>(); }
    public static StringBuilder newStringBuilder() { return new StringBuilder(); }
    public static java.lang.ref.WeakReference newWeakReference(Object a0) { return new java.lang.ref.WeakReference<>(a0); }
    public static <T> T nextItem(Object a0) { return (T) ((Iterator<?>) a0).next(); }
    public static <T> T nextPair(Object a0) { return (T) ((Iterator<?>) a0).next(); }
    public static String nextString(Object a0) { return (String) ((Iterator<?>) a0).next(); }
    public static kotlin.NoWhenBranchMatchedException noWhenBranchMatched() { return new kotlin.NoWhenBranchMatchedException(); }
    public static kotlin.NoWhenBranchMatchedException noWhenBranch() { return new kotlin.NoWhenBranchMatchedException(); }
    public static boolean notEqual(int a0, int a1) { return a0 != a1; }
    public static UnsupportedOperationException notImplemented(String a0) { return new UnsupportedOperationException(a0); }
    public static UnsupportedOperationException notSupported(String a0) { return new UnsupportedOperationException(a0); }
    public static int nullSafeHash(Object a0) { return Objects.hashCode(a0); }
    public static IllegalStateException nullValueError() { return new IllegalStateException("Null value"); }
    public static IllegalStateException nullValueException() { return new IllegalStateException("Null value"); }
    public static IllegalStateException nullValueException(String a0) { return new IllegalStateException(a0); }
    public static IllegalStateException nullValue() { return new IllegalStateException("Null value"); }
    public static int ordinalOf(Object a0) { return ((Enum<?>) a0).ordinal(); }
    public static IllegalStateException overflowException() { return new IllegalStateException("Overflow"); }
    public static boolean readBoolean(Object a0, long a1) { return (Boolean) CoroutineUtils.configValue(a0, "getBoolean", a1); }
    public static float readFloatValue(Object a0) { return ((Number) a0).floatValue(); }
    public static IllegalStateException resumeBeforeInvokeException() { return new IllegalStateException("call to 'resume' before 'invoke' with coroutine"); }
    public static IllegalStateException resumeBeforeInvoke() { return new IllegalStateException("call to 'resume' before 'invoke' with coroutine"); }
    public static IllegalStateException resumeError() { return new IllegalStateException("call to 'resume' before 'invoke' with coroutine"); }
    public static StringBuilder startBuilder(Object a0, String a1) { return new StringBuilder().append(a0).append(a1); }
    public static String stringOf(Object a0) { return String.valueOf(a0); }
    public static IllegalStateException throwIllegal(String a0) { return new IllegalStateException(a0); }
    public static IllegalStateException throwNullIllegalState() { return new IllegalStateException("Null illegal state"); }
    public static void throwSessionUninitialized() { throw new IllegalStateException("Session uninitialized"); }
    public static void throwUninitializedSession() { throw new IllegalStateException("Uninitialized session"); }
    public static boolean toBoolean(int a0) { return a0 != 0; }
    public static float toFloat(Object a0) { return ((Number) a0).floatValue(); }
    public static int toIntValue(Object a0) { return ((Number) a0).intValue(); }
    public static int toInt(Object a0) { return ((Number) a0).intValue(); }
    public static long toLong(int a0) { return (long) a0; }
    public static String toLowerRoot(String a0) { return a0.toString().toLowerCase(java.util.Locale.ROOT); }
    public static String trimToString(String a0) { return a0.toString().trim(); }
    public static boolean unboxBoolean(Object a0) { return (Boolean) a0; }
    public static int unboxInt(Object a0) { return ((Number) a0).intValue(); }
    public static long unboxLong(Object a0) { return ((Number) a0).longValue(); }
    public static IllegalStateException unexpectedState() { return new IllegalStateException("Unexpected state"); }
    public static IllegalStateException unexpectedValue() { return new IllegalStateException("Unexpected value"); }
    public static IllegalStateException wrapException(Object a0) { return new IllegalStateException(String.valueOf(a0)); }
    public static int requireIntValue(Integer value) { return value; }
    public static float unboxIntAsFloat(Integer value) { return value; }
    public static int unboxIntChecked(Integer value) { return value; }
    public static Object[] emptyArgs() { return new Object[0]; }
    public static void endTrace() { android.os.Trace.endSection(); }
    public static int combineWithSeed(Object value, int hash) { return 31 * hash + Objects.hashCode(value); }
    public static String getFormattedString(android.content.res.Resources res, Object arg, int resId) { return res.getString(resId, arg); }
    public static float dpToPx(float dp, float density) { return dp * density; }
}
