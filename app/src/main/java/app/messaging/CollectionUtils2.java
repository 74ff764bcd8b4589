/*
 * Stateless static helpers that let callers work on Object-typed values. Every exception method
 * returns a new exception rather than throwing it, so the caller writes the throw. Most other
 * methods cast their Object arguments to Collection, Map, Map.Entry, Iterator, Number, Boolean or
 * StringBuilder, so a wrong type fails there with ClassCastException. Many methods repeat one
 * another under other names, and argument order varies: several take the map, builder or
 * collection as the second argument. A few methods hand on to CollectionFactory, CoroutineUtils,
 * BooleanUtils2 and MobileConfigProvider, and every factory returns a new object per call.
 */
package app.messaging;

import java.util.*;

/** Static helpers that the app's files share; each does what its name says. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class CollectionUtils2 {
    // A private constructor so the class is used only through its static methods.
    private CollectionUtils2() {
    }

    // Returns the exception without throwing it; the caller must throw it.
    public static IllegalStateException A0R(String message) { return new IllegalStateException(message); }
    // value1 must be a Collection; value2 is added as it is, already boxed if it came from an int.
    // A duplicate added to a Set is dropped without notice.
    public static void addInt(Object value1, Object value2) { ((Collection) value1).add(value2); }
    public static void addItem(Object value1, Object value2) { ((Collection) value1).add(value2); }
    public static void addTo(Object value1, Object value2) { ((Collection) value1).add(value2); }
    public static void add(Object value1, Object value2) { ((Collection) value1).add(value2); }
    // The builder is changed in place; the result is its whole content after text is appended, not
    // just text.
    public static String appendAndBuild(String text, Object value) { return ((StringBuilder) value).append(text).toString(); }
    // The text parameter comes second but ends up first in the result: (5, "n=") gives "n=5".
    public static StringBuilder appendToNewBuilder(Object value, String text) { StringBuilder sb = new StringBuilder(text); sb.append(value); return sb; }
    // Objects.equals: two nulls are equal, and a single null is equal to nothing.
    public static boolean areEqualValues(Object value1, Object value2) { return Objects.equals(value1, value2); }
    public static boolean areEqual(Object value1, Object value2) { return Objects.equals(value1, value2); }
    // Unboxing throws NullPointerException for null and ClassCastException for anything that is
    // not a Boolean.
    public static boolean asBoolean(Object value) { return (Boolean) value; }
    // intValue narrows: a Double 3.9 gives 3, and a Long 4294967297 keeps only its low 32 bits and
    // gives 1.
    public static int asInt(Object value) { return ((Number) value).intValue(); }
    public static long asLong(Object value) { return ((Number) value).longValue(); }
    // The result is text1 followed by text2 in a builder the caller can keep appending to.
    public static StringBuilder beginRecord(String text1, String text2) { StringBuilder sb = new StringBuilder(text1); sb.append(text2); return sb; }
    public static boolean booleanValue(Object value) { return (Boolean) value; }
    public static StringBuilder buildMessage(Object value, String text) { StringBuilder sb = new StringBuilder(text); sb.append(value); return sb; }
    public static StringBuilder builderOf(String text) { return new StringBuilder().append(text); }
    // Reports null arguments as false instead of throwing, unlike checkThreeNotNull below.
    public static boolean checkBothNotNull(Object value1, Object value2) { return value1 != null && value2 != null; }
    // Checks in argument order and throws NullPointerException at the first null, so later
    // arguments go unchecked.
    public static void checkThreeNotNull(Object value1, Object value2, Object value3) { Objects.requireNonNull(value1); Objects.requireNonNull(value2); Objects.requireNonNull(value3); }
    public static String classNameOf(Object value) { return value.getClass().getName(); }
    public static String className(Object value) { return value.getClass().getName(); }
    // String.valueOf turns null into "null": (null, "x") gives "nullx".
    public static String concatObjectString(Object value, String text) { return String.valueOf(value) + text; }
    public static String concatStrings(String text, Object value) { return text + value; }
    public static String concatWith(String text, Object value) { return text + value; }
    public static String concat(String text, Object value) { return text + value; }
    // value must be a Collection; the copy is shallow, so its elements are shared with value.
    public static ArrayList copyList(Object value) { return new ArrayList<>((Collection) value); }
    // A Collection is copied in one step; any other Iterable is walked element by element into a
    // new list. A value that is neither throws ClassCastException.
    public static ArrayList copyOf(Object value) { return value instanceof Collection ? new ArrayList<>((Collection) value) : kotlin.collections.CollectionsKt.toCollection((Iterable) value, new ArrayList<>()); }
    public static HashSet copySet(Object value) { return new HashSet<>((Collection) value); }
    public static ArrayList copyToArrayList(Object value) { return new ArrayList<>((Collection) value); }
    public static ArrayList copyToList(Object value) { return new ArrayList<>((Collection) value); }
    public static HashSet copyToSet(Object value) { return new HashSet<>((Collection) value); }
    // The type checks run in order: Map, then object array, then CharSequence, and anything else
    // is treated as a Collection. A null value passes the cast and then throws
    // NullPointerException on size, and a primitive array throws ClassCastException.
    public static int countOf(Object value) { return value instanceof Map ? ((Map<?, ?>) value).size() : value instanceof Object[] ? ((Object[]) value).length : value instanceof CharSequence ? ((CharSequence) value).length() : ((Collection<?>) value).size(); }
    public static ArrayList createArrayList() { return new ArrayList<>(); }
    public static java.util.concurrent.atomic.AtomicBoolean createAtomicBoolean(boolean flag) { return new java.util.concurrent.atomic.AtomicBoolean(flag); }
    public static android.os.Bundle createBundle() { return new android.os.Bundle(); }
    public static RuntimeException createError(String message) { return new RuntimeException(message); }
    public static RuntimeException createException(String message) { return new RuntimeException(message); }
    // The exception carries the fixed message "Check failed.".
    public static IllegalStateException createIllegalState() { return new IllegalStateException("Check failed."); }
    public static IllegalStateException createIllegalState(String message) { return new IllegalStateException(message); }
    public static android.content.Intent createIntent(String text) { return new android.content.Intent(text); }
    public static LinkedHashMap createLinkedHashMap() { return new LinkedHashMap<>(); }
    public static ArrayList createList() { return new ArrayList<>(); }
    public static ArrayList createList(Object value) { return new ArrayList<>((Collection) value); }
    // A new Handler on each call, bound to the main looper, so whatever it posts runs on the main
    // thread.
    public static android.os.Handler createMainHandler() { return new android.os.Handler(android.os.Looper.getMainLooper()); }
    public static HashMap createMap() { return new HashMap<>(); }
    public static NullPointerException createNpe(String message) { return new NullPointerException(message); }
    public static IllegalStateException createNullError(String message) { return new IllegalStateException(message); }
    public static IllegalStateException createRequiredValueException(String message) { return new IllegalStateException(message); }
    public static HashSet createSet() { return new HashSet<>(); }
    // The referent can be garbage-collected once nothing else holds it, and after that get returns
    // null.
    public static java.lang.ref.WeakReference createWeakReference(Object value) { return new java.lang.ref.WeakReference<>(value); }
    public static String describe(Object value) { return String.valueOf(value); }
    public static IllegalStateException emptyListException() { return new IllegalStateException("Empty list"); }
    // The list is shared and immutable, so add or remove on it throws
    // UnsupportedOperationException.
    public static List emptyList() { return java.util.Collections.emptyList(); }
    // For a Map the iterator walks its entries; any other value must be Iterable, or it throws
    // ClassCastException.
    public static Iterator entriesIterator(Object value) { return value instanceof Map ? ((Map<?, ?>) value).entrySet().iterator() : ((Iterable<?>) value).iterator(); }
    public static Iterator entryIteratorOf(Object value) { return value instanceof Map ? ((Map<?, ?>) value).entrySet().iterator() : ((Iterable<?>) value).iterator(); }
    public static Iterator entryIterator(Object value) { return value instanceof Map ? ((Map<?, ?>) value).entrySet().iterator() : ((Iterable<?>) value).iterator(); }
    // value must be a Map.Entry. The cast to T is unchecked, so a key of the wrong type only fails
    // where the caller uses it.
    public static <T> T entryKey(Object value) { return (T) ((Map.Entry) value).getKey(); }
    public static boolean equalsInt(int number1, int number2) { return number1 == number2; }
    public static IllegalStateException failWithMessage(String message) { return new IllegalStateException(message); }
    public static Boolean falseValue() { return Boolean.FALSE; }
    // A fresh random UUID in its 36-character text form on each call.
    public static String generateRequestId() { return UUID.randomUUID().toString(); }
    public static String getClassName(Object value) { return value.getClass().getName(); }
    // The key comes first and the map second. Null is returned both for a missing key and for a
    // key mapped to null.
    public static <T> T getFromMap(Object value1, Object value2) { return (T) ((Map) value2).get(value1); }
    public static <T> T getKey(Object value) { return (T) ((Map.Entry) value).getKey(); }
    public static android.os.Handler getMainHandler() { return new android.os.Handler(android.os.Looper.getMainLooper()); }
    public static <T> T getMapString(String text, Object value) { return (T) ((Map) value).get(text); }
    public static <T> T getOrNull(Object value1, Object value2) { return (T) ((Map) value2).get(value1); }
    public static <T> T getString(String text, Object value) { return (T) ((Map) value).get(text); }
    public static <T> T getValue(Object value) { return (T) ((Map.Entry) value).getValue(); }
    public static <T> T get(Object value1, Object value2) { return (T) ((Map) value2).get(value1); }
    // True when number1 and number2 share any set bit: (6, 4) gives true and (6, 1) gives false.
    public static boolean hasBit(int number1, int number2) { return (number1 & number2) != 0; }
    public static boolean hasFlagBit(int number1, int number2) { return (number1 & number2) != 0; }
    public static boolean hasValue(Object value) { return value != null; }
    public static IllegalArgumentException illegalArgumentException(String message) { return new IllegalArgumentException(message); }
    public static IllegalArgumentException illegalArgumentLenient(String message) { return new IllegalArgumentException(message); }
    public static IllegalArgumentException illegalArgument(Object message) { return new IllegalArgumentException(String.valueOf(message)); }
    public static IllegalStateException illegalStateError(String message) { return new IllegalStateException(message); }
    public static IllegalStateException illegalStateWithName(String message) { return new IllegalStateException(message); }
    public static IllegalStateException illegalState() { return new IllegalStateException("Check failed."); }
    public static IllegalStateException illegalState(Object message) { return new IllegalStateException(String.valueOf(message)); }
    public static StringBuilder intBuilder(int number, String text) { StringBuilder sb = new StringBuilder(text); sb.append(number); return sb; }
    public static boolean intEquals(int number1, int number2) { return number1 == number2; }
    // Any nonzero value counts as true, negatives included.
    public static boolean intToBoolean(int number) { return number != 0; }
    public static int intValue(Object value) { return ((Number) value).intValue(); }
    public static boolean intsEqual(int number1, int number2) { return number1 == number2; }
    public static IllegalArgumentException invalidArgument() { return new IllegalArgumentException("Invalid argument"); }
    public static boolean isAtStart(int number) { return number == 0; }
    // Asks CoroutineUtils.configValue for the "getBoolean" reading of key in config, then unboxes
    // the result, so a null result throws NullPointerException.
    public static boolean isConfigEnabled(Object config, long key) { return (Boolean) CoroutineUtils.configValue(config, "getBoolean", key); }
    // Null counts as empty, and other values are tested in the same type order as countOf. A value
    // that is none of those types must be a Collection, or it throws ClassCastException.
    public static boolean isEmpty(Object value) { return value == null || (value instanceof CharSequence ? ((CharSequence) value).length() == 0 : value instanceof Map ? ((Map<?, ?>) value).isEmpty() : value instanceof Object[] ? ((Object[]) value).length == 0 : ((Collection<?>) value).isEmpty()); }
    public static boolean isEqual(Object value1, Object value2) { return Objects.equals(value1, value2); }
    public static boolean isFirstIndex(int number) { return number == 0; }
    public static boolean isNonNull(Object value) { return value != null; }
    public static boolean isNonZero(int number) { return number != 0; }
    public static boolean isNotNull(Object value) { return value != null; }
    public static boolean isNullOrEmpty(Object value) { return value == null || (value instanceof CharSequence ? ((CharSequence) value).length() == 0 : value instanceof Map ? ((Map<?, ?>) value).isEmpty() : value instanceof Object[] ? ((Object[]) value).length == 0 : ((Collection<?>) value).isEmpty()); }
    public static boolean isNull(Object value) { return value == null; }
    public static boolean isPresent(Object value) { return value != null; }
    public static boolean isSameIndex(int number1, int number2) { return number1 == number2; }
    public static boolean isSameKind(Object value1, Object value2) { return Objects.equals(value1, value2); }
    // Compares references, so two equal but distinct strings give false; isSameKind above uses
    // equals instead.
    public static boolean isSame(Object value1, Object value2) { return value1 == value2; }
    public static boolean isSelected(int number1, int number2) { return number1 == number2; }
    public static boolean isSet(Object value) { return value != null; }
    // Null and any value that is not a Boolean both give false, with no exception.
    public static boolean isTrueValue(Object value) { return Boolean.TRUE.equals(value); }
    public static boolean isTrue(Object value) { return Boolean.TRUE.equals(value); }
    public static boolean isZero(int number) { return number == 0; }
    public static Iterator iteratorOf(Object value) { return value instanceof Map ? ((Map<?, ?>) value).entrySet().iterator() : ((Iterable<?>) value).iterator(); }
    public static <T> T keyAsString(Object value) { return (T) ((Map.Entry) value).getKey(); }
    public static <T> T keyOf(Object value) { return (T) ((Map.Entry) value).getKey(); }
    // An empty collection gives -1, so callers must test for that before they index with it.
    public static int lastIndex(Object value) { return ((Collection<?>) value).size() - 1; }
    public static int lengthOf(Object value) { return value instanceof Map ? ((Map<?, ?>) value).size() : value instanceof Object[] ? ((Object[]) value).length : value instanceof CharSequence ? ((CharSequence) value).length() : ((Collection<?>) value).size(); }
    public static <T> T lookupOrNull(String text, Object value) { return (T) ((Map) value).get(text); }
    public static android.os.Handler mainHandler() { return new android.os.Handler(android.os.Looper.getMainLooper()); }
    // value must be a Throwable; the message may be null.
    public static String messageOf(Object value) { return ((Throwable) value).getMessage(); }
    public static IllegalStateException missingFieldException() { return new IllegalStateException("Missing field"); }
    public static IllegalStateException missingValueException() { return new IllegalStateException("Missing value"); }
    // Behaves like copyOf: a Collection is copied directly and any other Iterable is walked into
    // the list.
    public static ArrayList mutableCopy(Object value) { return value instanceof Collection ? new ArrayList<>((Collection) value) : kotlin.collections.CollectionsKt.toCollection((Iterable) value, new ArrayList<>()); }
    public static ArrayList newArrayListWithCapacity(int number) { return new ArrayList<>(number); }
    public static ArrayList newArrayList() { return new ArrayList<>(); }
    public static ArrayList newArrayList(Object value) { return new ArrayList<>((Collection) value); }
    public static HashMap newArrayMap() { return new HashMap<>(); }
    public static java.util.concurrent.atomic.AtomicBoolean newAtomicBoolean(boolean flag) { return new java.util.concurrent.atomic.AtomicBoolean(flag); }
    public static StringBuilder newBuilder() { return new StringBuilder(); }
    public static android.os.Bundle newBundle() { return new android.os.Bundle(); }
    public static ArrayList newCollection() { return new ArrayList<>(); }
    public static List newEmptyCollection() { return java.util.Collections.emptyList(); }
    public static ArrayList newEmptyList() { return new ArrayList<>(); }
    // The exception carries an empty message rather than a null one.
    public static RuntimeException newException() { return new RuntimeException(""); }
    public static RuntimeException newException(String message) { return new RuntimeException(message); }
    public static android.os.Bundle newExtras() { return new android.os.Bundle(); }
    // String.valueOf turns a null text into a file named "null" instead of throwing.
    public static java.io.File newFile(String text) { return new java.io.File(String.valueOf(text)); }
    // value1 must be a File and serves as the parent directory; with a null parent, the second
    // value alone becomes the path.
    public static java.io.File newFile(Object value1, Object value2) { return new java.io.File((java.io.File) value1, String.valueOf(value2)); }
    public static android.os.Handler newHandler() { return new android.os.Handler(android.os.Looper.getMainLooper()); }
    public static HashMap newHashMap() { return new HashMap<>(); }
    public static HashSet newHashSet() { return new HashSet<>(); }
    public static IllegalArgumentException newIllegalArgumentException(String message) { return new IllegalArgumentException(message); }
    public static IllegalArgumentException newIllegalArgument(Object message) { return new IllegalArgumentException(String.valueOf(message)); }
    public static IllegalStateException newIllegalStateError(String message) { return new IllegalStateException(message); }
    public static IllegalStateException newIllegalStateException(String message) { return new IllegalStateException(message); }
    public static IllegalStateException newIllegalState() { return new IllegalStateException("Check failed."); }
    public static IllegalStateException newIllegalState(String message) { return new IllegalStateException(message); }
    public static android.content.Intent newIntent(String text) { return new android.content.Intent(text); }
    // Each call gives a new, empty JSON object with no keys.
    public static org.json.JSONObject newJSONObject() { return new org.json.JSONObject(); }
    public static org.json.JSONObject newJsonObject() { return new org.json.JSONObject(); }
    public static LinkedHashMap newLinkedHashMap() { return new LinkedHashMap<>(); }
    public static ArrayList newList() { return new ArrayList<>(); }
    public static Object newLock() { return new Object(); }
    public static android.os.Handler newMainHandler() { return new android.os.Handler(android.os.Looper.getMainLooper()); }
    public static HashMap newMap() { return new HashMap<>(); }
    public static StringBuilder newMessageBuilder(String text1, String text2) { StringBuilder sb = new StringBuilder(text1); sb.append(text2); return sb; }
    public static IllegalStateException newMissingValueException() { return new IllegalStateException("Missing value"); }
    public static IllegalStateException newNullStateException(String message) { return new IllegalStateException(message); }
    public static StringBuilder newPrefixBuilder(Object value, String text) { StringBuilder sb = new StringBuilder(text); sb.append(value); return sb; }
    public static StringBuilder newPrefixedBuilder(String text1, String text2) { StringBuilder sb = new StringBuilder(text1); sb.append(text2); return sb; }
    public static RuntimeException newRuntimeException(Object message) { return new RuntimeException(String.valueOf(message)); }
    public static HashSet newSet() { return new HashSet<>(); }
    public static ArrayList newSizedList(int number) { return new ArrayList<>(number); }
    public static StringBuilder newStringBuilder() { return new StringBuilder(); }
    public static StringBuilder newStringBuilder(String text) { return new StringBuilder(text); }
    // Throws NoSuchElementException once the iterator is used up, so callers check hasNext first.
    public static <T> T nextElement(Object value) { return (T) ((Iterator<?>) value).next(); }
    public static Map.Entry nextEntry(Object value) { return (Map.Entry) ((Iterator<?>) value).next(); }
    public static <T> T nextItem(Object value) { return (T) ((Iterator<?>) value).next(); }
    public static <T> T nextKey(Object value) { return (T) ((Iterator<?>) value).next(); }
    // The element is cast to String, so any other element type throws ClassCastException.
    public static String nextString(Object value) { return (String) ((Iterator<?>) value).next(); }
    public static <T> T next(Object value) { return (T) ((Iterator<?>) value).next(); }
    public static IllegalStateException notNullError(String message) { return new IllegalStateException(message); }
    public static IllegalStateException nullError(String message) { return new IllegalStateException(message); }
    // Uses the fixed message "Required value was null.", the same one the other null-value
    // factories here use.
    public static IllegalStateException nullValueError() { return new IllegalStateException("Required value was null."); }
    public static IllegalStateException nullValueException() { return new IllegalStateException("Required value was null."); }
    public static IllegalStateException nullValue() { return new IllegalStateException("Required value was null."); }
    // Works the same as generateRequestId: a new random UUID string on each call.
    public static String randomKey() { return UUID.randomUUID().toString(); }
    public static void requireThreeNotNull(Object value1, Object value2, Object value3) { Objects.requireNonNull(value1); Objects.requireNonNull(value2); Objects.requireNonNull(value3); }
    public static IllegalStateException requiredFieldException(String message) { return new IllegalStateException(message); }
    public static IllegalStateException requiredValueMissing(String message) { return new IllegalStateException(message); }
    public static boolean safeBoolean(Object value) { return (Boolean) value; }
    public static int sizeOf(Object value) { return value instanceof Map ? ((Map<?, ?>) value).size() : value instanceof Object[] ? ((Object[]) value).length : value instanceof CharSequence ? ((CharSequence) value).length() : ((Collection<?>) value).size(); }
    public static StringBuilder startBuilderWithInt(int number, String text) { StringBuilder sb = new StringBuilder(text); sb.append(number); return sb; }
    public static StringBuilder startBuilder(Object value, String text) { StringBuilder sb = new StringBuilder(text); sb.append(value); return sb; }
    // The first number elements, or every element when there are fewer; a negative number throws
    // IllegalArgumentException.
    public static List takeFirst(Object value, int number) { return kotlin.collections.CollectionsKt.take((Iterable) value, number); }
    public static IllegalStateException throwIllegalState(String message) { return new IllegalStateException(message); }
    public static IllegalStateException throwNullIllegalStateMessage(String message) { return new IllegalStateException(message); }
    public static IllegalStateException throwNullIllegalState() { return new IllegalStateException("Required value was null."); }
    public static IllegalStateException throwNullIllegalState(String message) { return new IllegalStateException(message); }
    public static IllegalStateException throwNullMessage(String message) { return new IllegalStateException(message); }
    public static IllegalStateException throwNullState() { return new IllegalStateException("Required value was null."); }
    public static IllegalStateException throwNullValue(String message) { return new IllegalStateException(message); }
    public static ArrayList toArrayList(Object value) { return new ArrayList<>((Collection) value); }
    public static boolean toBoolean(Object value) { return (Boolean) value; }
    public static int toIntValue(Object value) { return ((Number) value).intValue(); }
    public static int toInteger(Object value) { return ((Number) value).intValue(); }
    public static int toInt(Object value) { return ((Number) value).intValue(); }
    public static long toLongValue(Object value) { return ((Number) value).longValue(); }
    public static long toLong(Object value) { return ((Number) value).longValue(); }
    public static boolean unboxBoolean(Object value) { return (Boolean) value; }
    public static int unboxInt(Object value) { return ((Number) value).intValue(); }
    public static long unboxLong(Object value) { return ((Number) value).longValue(); }
    public static IllegalStateException unknownValueError(String message) { return new IllegalStateException(message); }
    public static UnsupportedOperationException unsupportedKey(String message) { return new UnsupportedOperationException(message); }
    public static UnsupportedOperationException unsupported() { return new UnsupportedOperationException("Unsupported"); }
    public static UnsupportedOperationException unsupported(String message) { return new UnsupportedOperationException(message); }
    public static RuntimeException wrapRuntime(Object message) { return new RuntimeException(String.valueOf(message)); }
    public static boolean isTruthy(Object value) { return Boolean.TRUE.equals(value); }
    public static ArrayList create() { return new ArrayList(); }
    public static Iterator valuesIterator(Map map) { return map.values().iterator(); }
    public static Iterator entrySetIterator(Map map) { return map.entrySet().iterator(); }
    public static Iterator keysIterator(Map map) { return map.keySet().iterator(); }
    public static <T> T getByIntKey(Map map, int key) { return (T) map.get(key); }
    public static <T> T getAt(Map map, int key) { return (T) map.get(key); }
    public static <T> T getByKey(Map map, int key) { return (T) map.get(key); }
    public static <T> T getByIndex(Map map, int key) { return (T) map.get(key); }
    public static Boolean trueBoolean() { return Boolean.TRUE; }
    // With size at least the list's length, the given array is filled, and the slot right after
    // the last element is set to null when there is room. With a smaller size, toArray returns a
    // new array exactly as long as the list.
    public static String[] toStringArray(Collection list, int size) { return (String[]) list.toArray(new String[size]); }
    public static java.io.File resolveChild(java.io.File dir, String name) { return new java.io.File(dir, name); }
    public static void putIndex(Object key, Map map, int value) { map.put(key, value); }
    public static void putInteger(Object key, Map map, int value) { map.put(key, value); }
    public static boolean parseBoolean(String s) { return Boolean.parseBoolean(s); }
    // Wall-clock milliseconds since the epoch, so the value can jump when the device clock is
    // changed.
    public static long now() { return System.currentTimeMillis(); }
    public static Object[] newObjectArray(int size) { return new Object[size]; }
    public static ArrayList newListOfSize(int size) { return new ArrayList(size); }
    public static String jsonToString(org.json.JSONObject json) { return json.toString(); }
    public static Throwable getCause(Throwable t) { return t.getCause(); }
    public static String safeToString(Object value) { return String.valueOf(value); }
    // The iterator starts past the last element, so previous walks the array from its end to its
    // start. Arrays.asList gives a view backed by items, not a copy.
    public static ListIterator reverseIterator(Object[] items) { return Arrays.asList(items).listIterator(items.length); }
    // Advances the iterator by one and reads that element as a Number, so it throws at the end of
    // the iterator or on a non-number.
    public static int nextIndex(Iterator it) { return ((Number) it.next()).intValue(); }
    public static String appendToString(String text, StringBuilder sb) { return sb.append(text).toString(); }
    public static StringBuilder builderWith(String prefix, String value) { return new StringBuilder(prefix).append(value); }
    public static StringBuilder builderWith(Object value, String prefix) { return new StringBuilder(prefix).append(value); }
    public static Object newObject() { return new Object(); }
    public static IllegalStateException missingValue() { return new IllegalStateException("Required value was null."); }
    // The int is boxed, so the array holds a single Integer.
    public static Object[] singletonArray(int value) { return new Object[] {value}; }
    public static boolean sameValue(Integer first, Integer second) { return Objects.equals(first, second); }
    public static Object asLogArg(Exception e) { return e; }
    public static java.io.File toFile(String path) { return new java.io.File(path); }
    // Gives the text after the character at index: (3, "key=value") gives "value". An index of
    // length-1 gives "", and a larger index throws StringIndexOutOfBoundsException.
    public static String substringAfter(int index, String text) { return text.substring(index + 1); }
    public static <T> T mobileConfigOf(com.facebook.auth.usersession.FbUserSession session) { return MobileConfigProvider.config(); }

    public static Boolean disabledFlag() { return Boolean.FALSE; }
    public static Boolean getDisabledValue() { return Boolean.FALSE; }

    // True only when comparison is 0, that is, when a compareTo result says the two values are
    // equal.
    public static boolean fromComparison(int comparison) { return comparison == 0; }
    public static Object[] formatArgs(int count) { return new Object[]{count}; }

    // second is boxed to Integer, giving a two-element array.
    public static Object[] arrayOf(Object first, int second) { return new Object[]{first, second}; }
    public static StringBuilder appendInt(int value, String prefix) { return new StringBuilder(prefix).append(value); }
    // The builder is changed and returned, so calls can be chained on it.
    public static StringBuilder appendAll(String first, String second, String third, StringBuilder sb) { return sb.append(first).append(second).append(third); }
    public static StringBuilder objectBuilder(Object value, String prefix) { return new StringBuilder(prefix).append(value); }
    public static Boolean getFalse() { return Boolean.FALSE; }
    public static Boolean getDisabledStateValue() { return Boolean.FALSE; }
    public static ArrayList A0y() { return new ArrayList(); }
    // A null value gives Optional.empty instead of throwing.
    public static Optional toOptional(Object value) { return Optional.ofNullable(value); }

    public static String appendSuffix(String text, StringBuilder sb) { return sb.append(text).toString(); }
    // Kotlin's shared empty list, which is read-only.
    public static List createEmptyList() { return kotlin.collections.CollectionsKt.emptyList(); }
    public static kotlin.NotImplementedError createNotImplementedError() { return new kotlin.NotImplementedError(); }
    // Only the simple class name, such as "IllegalStateException", without its package or message.
    public static String describeThrowable(Throwable error) { return error.getClass().getSimpleName(); }
    // True only when the two codes match exactly.
    public static boolean isOk(int resultCode, int okCode) { return resultCode == okCode; }
    /** The list's strings as an array (kotlin's toTypedArray: size is the length of the array handed in). */
    public static String[] copyRange(List list, int size) { return (String[]) list.toArray(new String[size]); }

    public static Set emptySet() { return java.util.Collections.emptySet(); }
    // The list is immutable and holds exactly one element, which may be null.
    public static <T> List<T> listOf(T item) { return java.util.Collections.singletonList(item); }
    public static RuntimeException newStubException(String message) { return new RuntimeException(message); }

    /** The performance marker logger that the handle gives. */
    public static com.facebook.quicklog.QuickPerformanceLogger perfLoggerOf(LazyInstance handle) { return (com.facebook.quicklog.QuickPerformanceLogger) handle.get(); }

    /** Whether a composable with no parameters of its own must run: any bit of changed set. */
    public static boolean isFlagUnset(int changed) { return changed != 0; }
    /** The enum constant's ordinal (the index into its per-constant tables). */
    public static int A00(Object value) { return ((Enum<?>) value).ordinal(); }
    // Reads the value from the lazy holder and casts it to the caller's type without a check.
    public static <T> T unwrapNullable(LazyValue lazy) { return (T) lazy.getValue(); }
    public static Boolean defaultBoolean() { return CollectionFactory.defaultBoolean(); }
    public static Object emptyResult() { return CollectionFactory.emptyResult(); }
    // Whatever CollectionFactory.newEmpty returns is passed through unchanged.
    public static List newEmpty() { return CollectionFactory.newEmpty(); }
    // The map itself comes from CoroutineUtils.newContainer.
    public static java.util.concurrent.ConcurrentHashMap newContainer() { return CoroutineUtils.newContainer(); }
    public static <T> T unwrapValue(Object value) { return CoroutineUtils.unwrapValue(value); }
    /** Kotlin's parameter check of two arguments: true once both are given (see BooleanUtils2.check). */
    public static boolean checkSecondNotNull(Object first, Object second) { return BooleanUtils2.check(first, second); }
    /** Copies source into the start of target; whether any of source was left out for want of room. */
    public static boolean copyArray(Object[] source, Object target) {
        // target must be an object array, or the cast throws ClassCastException.
        Object[] array = (Object[]) target;
        // Copies only what fits: a source of 5 into a target of 3 copies 3 and returns true. A
        // source of 2 into a target of 3 copies 2, leaves the last slot as it was, and returns
        // false.
        int count = Math.min(source.length, array.length);
        System.arraycopy(source, 0, array, 0, count);
        return count < source.length;
    }
    public static StringBuilder newTimestampBuilder() { return new StringBuilder(); }
    // The builder keeps the appended number, and the result is its whole content.
    public static String withLong(StringBuilder builder, long value) { return builder.append(value).toString(); }
    public static String prefixWith(String text, StringBuilder builder) { return builder.append(text).toString(); }
    /** A new tag object, equal to no other. */
    public static Object newTag() { return new Object(); }
    // The value comes from CollectionFactory.getDefaultValue and is passed through unchanged.
    public static Boolean defaultValue() { return CollectionFactory.getDefaultValue(); }
    public static Boolean newBooleanValue() { return CollectionFactory.newBoolean(); }
}
