package app.messaging;

import java.util.*;

/** Static helpers that the app's files share; each does what its name says. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    public static IllegalStateException A0R(String a0) { return new IllegalStateException(a0); }
    public static void addInt(Object a0, Object a1) { ((Collection) a0).add(a1); }
    public static void addItem(Object a0, Object a1) { ((Collection) a0).add(a1); }
    public static void addTo(Object a0, Object a1) { ((Collection) a0).add(a1); }
    public static void add(Object a0, Object a1) { ((Collection) a0).add(a1); }
    public static String appendAndBuild(String a0, Object a1) { return ((StringBuilder) a1).append(a0).toString(); }
    public static boolean areEqual(Object a0, Object a1) { return Objects.equals(a0, a1); }
    public static boolean asBoolean(Object a0) { return (Boolean) a0; }
    public static int asInt(Object a0) { return ((Number) a0).intValue(); }
    public static long asLong(Object a0) { return ((Number) a0).longValue(); }
    public static boolean booleanValue(Object a0) { return (Boolean) a0; }
    public static StringBuilder builderOf(String a0) { return new StringBuilder().append(a0); }
    public static String concatObjectString(Object a0, String a1) { return String.valueOf(a0) + a1; }
    public static String concatStrings(String a0, Object a1) { return a0 + a1; }
    public static String concatWith(String a0, Object a1) { return a0 + a1; }
    public static String concat(String a0, Object a1) { return a0 + a1; }
    public static ArrayList copyList(Object a0) { return new ArrayList<>((Collection) a0); }
    public static ArrayList copyOf(Object a0) { return a0 instanceof Collection ? new ArrayList<>((Collection) a0) : kotlin.collections.CollectionsKt.toCollection((Iterable) a0, new ArrayList<>()); }
    public static HashSet copySet(Object a0) { return new HashSet<>((Collection) a0); }
    public static ArrayList copyToArrayList(Object a0) { return new ArrayList<>((Collection) a0); }
    public static ArrayList copyToList(Object a0) { return new ArrayList<>((Collection) a0); }
    public static HashSet copyToSet(Object a0) { return new HashSet<>((Collection) a0); }
    public static int countOf(Object a0) { return a0 instanceof Map ? ((Map<?, ?>) a0).size() : a0 instanceof Object[] ? ((Object[]) a0).length : a0 instanceof CharSequence ? ((CharSequence) a0).length() : ((Collection<?>) a0).size(); }
    public static ArrayList createArrayList() { return new ArrayList<>(); }
    public static java.util.concurrent.atomic.AtomicBoolean createAtomicBoolean(boolean a0) { return new java.util.concurrent.atomic.AtomicBoolean(a0); }
    public static android.os.Bundle createBundle() { return new android.os.Bundle(); }
    public static ArrayList createEmptyList() { return new ArrayList<>(); }
    public static RuntimeException createError(String a0) { return new RuntimeException(a0); }
    public static RuntimeException createException(String a0) { return new RuntimeException(a0); }
    public static IllegalStateException createIllegalState() { return new IllegalStateException("Illegal state"); }
    public static IllegalStateException createIllegalState(String a0) { return new IllegalStateException(a0); }
    public static android.content.Intent createIntent(String a0) { return new android.content.Intent(a0); }
    public static LinkedHashMap createLinkedHashMap() { return new LinkedHashMap<>(); }
    public static ArrayList createList() { return new ArrayList<>(); }
    public static ArrayList createList(Object a0) { return new ArrayList<>((Collection) a0); }
    public static android.os.Handler createMainHandler() { return new android.os.Handler(android.os.Looper.getMainLooper()); }
    public static HashMap createMap() { return new HashMap<>(); }
    public static NullPointerException createNpe(String a0) { return new NullPointerException(a0); }
    public static IllegalStateException createNullError(String a0) { return new IllegalStateException(a0); }
    public static IllegalStateException createRequiredValueException(String a0) { return new IllegalStateException(a0); }
    public static HashSet createSet() { return new HashSet<>(); }
    public static java.lang.ref.WeakReference createWeakReference(Object a0) { return new java.lang.ref.WeakReference<>(a0); }
    public static String describe(Object a0) { return String.valueOf(a0); }
    public static IllegalStateException emptyListException() { return new IllegalStateException("Empty list"); }
    public static ArrayList emptyList() { return new ArrayList<>(); }
    public static Iterator entriesIterator(Object a0) { return a0 instanceof Map ? ((Map<?, ?>) a0).entrySet().iterator() : ((Iterable<?>) a0).iterator(); }
    public static Iterator entryIteratorOf(Object a0) { return a0 instanceof Map ? ((Map<?, ?>) a0).entrySet().iterator() : ((Iterable<?>) a0).iterator(); }
    public static Iterator entryIterator(Object a0) { return a0 instanceof Map ? ((Map<?, ?>) a0).entrySet().iterator() : ((Iterable<?>) a0).iterator(); }
    public static <T> T entryKey(Object a0) { return (T) ((Map.Entry<?, ?>) a0).getKey(); }
    public static IllegalStateException failWithMessage(String a0) { return new IllegalStateException(a0); }
    public static Boolean falseValue() { return Boolean.FALSE; }
    public static <T> T getKey(Object a0) { return (T) ((Map.Entry<?, ?>) a0).getKey(); }
    public static android.os.Handler getMainHandler() { return new android.os.Handler(android.os.Looper.getMainLooper()); }
    public static <T> T getValue(Object a0) { return (T) ((Map.Entry<?, ?>) a0).getValue(); }
    public static boolean hasBit(int a0, int a1) { return (a0 & a1) != 0; }
    public static boolean hasValue(Object a0) { return a0 != null; }
    public static IllegalArgumentException illegalArgumentException(String a0) { return new IllegalArgumentException(a0); }
    public static IllegalArgumentException illegalArgumentLenient(String a0) { return new IllegalArgumentException(a0); }
    public static IllegalArgumentException illegalArgument(Object a0) { return new IllegalArgumentException(String.valueOf(a0)); }
    public static IllegalStateException illegalStateError(String a0) { return new IllegalStateException(a0); }
    public static IllegalStateException illegalStateWithName(String a0) { return new IllegalStateException(a0); }
    public static IllegalStateException illegalState() { return new IllegalStateException("Illegal state"); }
    public static IllegalStateException illegalState(Object a0) { return new IllegalStateException(String.valueOf(a0)); }
    public static boolean intEquals(int a0, int a1) { return a0 == a1; }
    public static boolean intToBoolean(int a0) { return a0 != 0; }
    public static int intValue(Object a0) { return ((Number) a0).intValue(); }
    public static IllegalArgumentException invalidArgument() { return new IllegalArgumentException("Invalid argument"); }
    public static boolean isConfigEnabled(Object a0, long a1) { return (Boolean) CoroutineUtils.configValue(a0, "getBoolean", a1); }
    public static boolean isEmpty(Object a0) { return a0 == null || (a0 instanceof CharSequence ? ((CharSequence) a0).length() == 0 : a0 instanceof Map ? ((Map<?, ?>) a0).isEmpty() : a0 instanceof Object[] ? ((Object[]) a0).length == 0 : ((Collection<?>) a0).isEmpty()); }
    public static boolean isEqual(Object a0, Object a1) { return Objects.equals(a0, a1); }
    public static boolean isNonNull(Object a0) { return a0 != null; }
    public static boolean isNotNull(Object a0) { return a0 != null; }
    public static boolean isNullOrEmpty(Object a0) { return a0 == null || (a0 instanceof CharSequence ? ((CharSequence) a0).length() == 0 : a0 instanceof Map ? ((Map<?, ?>) a0).isEmpty() : a0 instanceof Object[] ? ((Object[]) a0).length == 0 : ((Collection<?>) a0).isEmpty()); }
    public static boolean isNull(Object a0) { return a0 == null; }
    public static boolean isPresent(Object a0) { return a0 != null; }
    public static boolean isSame(Object a0, Object a1) { return a0 == a1; }
    public static boolean isSet(Object a0) { return a0 != null; }
    public static boolean isTrueValue(Object a0) { return Boolean.TRUE.equals(a0); }
    public static boolean isTrue(Object a0) { return Boolean.TRUE.equals(a0); }
    public static Iterator iteratorOf(Object a0) { return a0 instanceof Map ? ((Map<?, ?>) a0).entrySet().iterator() : ((Iterable<?>) a0).iterator(); }
    public static <T> T keyOf(Object a0) { return (T) ((Map.Entry<?, ?>) a0).getKey(); }
    public static int lastIndex(Object a0) { return ((Collection<?>) a0).size() - 1; }
    public static int lengthOf(Object a0) { return a0 instanceof Map ? ((Map<?, ?>) a0).size() : a0 instanceof Object[] ? ((Object[]) a0).length : a0 instanceof CharSequence ? ((CharSequence) a0).length() : ((Collection<?>) a0).size(); }
    public static android.os.Handler mainHandler() { return new android.os.Handler(android.os.Looper.getMainLooper()); }
    public static IllegalStateException missingFieldException() { return new IllegalStateException("Missing field"); }
    public static IllegalStateException missingValueException() { return new IllegalStateException("Missing value"); }
    public static ArrayList mutableCopy(Object a0) { return a0 instanceof Collection ? new ArrayList<>((Collection) a0) : kotlin.collections.CollectionsKt.toCollection((Iterable) a0, new ArrayList<>()); }
    public static ArrayList newArrayListWithCapacity(int a0) { return new ArrayList<>(a0); }
    public static ArrayList newArrayList() { return new ArrayList<>(); }
    public static ArrayList newArrayList(Object a0) { return new ArrayList<>((Collection) a0); }
    public static HashMap newArrayMap() { return new HashMap<>(); }
    public static java.util.concurrent.atomic.AtomicBoolean newAtomicBoolean(boolean a0) { return new java.util.concurrent.atomic.AtomicBoolean(a0); }
    public static StringBuilder newBuilder() { return new StringBuilder(); }
    public static android.os.Bundle newBundle() { return new android.os.Bundle(); }
    public static ArrayList newCollection() { return new ArrayList<>(); }
    public static ArrayList newEmptyCollection() { return new ArrayList<>(); }
    public static ArrayList newEmptyList() { return new ArrayList<>(); }
    public static RuntimeException newException() { return new RuntimeException(""); }
    public static RuntimeException newException(String a0) { return new RuntimeException(a0); }
    public static android.os.Bundle newExtras() { return new android.os.Bundle(); }
    public static java.io.File newFile(String a0) { return new java.io.File(String.valueOf(a0)); }
    public static java.io.File newFile(Object a0, Object a1) { return new java.io.File((java.io.File) a0, String.valueOf(a1)); }
    public static android.os.Handler newHandler() { return new android.os.Handler(android.os.Looper.getMainLooper()); }
    public static HashMap newHashMap() { return new HashMap<>(); }
    public static HashSet newHashSet() { return new HashSet<>(); }
    public static IllegalArgumentException newIllegalArgumentException(String a0) { return new IllegalArgumentException(a0); }
    public static IllegalArgumentException newIllegalArgument(Object a0) { return new IllegalArgumentException(String.valueOf(a0)); }
    public static IllegalStateException newIllegalStateError(String a0) { return new IllegalStateException(a0); }
    public static IllegalStateException newIllegalStateException(String a0) { return new IllegalStateException(a0); }
    public static IllegalStateException newIllegalState() { return new IllegalStateException("Illegal state"); }
    public static IllegalStateException newIllegalState(String a0) { return new IllegalStateException(a0); }
    public static android.content.Intent newIntent(String a0) { return new android.content.Intent(a0); }
    public static org.json.JSONObject newJSONObject() { return new org.json.JSONObject(); }
    public static org.json.JSONObject newJsonObject() { return new org.json.JSONObject(); }
    public static LinkedHashMap newLinkedHashMap() { return new LinkedHashMap<>(); }
    public static ArrayList newList() { return new ArrayList<>(); }
    public static Object newLock() { return new Object(); }
    public static android.os.Handler newMainHandler() { return new android.os.Handler(android.os.Looper.getMainLooper()); }
    public static HashMap newMap() { return new HashMap<>(); }
    public static IllegalStateException newMissingValueException() { return new IllegalStateException("Missing value"); }
    public static IllegalStateException newNullStateException(String a0) { return new IllegalStateException(a0); }
    public static RuntimeException newRuntimeException(Object a0) { return new RuntimeException(String.valueOf(a0)); }
    public static HashSet newSet() { return new HashSet<>(); }
    public static ArrayList newSizedList(int a0) { return new ArrayList<>(a0); }
    public static StringBuilder newStringBuilder() { return new StringBuilder(); }
    public static StringBuilder newStringBuilder(String a0) { return new StringBuilder().append(a0); }
    public static <T> T nextElement(Object a0) { return (T) ((Iterator<?>) a0).next(); }
    public static Map.Entry nextEntry(Object a0) { return (Map.Entry) ((Iterator<?>) a0).next(); }
    public static <T> T nextItem(Object a0) { return (T) ((Iterator<?>) a0).next(); }
    public static <T> T nextKey(Object a0) { return (T) ((Iterator<?>) a0).next(); }
    public static String nextString(Object a0) { return (String) ((Iterator<?>) a0).next(); }
    public static <T> T next(Object a0) { return (T) ((Iterator<?>) a0).next(); }
    public static IllegalStateException notNullError(String a0) { return new IllegalStateException(a0); }
    public static IllegalStateException nullError(String a0) { return new IllegalStateException(a0); }
    public static IllegalStateException nullValueError() { return new IllegalStateException("Null value"); }
    public static IllegalStateException nullValueException() { return new IllegalStateException("Null value"); }
    public static IllegalStateException nullValue() { return new IllegalStateException("Null value"); }
    public static IllegalStateException requiredFieldException(String a0) { return new IllegalStateException(a0); }
    public static IllegalStateException requiredValueMissing(String a0) { return new IllegalStateException(a0); }
    public static boolean safeBoolean(Object a0) { return (Boolean) a0; }
    public static int sizeOf(Object a0) { return a0 instanceof Map ? ((Map<?, ?>) a0).size() : a0 instanceof Object[] ? ((Object[]) a0).length : a0 instanceof CharSequence ? ((CharSequence) a0).length() : ((Collection<?>) a0).size(); }
    public static StringBuilder startBuilder(Object a0, String a1) { return new StringBuilder().append(a0).append(a1); }
    public static List takeFirst(Object a0, int a1) { return kotlin.collections.CollectionsKt.take((Iterable) a0, a1); }
    public static IllegalStateException throwIllegalState(String a0) { return new IllegalStateException(a0); }
    public static IllegalStateException throwNullIllegalStateMessage(String a0) { return new IllegalStateException(a0); }
    public static IllegalStateException throwNullIllegalState() { return new IllegalStateException("Null illegal state"); }
    public static IllegalStateException throwNullIllegalState(String a0) { return new IllegalStateException(a0); }
    public static IllegalStateException throwNullMessage(String a0) { return new IllegalStateException(a0); }
    public static IllegalStateException throwNullState() { return new IllegalStateException("Null state"); }
    public static IllegalStateException throwNullValue(String a0) { return new IllegalStateException(a0); }
    public static ArrayList toArrayList(Object a0) { return new ArrayList<>((Collection) a0); }
    public static boolean toBoolean(Object a0) { return (Boolean) a0; }
    public static int toIntValue(Object a0) { return ((Number) a0).intValue(); }
    public static int toInteger(Object a0) { return ((Number) a0).intValue(); }
    public static int toInt(Object a0) { return ((Number) a0).intValue(); }
    public static long toLongValue(Object a0) { return ((Number) a0).longValue(); }
    public static long toLong(Object a0) { return ((Number) a0).longValue(); }
    public static boolean unboxBoolean(Object a0) { return (Boolean) a0; }
    public static int unboxInt(Object a0) { return ((Number) a0).intValue(); }
    public static long unboxLong(Object a0) { return ((Number) a0).longValue(); }
    public static IllegalStateException unknownValueError(String a0) { return new IllegalStateException(a0); }
    public static UnsupportedOperationException unsupportedKey(String a0) { return new UnsupportedOperationException(a0); }
    public static UnsupportedOperationException unsupported() { return new UnsupportedOperationException("Unsupported"); }
    public static UnsupportedOperationException unsupported(String a0) { return new UnsupportedOperationException(a0); }
    public static RuntimeException wrapRuntime(Object a0) { return new RuntimeException(String.valueOf(a0)); }
    public static boolean isTruthy(Object value) { return Boolean.TRUE.equals(value); }
}
