package app.messaging;

import java.util.*;

/** Static helpers that the app's files share; each does what its name says. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class CollectionFactory {
    private CollectionFactory() {
    }

    public static IllegalStateException A0O() { return new IllegalStateException("A0 o"); }
    public static void addElement(Object a0, Object a1) { ((Collection) a0).add(a1); }
    public static void addInt(Object a0, int a1) { ((Collection) a0).add(a1); }
    public static void addItem(Object a0, int a1) { ((Collection) a0).add(a1); }
    public static void addTo(Object a0, Object a1) { ((Collection) a0).add(a1); }
    public static void add(Object a0, int a1) { ((Collection) a0).add(a1); }
    public static String appendAndBuild(Object a0, Object a1) { return ((StringBuilder) a1).append(a0).toString(); }
    public static String appendToString(Object a0, Object a1) { return ((StringBuilder) a1).append(a0).toString(); }
    public static boolean areEqual(Object a0, Object a1) { return Objects.equals(a0, a1); }
    public static boolean asBoolean(Object a0) { return (Boolean) a0; }
    public static IllegalStateException asException(Object a0) { return new IllegalStateException(String.valueOf(a0)); }
    public static int asIntValue(Object a0) { return ((Number) a0).intValue(); }
    public static int asInt(Object a0) { return ((Number) a0).intValue(); }
    public static long asLong(Object a0) { return ((Number) a0).longValue(); }
    public static Boolean booleanFalse() { return Boolean.FALSE; }
    public static Boolean booleanTrue() { return Boolean.TRUE; }
    public static boolean booleanValue(Object a0) { return (Boolean) a0; }
    public static Boolean boxBoolean(int a0) { return a0 != 0; }
    public static Integer boxInteger(int a0) { return a0; }
    public static Integer boxInt(int a0) { return a0; }
    public static Long boxLong(long a0) { return a0; }
    public static Boolean boxedFalse() { return Boolean.FALSE; }
    public static Integer boxedInt(int a0) { return a0; }
    public static Boolean boxedTrue() { return Boolean.TRUE; }
    public static StringBuilder builderOf(String a0) { return new StringBuilder().append(a0); }
    public static StringBuilder builderOf(String a0, String a1) { return new StringBuilder().append(a0).append(a1); }
    public static IllegalStateException checkFailed() { return new IllegalStateException("Check failed"); }
    public static IllegalStateException checkNotNullMessage(String a0) { return new IllegalStateException(a0); }
    public static String concatAfter(Object a0, String a1) { return String.valueOf(a0) + a1; }
    public static String concatBuilder(String a0, String a1) { return a0 + a1; }
    public static String concatIntPrefix(int a0, String a1) { return "" + a0 + a1; }
    public static String concatIntString(int a0, String a1) { return "" + a0 + a1; }
    public static String concatObjectString(Object a0, String a1) { return String.valueOf(a0) + a1; }
    public static String concatPair(String a0, Object a1) { return a0 + a1; }
    public static String concatPrefixValue(double a0, String a1) { return "" + a0 + a1; }
    public static String concatPrefixedList(Object a0, String a1) { return String.valueOf(a0) + a1; }
    public static String concatPrefixed(String a0, String a1) { return a0 + a1; }
    public static String concatStringString(String a0, Object a1) { return a0 + a1; }
    public static String concatStrings(String a0, Object a1) { return a0 + a1; }
    public static String concatSuffix(String a0, Object a1) { return a0 + a1; }
    public static String concatToBuilder(String a0, String a1) { return a0 + a1; }
    public static String concatToStringBuilder(String a0, Object a1) { return a0 + a1; }
    public static String concatWithBuilder(String a0, Object a1) { return a0 + a1; }
    public static String concatWith(Object a0, String a1) { return String.valueOf(a0) + a1; }
    public static String concat(String a0, Object a1) { return a0 + a1; }
    public static ArrayList copyArrayList(Object a0) { return new ArrayList<>((Collection) a0); }
    public static ArrayList copyAsList(Object a0) { return new ArrayList<>((Collection) a0); }
    public static ArrayList copyList(Object a0) { return new ArrayList<>((Collection) a0); }
    public static ArrayList copyToArrayList(Object a0) { return new ArrayList<>((Collection) a0); }
    public static ArrayList copyToList(Object a0) { return new ArrayList<>((Collection) a0); }
    public static int countOf(Object a0) { return a0 instanceof Map ? ((Map<?, ?>) a0).size() : a0 instanceof Object[] ? ((Object[]) a0).length : a0 instanceof CharSequence ? ((CharSequence) a0).length() : ((Collection<?>) a0).size(); }
    public static int count(Object a0) { return a0 instanceof Map ? ((Map<?, ?>) a0).size() : a0 instanceof Object[] ? ((Object[]) a0).length : a0 instanceof CharSequence ? ((CharSequence) a0).length() : ((Collection<?>) a0).size(); }
    public static ArrayList createArrayList() { return new ArrayList<>(); }
    public static ArrayList createArrayList(int a0) { return new ArrayList<>(a0); }
    public static StringBuilder createBuilder(String a0) { return new StringBuilder().append(a0); }
    public static StringBuilder createBuilder(Object a0, String a1) { return new StringBuilder().append(a0).append(a1); }
    public static android.os.Bundle createBundle() { return new android.os.Bundle(); }
    public static ArrayList createCollection() { return new ArrayList<>(); }
    public static ArrayList createCollection(int a0) { return new ArrayList<>(a0); }
    public static IllegalStateException createConflictException() { return new IllegalStateException("Conflict"); }
    public static RuntimeException createException() { return new RuntimeException(""); }
    public static RuntimeException createException(String a0) { return new RuntimeException(a0); }
    public static java.io.File createFile(String a0) { return new java.io.File(String.valueOf(a0)); }
    public static android.os.Handler createHandler() { return new android.os.Handler(android.os.Looper.getMainLooper()); }
    public static HashMap createHashMap() { return new HashMap<>(); }
    public static HashSet createHashSet() { return new HashSet<>(); }
    public static IllegalArgumentException createIllegalArgumentException() { return new IllegalArgumentException("Illegal argument"); }
    public static IllegalArgumentException createIllegalArgument() { return new IllegalArgumentException("Illegal argument"); }
    public static IllegalArgumentException createIllegalArgument(String a0) { return new IllegalArgumentException(a0); }
    public static IllegalStateException createIllegalStateException() { return new IllegalStateException("Illegal state"); }
    public static IllegalStateException createIllegalStateException(String a0) { return new IllegalStateException(a0); }
    public static IllegalStateException createIllegalStateNull() { return new IllegalStateException("Illegal state null"); }
    public static IllegalStateException createIllegalStateWith(Object a0) { return new IllegalStateException(String.valueOf(a0)); }
    public static IllegalStateException createIllegalState() { return new IllegalStateException("Illegal state"); }
    public static IllegalStateException createIllegalState(String a0) { return new IllegalStateException(a0); }
    public static android.content.Intent createIntent(String a0) { return new android.content.Intent(a0); }
    public static org.json.JSONObject createJsonObject() { return new org.json.JSONObject(); }
    public static ArrayList createListWithCapacity(int a0) { return new ArrayList<>(a0); }
    public static ArrayList createList() { return new ArrayList<>(); }
    public static ArrayList createList(int a0) { return new ArrayList<>(a0); }
    public static Object createLock() { return new Object(); }
    public static android.os.Handler createMainHandler() { return new android.os.Handler(android.os.Looper.getMainLooper()); }
    public static HashMap createMap() { return new HashMap<>(); }
    public static IllegalStateException createMissingFieldError(String a0) { return new IllegalStateException(a0); }
    public static IllegalStateException createMissingValueException() { return new IllegalStateException("Missing value"); }
    public static IllegalStateException createMissingValue() { return new IllegalStateException("Missing value"); }
    public static IllegalStateException createNullElementException(Object a0) { return new IllegalStateException(String.valueOf(a0)); }
    public static IllegalStateException createNullError(String a0) { return new IllegalStateException(a0); }
    public static IllegalStateException createNullException(String a0) { return new IllegalStateException(a0); }
    public static IllegalStateException createNullIllegalState(String a0) { return new IllegalStateException(a0); }
    public static IllegalStateException createNullRequired(String a0) { return new IllegalStateException(a0); }
    public static IllegalStateException createNullValueException() { return new IllegalStateException("Null value"); }
    public static IllegalStateException createRequiredError(String a0) { return new IllegalStateException(a0); }
    public static IllegalStateException createRequiredException(String a0) { return new IllegalStateException(a0); }
    public static IllegalStateException createRequiredNull(String a0) { return new IllegalStateException(a0); }
    public static RuntimeException createRuntimeExceptionWithMessage(String a0) { return new RuntimeException(a0); }
    public static RuntimeException createRuntimeException(String a0) { return new RuntimeException(a0); }
    public static HashSet createSet() { return new HashSet<>(); }
    public static StringBuilder createStringBuilder() { return new StringBuilder(); }
    public static StringBuilder createStringBuilder(String a0) { return new StringBuilder().append(a0); }
    public static UnsupportedOperationException createUnsupportedError(String a0) { return new UnsupportedOperationException(a0); }
    public static UnsupportedOperationException createUnsupportedException() { return new UnsupportedOperationException("Unsupported"); }
    public static UnsupportedOperationException createUnsupportedException(String a0) { return new UnsupportedOperationException(a0); }
    public static UnsupportedOperationException createUnsupportedOperation() { return new UnsupportedOperationException("Unsupported operation"); }
    public static UnsupportedOperationException createUnsupported() { return new UnsupportedOperationException("Unsupported"); }
    public static UnsupportedOperationException createUnsupported(String a0) { return new UnsupportedOperationException(a0); }
    public static String describe(Object a0) { return String.valueOf(a0); }
    public static IllegalArgumentException emptyArgument() { return new IllegalArgumentException("Empty argument"); }
    public static android.os.Bundle emptyBundle() { return new android.os.Bundle(); }
    public static ArrayList emptyCollection() { return new ArrayList<>(); }
    public static ArrayList emptyList() { return new ArrayList<>(); }
    public static HashMap emptyMap() { return new HashMap<>(); }
    public static ArrayList emptyMutableList() { return new ArrayList<>(); }
    public static HashSet emptySet() { return new HashSet<>(); }
    public static Iterator entriesIterator(Object a0) { return a0 instanceof Map ? ((Map<?, ?>) a0).entrySet().iterator() : ((Iterable<?>) a0).iterator(); }
    public static Iterator entryIteratorOf(Object a0) { return a0 instanceof Map ? ((Map<?, ?>) a0).entrySet().iterator() : ((Iterable<?>) a0).iterator(); }
    public static Iterator entryIterator(Object a0) { return a0 instanceof Map ? ((Map<?, ?>) a0).entrySet().iterator() : ((Iterable<?>) a0).iterator(); }
    public static <T> T entryKey(Object a0) { return (T) ((Map.Entry<?, ?>) a0).getKey(); }
    public static <T> T entryValue(Object a0) { return (T) ((Map.Entry<?, ?>) a0).getValue(); }
    public static boolean equalsValue(Object a0, Object a1) { return Objects.equals(a0, a1); }
    public static boolean equal(Object a0, Object a1) { return Objects.equals(a0, a1); }
    public static IllegalStateException error(String a0) { return new IllegalStateException(a0); }
    public static IllegalStateException exceptionFor(String a0) { return new IllegalStateException(a0); }
    public static IllegalStateException exceptionWithMessage(String a0) { return new IllegalStateException(a0); }
    public static IllegalStateException failWith(String a0) { return new IllegalStateException(a0); }
    public static IllegalStateException failedRequirement() { return new IllegalStateException("Failed requirement"); }
    public static IllegalStateException failure(String a0) { return new IllegalStateException(a0); }
    public static Boolean falseValue() { return Boolean.FALSE; }
    public static java.io.File fileOf(String a0) { return new java.io.File(String.valueOf(a0)); }
    public static <T> T getFromMap(Object a0, Object a1) { return (T) ((Map<?, ?>) a0).get(a1); }
    public static <T> T getKey(Object a0) { return (T) ((Map.Entry<?, ?>) a0).getKey(); }
    public static android.os.Handler getMainHandler() { return new android.os.Handler(android.os.Looper.getMainLooper()); }
    public static UnsupportedOperationException getUnsupportedOperationException(String a0) { return new UnsupportedOperationException(a0); }
    public static <T> T getValue(Object a0) { return (T) ((Map.Entry<?, ?>) a0).getValue(); }
    public static <T> T getValue(Object a0, Object a1) { return (T) ((Map<?, ?>) a0).get(a1); }
    public static boolean hasBit(int a0, int a1) { return (a0 & a1) != 0; }
    public static boolean hasContent(String a0) { return a0 != null && !(a0.toString().isEmpty()); }
    public static boolean hasFlag(int a0, int a1) { return (a0 & a1) != 0; }
    public static boolean hasValue(Object a0) { return a0 != null; }
    public static int hashOf(Object a0) { return Objects.hashCode(a0); }
    public static IllegalArgumentException illegalArgumentFor(String a0) { return new IllegalArgumentException(a0); }
    public static IllegalArgumentException illegalArgument() { return new IllegalArgumentException("Illegal argument"); }
    public static IllegalArgumentException illegalArgument(Object a0) { return new IllegalArgumentException(String.valueOf(a0)); }
    public static IllegalStateException illegalNull(String a0) { return new IllegalStateException(a0); }
    public static IllegalStateException illegalStateError(String a0) { return new IllegalStateException(a0); }
    public static IllegalStateException illegalStateException() { return new IllegalStateException("Illegal state"); }
    public static IllegalStateException illegalStateException(String a0) { return new IllegalStateException(a0); }
    public static IllegalStateException illegalStateMessage(String a0) { return new IllegalStateException(a0); }
    public static IllegalStateException illegalStateWithMessage(String a0) { return new IllegalStateException(a0); }
    public static IllegalStateException illegalStateWithName(String a0) { return new IllegalStateException(a0); }
    public static IllegalStateException illegalStateWith(String a0) { return new IllegalStateException(a0); }
    public static IllegalStateException illegalState() { return new IllegalStateException("Illegal state"); }
    public static IllegalStateException illegalState(String a0) { return new IllegalStateException(a0); }
    public static IllegalStateException illegalValue(String a0) { return new IllegalStateException(a0); }
    public static boolean intEquals(Object a0, int a1) { return Objects.equals(a0, a1); }
    public static boolean intToBoolean(int a0) { return a0 != 0; }
    public static boolean intToBoolean(int a0, int a1) { return a0 == a1; }
    public static int intValue(Object a0) { return ((Number) a0).intValue(); }
    public static IllegalArgumentException invalidArgument(String a0) { return new IllegalArgumentException(a0); }
    public static IllegalStateException invalidState(String a0) { return new IllegalStateException(a0); }
    public static boolean isEmpty(Object a0) { return a0 == null || (a0 instanceof CharSequence ? ((CharSequence) a0).length() == 0 : a0 instanceof Map ? ((Map<?, ?>) a0).isEmpty() : a0 instanceof Object[] ? ((Object[]) a0).length == 0 : ((Collection<?>) a0).isEmpty()); }
    public static boolean isEqualTo(Object a0, int a1) { return Objects.equals(a0, a1); }
    public static boolean isEqualValue(Object a0, Object a1) { return Objects.equals(a0, a1); }
    public static boolean isEqual(int a0, int a1) { return a0 == a1; }
    public static boolean isFieldSet(Object a0) { return a0 != null; }
    public static boolean isFlagSet(int a0, int a1) { return (a0 & a1) != 0; }
    public static boolean isNonEmpty(Object a0) { return a0 != null && !((a0 instanceof CharSequence ? ((CharSequence) a0).length() == 0 : a0 instanceof Map ? ((Map<?, ?>) a0).isEmpty() : a0 instanceof Object[] ? ((Object[]) a0).length == 0 : ((Collection<?>) a0).isEmpty())); }
    public static boolean isNonNull(Object a0) { return a0 != null; }
    public static boolean isNotEmpty(String a0) { return a0 != null && !(a0.toString().isEmpty()); }
    public static boolean isNotNull(Object a0) { return a0 != null; }
    public static boolean isNullOrEmpty(Object a0) { return a0 == null || a0.toString().isEmpty(); }
    public static boolean isNullValue(Object a0) { return a0 == null; }
    public static boolean isNull(Object a0) { return a0 == null; }
    public static boolean isPresent(Object a0) { return a0 != null; }
    public static boolean isSameValue(Object a0, Object a1) { return Objects.equals(a0, a1); }
    public static boolean isSame(Object a0, Object a1) { return a0 == a1; }
    public static boolean isSet(Object a0) { return a0 != null; }
    public static boolean isTrueEquals(Object a0) { return Boolean.TRUE.equals(a0); }
    public static boolean isTrueValue(Object a0) { return Boolean.TRUE.equals(a0); }
    public static boolean isTrue(Object a0) { return Boolean.TRUE.equals(a0); }
    public static Iterator iterate(Object a0) { return a0 instanceof Map ? ((Map<?, ?>) a0).entrySet().iterator() : ((Iterable<?>) a0).iterator(); }
    public static Iterator iteratorOf(Object a0) { return a0 instanceof Map ? ((Map<?, ?>) a0).entrySet().iterator() : ((Iterable<?>) a0).iterator(); }
    public static Iterator iterator(Object a0) { return a0 instanceof Map ? ((Map<?, ?>) a0).entrySet().iterator() : ((Iterable<?>) a0).iterator(); }
    public static <T> T keyOf(Object a0) { return (T) ((Map.Entry<?, ?>) a0).getKey(); }
    public static int lastIndex(Object a0) { return ((Collection<?>) a0).size() - 1; }
    public static IllegalStateException lateInitError(String a0) { return new IllegalStateException(a0); }
    public static long longValue(Object a0) { return ((Number) a0).longValue(); }
    public static android.os.Handler mainHandler() { return new android.os.Handler(android.os.Looper.getMainLooper()); }
    public static <T> T mapGet(Object a0, Object a1) { return (T) ((Map<?, ?>) a0).get(a1); }
    public static Iterator mapIterator(Object a0) { return a0 instanceof Map ? ((Map<?, ?>) a0).entrySet().iterator() : ((Iterable<?>) a0).iterator(); }
    public static boolean matchesValue(Object a0, Object a1) { return Objects.equals(a0, a1); }
    public static IllegalStateException missingEntryError() { return new IllegalStateException("Missing entry"); }
    public static IllegalStateException missingFieldError(String a0) { return new IllegalStateException(a0); }
    public static IllegalStateException missingValueException() { return new IllegalStateException("Missing value"); }
    public static IllegalStateException missingValue() { return new IllegalStateException("Missing value"); }
    public static IllegalStateException missingValue(String a0) { return new IllegalStateException(a0); }
    public static IllegalStateException missing(String a0) { return new IllegalStateException(a0); }
    public static ArrayList mutableCopy(Object a0) { return a0 instanceof Collection ? new ArrayList<>((Collection) a0) : kotlin.collections.CollectionsKt.toCollection((Iterable) a0, new ArrayList<>()); }
    public static ArrayList mutableListOf(Object a0) { return new ArrayList<>((Collection) a0); }
    public static HashMap newAbstractMap() { return new HashMap<>(); }
    public static IllegalArgumentException newArgumentException(Object a0) { return new IllegalArgumentException(String.valueOf(a0)); }
    public static ArrayList newArrayListFor(Object a0) { return new ArrayList<>((Collection) a0); }
    public static ArrayList newArrayListFrom(Object a0) { return new ArrayList<>((Collection) a0); }
    public static ArrayList newArrayListOfSize(int a0) { return new ArrayList<>(a0); }
    public static ArrayList newArrayListOf(Object a0) { return new ArrayList<>((Collection) a0); }
    public static ArrayList newArrayListSized() { return new ArrayList<>(); }
    public static ArrayList newArrayListSized(int a0) { return new ArrayList<>(a0); }
    public static ArrayList newArrayListWithCapacity(Object a0) { return new ArrayList<>(((Collection) a0).size()); }
    public static ArrayList newArrayList() { return new ArrayList<>(); }
    public static ArrayList newArrayList(Object a0) { return new ArrayList<>((Collection) a0); }
    public static StringBuilder newBuilder() { return new StringBuilder(); }
    public static StringBuilder newBuilder(String a0) { return new StringBuilder().append(a0); }
    public static StringBuilder newBuilder(Object a0, String a1) { return new StringBuilder().append(a0).append(a1); }
    public static android.os.Bundle newBundle() { return new android.os.Bundle(); }
    public static IllegalStateException newCheckFailure() { return new IllegalStateException("Check failure"); }
    public static ArrayList newCollectionWithCapacity(int a0) { return new ArrayList<>(a0); }
    public static ArrayList newCollection() { return new ArrayList<>(); }
    public static ArrayList newCollection(Object a0) { return new ArrayList<>((Collection) a0); }
    public static java.util.concurrent.ConcurrentHashMap newConcurrentMap() { return new java.util.concurrent.ConcurrentHashMap<>(); }
    public static ArrayList newDefaultCollection() { return new ArrayList<>(); }
    public static ArrayList newEmptyArrayList() { return new ArrayList<>(); }
    public static ArrayList newEmptyCollection() { return new ArrayList<>(); }
    public static ArrayList newEmptyList() { return new ArrayList<>(); }
    public static HashSet newEmptySet() { return new HashSet<>(); }
    public static RuntimeException newError(String a0) { return new RuntimeException(a0); }
    public static RuntimeException newException() { return new RuntimeException(""); }
    public static RuntimeException newException(Object a0) { return new RuntimeException(String.valueOf(a0)); }
    public static IllegalStateException newFailure(String a0) { return new IllegalStateException(a0); }
    public static java.io.File newFile(Object a0) { return new java.io.File(String.valueOf(a0)); }
    public static java.io.File newFile(Object a0, Object a1) { return new java.io.File((java.io.File) a0, String.valueOf(a1)); }
    public static java.util.concurrent.atomic.AtomicBoolean newFlag() { return new java.util.concurrent.atomic.AtomicBoolean(); }
    public static android.os.Handler newHandler() { return new android.os.Handler(android.os.Looper.getMainLooper()); }
    public static HashMap newHashMap() { return new HashMap<>(); }
    public static HashSet newHashSet() { return new HashSet<>(); }
    public static HashSet newHashSet(Object a0) { return new HashSet<>((Collection) a0); }
    public static IllegalArgumentException newIllegalArgumentException(Object a0) { return new IllegalArgumentException(String.valueOf(a0)); }
    public static IllegalArgumentException newIllegalArgumentMessage(String a0) { return new IllegalArgumentException(a0); }
    public static IllegalArgumentException newIllegalArgument() { return new IllegalArgumentException("Illegal argument"); }
    public static IllegalArgumentException newIllegalArgument(Object a0) { return new IllegalArgumentException(String.valueOf(a0)); }
    public static IllegalStateException newIllegalStateError(String a0) { return new IllegalStateException(a0); }
    public static IllegalStateException newIllegalStateException() { return new IllegalStateException("Illegal state"); }
    public static IllegalStateException newIllegalStateException(Object a0) { return new IllegalStateException(String.valueOf(a0)); }
    public static IllegalStateException newIllegalStateForNull() { return new IllegalStateException("Illegal state for null"); }
    public static IllegalStateException newIllegalState() { return new IllegalStateException("Illegal state"); }
    public static IllegalStateException newIllegalState(String a0) { return new IllegalStateException(a0); }
    public static IllegalStateException newIllegalValue(String a0) { return new IllegalStateException(a0); }
    public static android.content.Intent newIntent(String a0) { return new android.content.Intent(a0); }
    public static IllegalArgumentException newInvalidArgument() { return new IllegalArgumentException("Invalid argument"); }
    public static IllegalStateException newInvalidCaseException() { return new IllegalStateException("Invalid case"); }
    public static IllegalStateException newInvalidConditionException() { return new IllegalStateException("Invalid condition"); }
    public static IllegalStateException newInvalidMappingException(Object a0) { return new IllegalStateException(String.valueOf(a0)); }
    public static IllegalStateException newIoFailure(String a0) { return new IllegalStateException(a0); }
    public static ArrayList newItemCollection() { return new ArrayList<>(); }
    public static ArrayList newItemList() { return new ArrayList<>(); }
    public static org.json.JSONObject newJSONObject() { return new org.json.JSONObject(); }
    public static org.json.JSONObject newJsonObject() { return new org.json.JSONObject(); }
    public static IllegalStateException newLimitException() { return new IllegalStateException("Limit"); }
    public static LinkedHashMap newLinkedHashMap(int a0) { return new LinkedHashMap<>(a0); }
    public static LinkedHashSet newLinkedHashSet() { return new LinkedHashSet<>(); }
    public static LinkedHashMap newLinkedMap() { return new LinkedHashMap<>(); }
    public static ArrayList newListFor(Object a0) { return new ArrayList<>((Collection) a0); }
    public static ArrayList newListFrom(Object a0) { return new ArrayList<>((Collection) a0); }
    public static ArrayList newListWithCapacity(int a0) { return new ArrayList<>(a0); }
    public static ArrayList newList() { return new ArrayList<>(); }
    public static ArrayList newList(int a0) { return new ArrayList<>(a0); }
    public static Object newLock() { return new Object(); }
    public static android.os.Handler newMainHandler() { return new android.os.Handler(android.os.Looper.getMainLooper()); }
    public static HashMap newMap() { return new HashMap<>(); }
    public static IllegalStateException newMissingValueException() { return new IllegalStateException("Missing value"); }
    public static ArrayList newMutableList() { return new ArrayList<>(); }
    public static HashMap newMutableMap() { return new HashMap<>(); }
    public static RuntimeException newNamedRuntimeException(Object a0) { return new RuntimeException(String.valueOf(a0)); }
    public static IllegalStateException newNullError(String a0) { return new IllegalStateException(a0); }
    public static IllegalStateException newNullException() { return new IllegalStateException("Null"); }
    public static IllegalStateException newNullException(String a0) { return new IllegalStateException(a0); }
    public static IllegalStateException newNullIllegalState() { return new IllegalStateException("Null illegal state"); }
    public static NullPointerException newNullPointerException() { return new NullPointerException("Null pointer"); }
    public static NullPointerException newNullPointerException(Object a0) { return new NullPointerException(String.valueOf(a0)); }
    public static NullPointerException newNullPointer() { return new NullPointerException("Null pointer"); }
    public static NullPointerException newNullPointer(String a0) { return new NullPointerException(a0); }
    public static IllegalStateException newNullResultException(String a0) { return new IllegalStateException(a0); }
    public static IllegalStateException newNullValueException() { return new IllegalStateException("Null value"); }
    public static IllegalStateException newNullValueException(String a0) { return new IllegalStateException(a0); }
    public static IllegalArgumentException newRequiredArgument(String a0) { return new IllegalArgumentException(a0); }
    public static IllegalStateException newRequiredValueError(String a0) { return new IllegalStateException(a0); }
    public static IllegalStateException newRequiredValueException(String a0) { return new IllegalStateException(a0); }
    public static ArrayList newResultList() { return new ArrayList<>(); }
    public static RuntimeException newRuntimeExceptionOf(Object a0) { return new RuntimeException(String.valueOf(a0)); }
    public static RuntimeException newRuntimeException(Object a0) { return new RuntimeException(String.valueOf(a0)); }
    public static IllegalStateException newSecurityError(String a0) { return new IllegalStateException(a0); }
    public static ArrayList newSetCollection() { return new ArrayList<>(); }
    public static HashSet newSet() { return new HashSet<>(); }
    public static ArrayList newSizedList(int a0) { return new ArrayList<>(a0); }
    public static IllegalStateException newStateError(Object a0) { return new IllegalStateException(String.valueOf(a0)); }
    public static IllegalStateException newStateException(String a0) { return new IllegalStateException(a0); }
    public static HashMap newStateMap() { return new HashMap<>(); }
    public static StringBuilder newStringBuilder() { return new StringBuilder(); }
    public static StringBuilder newStringBuilder(Object a0) { return new StringBuilder().append(a0); }
    public static StringBuilder newStringBuilder(Object a0, String a1) { return new StringBuilder().append(a0).append(a1); }
    public static IllegalStateException newThrowable(String a0) { return new IllegalStateException(a0); }
    public static IllegalStateException newTypeMismatchError(String a0) { return new IllegalStateException(a0); }
    public static IllegalStateException newUnexpectedState(String a0) { return new IllegalStateException(a0); }
    public static IllegalStateException newUnexpectedTypeException() { return new IllegalStateException("Unexpected type"); }
    public static IllegalStateException newUnknownValueException(String a0) { return new IllegalStateException(a0); }
    public static UnsupportedOperationException newUnsupportedException() { return new UnsupportedOperationException("Unsupported"); }
    public static UnsupportedOperationException newUnsupportedOperation() { return new UnsupportedOperationException("Unsupported operation"); }
    public static UnsupportedOperationException newUnsupportedOperation(String a0) { return new UnsupportedOperationException(a0); }
    public static <T> T nextElement(Object a0) { return (T) ((Iterator<?>) a0).next(); }
    public static Map.Entry nextEntry(Object a0) { return (Map.Entry) ((Iterator<?>) a0).next(); }
    public static <T> T nextItem(Object a0) { return (T) ((Iterator<?>) a0).next(); }
    public static <T> T nextKey(Object a0) { return (T) ((Iterator<?>) a0).next(); }
    public static <T> T nextObject(Object a0) { return (T) ((Iterator<?>) a0).next(); }
    public static String nextString(Object a0) { return (String) ((Iterator<?>) a0).next(); }
    public static <T> T nextValue(Object a0) { return (T) ((Iterator<?>) a0).next(); }
    public static <T> T next(Object a0) { return (T) ((Iterator<?>) a0).next(); }
    public static IllegalStateException noElement() { return new IllegalStateException("No element"); }
    public static UnsupportedOperationException notImplemented() { return new UnsupportedOperationException("Not implemented"); }
    public static UnsupportedOperationException notImplemented(String a0) { return new UnsupportedOperationException(a0); }
    public static boolean notNull(Object a0) { return a0 != null; }
    public static UnsupportedOperationException notSupported(String a0) { return new UnsupportedOperationException(a0); }
    public static NullPointerException npe(String a0) { return new NullPointerException(a0); }
    public static IllegalArgumentException nullArgument() { return new IllegalArgumentException("Null argument"); }
    public static IllegalStateException nullError() { return new IllegalStateException("Null"); }
    public static NullPointerException nullPointerException() { return new NullPointerException("Null pointer"); }
    public static NullPointerException nullPointer() { return new NullPointerException("Null pointer"); }
    public static NullPointerException nullPointer(String a0) { return new NullPointerException(a0); }
    public static IllegalStateException nullStateError() { return new IllegalStateException("Null state"); }
    public static IllegalStateException nullValueError() { return new IllegalStateException("Null value"); }
    public static IllegalStateException nullValueError(String a0) { return new IllegalStateException(a0); }
    public static IllegalStateException nullValueException() { return new IllegalStateException("Null value"); }
    public static IllegalStateException nullValueException(String a0) { return new IllegalStateException(a0); }
    public static IllegalStateException nullValue() { return new IllegalStateException("Null value"); }
    public static IllegalStateException nullValue(String a0) { return new IllegalStateException(a0); }
    public static IllegalStateException nullViewException() { return new IllegalStateException("Null view"); }
    public static boolean objectsEqual(Object a0, Object a1) { return Objects.equals(a0, a1); }
    public static IllegalStateException propagate(Object a0) { return new IllegalStateException(String.valueOf(a0)); }
    public static boolean readBooleanConfig(Object a0, long a1) { return (Boolean) CoroutineUtils.configValue(a0, "getBoolean", a1); }
    public static IllegalStateException requiredNullError(String a0) { return new IllegalStateException(a0); }
    public static IllegalStateException requiredPropError(String a0) { return new IllegalStateException(a0); }
    public static IllegalStateException requiredValueError(String a0) { return new IllegalStateException(a0); }
    public static IllegalStateException requiredValueException(String a0) { return new IllegalStateException(a0); }
    public static IllegalStateException requiredValueMissing() { return new IllegalStateException("Required value missing"); }
    public static IllegalStateException requiredValueMissing(String a0) { return new IllegalStateException(a0); }
    public static IllegalStateException requiredValueNullError(String a0) { return new IllegalStateException(a0); }
    public static IllegalStateException requiredValueNull() { return new IllegalStateException("Required value null"); }
    public static IllegalStateException requiredValueNull(String a0) { return new IllegalStateException(a0); }
    public static RuntimeException runtimeError(String a0) { return new RuntimeException(a0); }
    public static boolean same(Object a0, Object a1) { return Objects.equals(a0, a1); }
    public static IllegalStateException sizeLimitExceeded() { return new IllegalStateException("Size limit exceeded"); }
    public static int sizeOf(Object a0) { return a0 instanceof Map ? ((Map<?, ?>) a0).size() : a0 instanceof Object[] ? ((Object[]) a0).length : a0 instanceof CharSequence ? ((CharSequence) a0).length() : ((Collection<?>) a0).size(); }
    public static StringBuilder startBuilder(Object a0, String a1) { return new StringBuilder().append(a0).append(a1); }
    public static IllegalStateException stateException(String a0) { return new IllegalStateException(a0); }
    public static String stringOf(String a0) { return String.valueOf(a0); }
    public static IllegalStateException stubError(String a0) { return new IllegalStateException(a0); }
    public static IllegalArgumentException throwIllegalArgument() { return new IllegalArgumentException("Illegal argument"); }
    public static IllegalArgumentException throwIllegalArgument(String a0) { return new IllegalArgumentException(a0); }
    public static IllegalStateException throwIllegalStateWithMessage(String a0) { return new IllegalStateException(a0); }
    public static IllegalStateException throwIllegalStateWith(String a0) { return new IllegalStateException(a0); }
    public static IllegalStateException throwIllegalState(String a0) { return new IllegalStateException(a0); }
    public static IllegalStateException throwIllegal() { return new IllegalStateException("Illegal"); }
    public static IllegalStateException throwMissingValue() { return new IllegalStateException("Missing value"); }
    public static NullPointerException throwNPE() { return new NullPointerException("Npe"); }
    public static IllegalStateException throwNotFound(String a0) { return new IllegalStateException(a0); }
    public static IllegalArgumentException throwNullIllegalArgument() { return new IllegalArgumentException("Null illegal argument"); }
    public static IllegalStateException throwNullIllegalStateMessage(String a0) { return new IllegalStateException(a0); }
    public static IllegalStateException throwNullIllegalStateWithMessage(String a0) { return new IllegalStateException(a0); }
    public static IllegalStateException throwNullIllegalState() { return new IllegalStateException("Null illegal state"); }
    public static IllegalStateException throwNullIllegalState(String a0) { return new IllegalStateException(a0); }
    public static IllegalStateException throwNullIllegalWithMessage(String a0) { return new IllegalStateException(a0); }
    public static IllegalStateException throwNullWithMessage(String a0) { return new IllegalStateException(a0); }
    public static IllegalStateException throwRequiredNull(String a0) { return new IllegalStateException(a0); }
    public static UnsupportedOperationException throwUnsupported() { return new UnsupportedOperationException("Unsupported"); }
    public static UnsupportedOperationException throwUnsupported(String a0) { return new UnsupportedOperationException(a0); }
    public static IllegalStateException throwWithMessage(String a0) { return new IllegalStateException(a0); }
    public static ArrayList toArrayList(Object a0) { return new ArrayList<>((Collection) a0); }
    public static boolean toBoolean(Object a0) { return (Boolean) a0; }
    public static ArrayList toCollection(Object a0) { return new ArrayList<>((Collection) a0); }
    public static IllegalStateException toException(Object a0) { return new IllegalStateException(String.valueOf(a0)); }
    public static ArrayList toImmutableList(Object a0) { return new ArrayList<>((Collection) a0); }
    public static int toIntValue(Object a0) { return ((Number) a0).intValue(); }
    public static int toInt(Object a0) { return ((Number) a0).intValue(); }
    public static ArrayList toList(Object a0) { return new ArrayList<>((Collection) a0); }
    public static long toLongValue(Object a0) { return ((Number) a0).longValue(); }
    public static long toLong(Object a0) { return ((Number) a0).longValue(); }
    public static HashMap toMap(Object a0) { return new HashMap<>((Map) a0); }
    public static ArrayList toParcelableList(Object a0) { return new ArrayList<>((Collection) a0); }
    public static ArrayList toSavedList(Object a0) { return new ArrayList<>((Collection) a0); }
    public static Boolean trueValue() { return Boolean.TRUE; }
    public static boolean unboxBoolean(Object a0) { return (Boolean) a0; }
    public static int unboxInt(Object a0) { return ((Number) a0).intValue(); }
    public static long unboxLong(Object a0) { return ((Number) a0).longValue(); }
    public static IllegalStateException unexpectedNull() { return new IllegalStateException("Unexpected null"); }
    public static IllegalStateException unexpectedState() { return new IllegalStateException("Unexpected state"); }
    public static IllegalStateException unexpectedValue(Object a0) { return new IllegalStateException(String.valueOf(a0)); }
    public static IllegalStateException unknownEnumValue(String a0) { return new IllegalStateException(a0); }
    public static IllegalStateException unknownStateException(String a0) { return new IllegalStateException(a0); }
    public static IllegalStateException unknownTypeError(String a0) { return new IllegalStateException(a0); }
    public static IllegalStateException unrecognized(String a0) { return new IllegalStateException(a0); }
    public static UnsupportedOperationException unsupportedAccess(String a0) { return new UnsupportedOperationException(a0); }
    public static UnsupportedOperationException unsupportedOperation() { return new UnsupportedOperationException("Unsupported operation"); }
    public static UnsupportedOperationException unsupportedOperation(String a0) { return new UnsupportedOperationException(a0); }
    public static UnsupportedOperationException unsupported() { return new UnsupportedOperationException("Unsupported"); }
    public static UnsupportedOperationException unsupported(String a0) { return new UnsupportedOperationException(a0); }
    public static <T> T valueOf(Object a0) { return (T) ((Map.Entry<?, ?>) a0).getValue(); }
    public static IllegalStateException wrapException(Object a0) { return new IllegalStateException(String.valueOf(a0)); }
    public static Integer wrapInt(int a0) { return a0; }
    public static IllegalStateException wrapThrowable(Object a0) { return new IllegalStateException(String.valueOf(a0)); }
    public static org.json.JSONObject newObject() { return new org.json.JSONObject(); }
    public static Boolean defaultBoolean() { return Boolean.FALSE; }
    public static Iterator valuesIterator(Map map) { return map.values().iterator(); }
    public static Iterator mapEntryIterator(Map map) { return map.entrySet().iterator(); }
    public static Iterator entrySetIterator(Map map) { return map.entrySet().iterator(); }
    public static String getString(Object key, Map map) { return (String) map.get(key); }
    public static String getStringValue(Object key, Map map) { return (String) map.get(key); }
    public static StringBuilder prefixedBuilder(Object value, String prefix) { StringBuilder sb = new StringBuilder(prefix); sb.append(value); return sb; }
    public static String prefixed(Object value, String prefix) { return prefix + value; }
    public static StringBuilder builderWith(Object value, String prefix) { StringBuilder sb = new StringBuilder(prefix); sb.append(value); return sb; }
    public static StringBuilder stringBuilderOf(String s) { return new StringBuilder(s); }
    public static boolean isZero(int value) { return value == 0; }
    public static boolean isNonZero(int value) { return value != 0; }
    public static boolean intsEqual(int a, int b) { return a == b; }
    public static String[] toStringArray(Collection list, int size) { return (String[]) list.toArray(new String[size]); }
    public static java.io.File childFile(java.io.File dir, String name) { return new java.io.File(dir, name); }
    public static java.io.File fileFromPath(String path) { return new java.io.File(path); }
    public static boolean fileExists(String path) { return new java.io.File(path).exists(); }
    public static String buildString(StringBuilder sb) { return sb.toString(); }
    public static String appendAndToString(String s, StringBuilder sb) { sb.append(s); return sb.toString(); }
    public static String finishBuilder(String s, Object sb) { return ((StringBuilder) sb).append(s).toString(); }
    public static String messageOf(Throwable t) { return t.getMessage(); }
    public static void interruptCurrentThread() { Thread.currentThread().interrupt(); }
    public static boolean hasScheme(android.net.Uri uri, String scheme) { return scheme.equals(uri.getScheme()); }
    public static String keyString(Map.Entry entry) { return (String) entry.getKey(); }
    public static String getKeyString(Map.Entry entry) { return (String) entry.getKey(); }
    public static String keyAsString(Map.Entry entry) { return (String) entry.getKey(); }
    public static void putInt(Object key, Map map, int value) { map.put(key, value); }
    public static void putCount(Object key, Map map, int value) { map.put(key, value); }
    public static void putIndex(Object key, Map map, int value) { map.put(key, value); }
    public static boolean isFor(android.content.Intent intent, String action) { return action.equals(intent.getAction()); }
    public static int intValueOf(Object value) { return ((Number) value).intValue(); }
    public static Object newToken() { return new Object(); }
    public static StringBuilder startBuilderInt(int value, String prefix) { StringBuilder sb = new StringBuilder(prefix); sb.append(value); return sb; }
    public static StringBuilder newBuilderAfter(Object value, String prefix) { StringBuilder sb = new StringBuilder(prefix); sb.append(value); return sb; }
    public static StringBuilder startBuilderObject(Object value, String prefix) { StringBuilder sb = new StringBuilder(prefix); sb.append(value); return sb; }
    public static StringBuilder startObjectString(Object value, String prefix) { StringBuilder sb = new StringBuilder(prefix); sb.append(value); return sb; }
    public static String finishToString(Object value, String label, StringBuilder sb) { sb.append(label); sb.append(value); sb.append(')'); return sb.toString(); }
    public static Object[] arrayOf(Object value) { return new Object[]{value}; }
    public static <T> T elementAtOr(List list, int index) { return index >= 0 && index < list.size() ? (T) list.get(index) : null; }
    public static Object[] toArray(Collection list, int size) { return list.toArray(new String[size]); }
    public static boolean isTruthy(Object value) { return Boolean.TRUE.equals(value); }
    public static boolean booleanOf(Object value) { return (Boolean) value; }
    public static boolean unsafeBooleanValue(Object value) { return (Boolean) value; }
    public static int toIntKey(Object value) { return ((Number) value).intValue(); }
    public static int intOf(Object value) { return ((Number) value).intValue(); }
    public static int toIndex(Object value) { return ((Number) value).intValue(); }
    public static int unsafeIntValue(Object value) { return ((Number) value).intValue(); }
    public static java.io.File newChildFile(java.io.File dir, String name) { return new java.io.File(dir, name); }
    public static kotlin.Unit unit() { return kotlin.Unit.INSTANCE; }
    public static kotlin.Unit unitValue() { return kotlin.Unit.INSTANCE; }
    public static boolean flagEquals(int a, int b) { return a == b; }
    public static boolean isCase(int a, int b) { return a == b; }
    public static Boolean trueBoolean() { return Boolean.TRUE; }
    public static StringBuilder newBuilderWithString(String a, String b) { StringBuilder sb = new StringBuilder(a); sb.append(b); return sb; }
    public static StringBuilder newBuilderFrom(String s) { return new StringBuilder(s); }
    public static String appendLongToString(StringBuilder sb, long value) { sb.append(value); return sb.toString(); }
    public static String appendCharToString(StringBuilder sb, char value) { sb.append(value); return sb.toString(); }
    public static String valueString(Map.Entry entry) { return (String) entry.getValue(); }
    public static String stringValue(Map.Entry entry) { return (String) entry.getValue(); }
    public static String stringValue(Object key, Map map) { return (String) map.get(key); }
    public static Map mapOf(Object key, Object value) { return Collections.singletonMap(key, value); }
    public static ArrayList newSized(Collection c) { return new ArrayList(c.size()); }
    public static IllegalStateException illegalStateError() { return new IllegalStateException(); }
    public static AssertionError assertionError(String message) { return new AssertionError(message); }
    public static AssertionError assertionErrorFrom(Throwable cause) { return new AssertionError(cause); }
    public static Object[] boxedArrayOf(int value) { return new Object[] {value}; }
    public static void appendStrings(String a0, String a1, String a2, StringBuilder sb) { sb.append(a0).append(a1).append(a2); }
}
