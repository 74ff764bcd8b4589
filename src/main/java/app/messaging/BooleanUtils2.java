package app.messaging;

import java.util.*;

/** Static helpers that the app's files share; each does what its name says. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class BooleanUtils2 {
    private BooleanUtils2() {
    }

    public static boolean areEqual(Object a0, Object a1) { return Objects.equals(a0, a1); }
    public static float asFloat(Object a0) { return ((Number) a0).floatValue(); }
    public static java.util.concurrent.atomic.AtomicBoolean atomicBoolean(boolean a0) { return new java.util.concurrent.atomic.AtomicBoolean(a0); }
    public static Integer boxInt(int a0) { return a0; }
    public static String concatThreeStrings(String a0, String a1, String a2) { return a0 + a1 + a2; }
    public static ArrayList copyToArrayList(Object a0) { return new ArrayList<>((Collection) a0); }
    public static IllegalArgumentException createIllegalArgument(String a0, String a1) { return new IllegalArgumentException(a0 + a1); }
    public static boolean differs(Object a0, Object a1) { return !Objects.equals(a0, a1); }
    public static boolean equalsValue(String a0, Object a1) { return Objects.equals(a0, a1); }
    public static <T> T first(Object a0) { return (T) kotlin.collections.CollectionsKt.first((Iterable) a0); }
    public static boolean getBooleanConfig(Object a0, long a1) { return (Boolean) CoroutineUtils.configValue(a0, "getBoolean", a1); }
    public static boolean getBooleanValue(Object a0) { return (Boolean) a0; }
    public static boolean getBoolean(Object a0) { return (Boolean) a0; }
    public static boolean getBoolean(Object a0, long a1) { return (Boolean) CoroutineUtils.configValue(a0, "getBoolean", a1); }
    public static String getConfigString(Object a0, long a1) { return (String) CoroutineUtils.configValue(a0, "getString", a1); }
    public static long getLongValue(Object a0) { return ((Number) a0).longValue(); }
    public static boolean getMobileConfigBoolean(Object a0, long a1) { return (Boolean) CoroutineUtils.configValue(a0, "getBoolean", a1); }
    public static boolean getMobileConfigBool(Object a0, long a1) { return (Boolean) CoroutineUtils.configValue(a0, "getBoolean", a1); }
    public static String getMobileConfigString(Object a0, long a1) { return (String) CoroutineUtils.configValue(a0, "getString", a1); }
    public static String getStringField(Object a0, long a1) { return (String) CoroutineUtils.configValue(a0, "getString", a1); }
    public static String getStringOr(Object a0, long a1) { return (String) CoroutineUtils.configValue(a0, "getString", a1); }
    public static String getStringParam(Object a0, long a1) { return (String) CoroutineUtils.configValue(a0, "getString", a1); }
    public static boolean intToBoolean(int a0) { return a0 != 0; }
    public static boolean isEqualTo(Object a0, boolean a1) { return Objects.equals(a0, a1); }
    public static boolean isEqualValue(Object a0, Object a1) { return Objects.equals(a0, a1); }
    public static boolean isEqual(Object a0, boolean a1) { return Objects.equals(a0, a1); }
    public static boolean isFlagEnabled(Object a0, long a1) { return (Boolean) CoroutineUtils.configValue(a0, "getBoolean", a1); }
    public static boolean isGateEnabled(Object a0, long a1) { return (Boolean) CoroutineUtils.configValue(a0, "getBoolean", a1); }
    public static boolean isNotNull(Object a0) { return a0 != null; }
    public static boolean isSet(Object a0) { return a0 != null; }
    public static boolean isTrueValue(Object a0) { return Boolean.TRUE.equals(a0); }
    public static boolean isTrue(Object a0) { return Boolean.TRUE.equals(((kotlin.jvm.functions.Function0) a0).invoke()); }
    public static LinkedHashMap newHashMap() { return new LinkedHashMap<>(); }
    public static IllegalStateException newIllegalStateException(String a0, int a1) { return new IllegalStateException(a0 + a1); }
    public static ArrayList newSizedArrayList(Object a0) { return new ArrayList<>(((Collection) a0).size()); }
    public static UnsupportedOperationException newUnsupportedContentException(String a0, String a1) { return new UnsupportedOperationException(a0 + a1); }
    public static int nextInt(Object a0) { return ((Number) ((Iterator<?>) a0).next()).intValue(); }
    public static long nextLong(Object a0) { return ((Number) ((Iterator<?>) a0).next()).longValue(); }
    public static <T> T nextValue(Object a0) { return (T) ((Iterator<?>) a0).next(); }
    public static boolean nullSafeEquals(String a0, String a1) { return Objects.equals(a0, a1); }
    public static boolean readBoolean(Object a0) { return (Boolean) a0; }
    public static boolean readBoolean(Object a0, long a1) { return (Boolean) CoroutineUtils.configValue(a0, "getBoolean", a1); }
    public static String readConfigString(Object a0, long a1) { return (String) CoroutineUtils.configValue(a0, "getString", a1); }
    public static long readLongValue(Object a0) { return ((Number) a0).longValue(); }
    public static String readString(Object a0, long a1) { return (String) CoroutineUtils.configValue(a0, "getString", a1); }
    public static String stringOf(Object a0) { return String.valueOf(a0); }
    public static IllegalStateException throwNoteMissing() { return new IllegalStateException("Note missing"); }
    public static boolean toBoolean(int a0) { return a0 != 0; }
    public static float toFloat(Object a0) { return ((Number) a0).floatValue(); }
    public static long toLongValue(Object a0) { return ((Number) a0).longValue(); }
    public static long toLong(Object a0) { return ((Number) a0).longValue(); }
    public static String toStringValue(Object a0) { return String.valueOf(a0); }
    public static boolean unboxBoolean(Object a0) { return (Boolean) a0; }
    public static float unboxFloat(Object a0) { return ((Number) a0).floatValue(); }
    public static int unboxInt(Object a0) { return ((Number) a0).intValue(); }
    public static IllegalStateException unexpectedValue() { return new IllegalStateException("Unexpected value"); }
    public static java.lang.ref.WeakReference weakRef(Object a0) { return new java.lang.ref.WeakReference<>(a0); }
    public static boolean invokeBoolean(kotlin.jvm.functions.Function0 f) { return (Boolean) f.invoke(); }
    public static void requireAllNonNull(Object a0, Object a1, Object a2) { Objects.requireNonNull(a0); Objects.requireNonNull(a1); Objects.requireNonNull(a2); }
    public static void checkNonNullArgs(Object a0, Object a1, Object a2) { Objects.requireNonNull(a0); Objects.requireNonNull(a1); Objects.requireNonNull(a2); }
    public static void checkThreeNotNull(Object a0, Object a1, Object a2) { Objects.requireNonNull(a0); Objects.requireNonNull(a1); Objects.requireNonNull(a2); }
    public static void checkAllNotNull(Object a0, Object a1, Object a2) { Objects.requireNonNull(a0); Objects.requireNonNull(a1); Objects.requireNonNull(a2); }
    public static String getFormattedString(android.content.Context context, Object arg, int resId) { return context.getString(resId, arg); }
    public static boolean compareAndClear(java.util.concurrent.atomic.AtomicBoolean flag) { return flag.compareAndSet(true, false); }
    public static ClassLoader classLoaderOf(Object o) { return o.getClass().getClassLoader(); }
}
