/*
 * Static helpers that the rest of the app calls in place of small inline expressions: starting and
 * finishing StringBuilders, creating or copying lists, sets, maps, files, intents, bundles and
 * main-thread handlers, reading keys, values and iterator elements, boxing and unboxing numbers
 * and flags, comparing values, and building exceptions. The class has no fields, so one call never
 * sees state left behind by another. Many helpers take Object and cast inside, so a wrong argument
 * type shows up as a ClassCastException at run time rather than at compile time. Builder helpers
 * work in pairs: a start helper puts the prefix first and the value after it, and a finish helper
 * appends the closing text and returns the string. Exception helpers return the exception instead
 * of throwing it, so the caller writes throw in front of the call.
 */
package app.messaging;

import java.util.*;

/** Static helpers that the app's files share; each does what its name says. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class CollectionFactory {
    // Private because every member is static, so there is nothing an instance could hold or do.
    private CollectionFactory() {
    }

    // Returns the exception rather than throwing it; the message is a fixed literal, so callers
    // that need context must build their own message with one of the message-taking factories
    // below.
    public static IllegalStateException A0O() { return new IllegalStateException("A0 o"); }
    public static void addElement(Object value1, Object value2) { ((Collection) value1).add(value2); }
    // The int is autoboxed to an Integer before it is added, so it lands in the collection as an
    // Integer; a collection of Long values would then hold a mixed element that later equality
    // checks against Long keys will not match. Passing something that is not a Collection fails
    // with ClassCastException at the cast.
    public static void addInt(Object value, int number) { ((Collection) value).add(number); }
    public static void addItem(Object value, int number) { ((Collection) value).add(number); }
    public static void addTo(Object value1, Object value2) { ((Collection) value1).add(value2); }
    public static void add(Object value, int number) { ((Collection) value).add(number); }
    // The builder is the second argument and the value the first; the builder itself is changed,
    // so calling this twice on one builder appends twice. Example: value1 = 5 and a builder
    // already holding "id=" return "id=5", and the builder now holds "id=5" as well.
    public static String appendAndBuild(Object value1, Object value2) { return ((StringBuilder) value2).append(value1).toString(); }
    // Text first, builder second: the reverse of the order many other helpers here use, so
    // swapping the arguments compiles (both are accepted) but fails at run time with
    // ClassCastException when the text is cast to StringBuilder.
    public static String appendAndGet(String text, Object value) { return ((StringBuilder) value).append(text).toString(); }
    public static String appendToString(Object value1, Object value2) { return ((StringBuilder) value2).append(value1).toString(); }
    // Looks value1 up as a key in the map value2 and returns what it maps to, or null when the key
    // is absent or mapped to null; the two cases cannot be told apart from the result. The cast to
    // T is unchecked, so a wrong type only fails where the caller first uses the result.
    public static <T> T appendValue(Object value1, Object value2) { return (T) ((Map) value2).get(value1); }
    // Objects.equals handles nulls: two nulls are equal, a single null is unequal, and otherwise
    // value1.equals(value2) decides. Boxed numbers of different types stay unequal, so Integer 3
    // against Long 3 gives false.
    public static boolean areEqual(Object value1, Object value2) { return Objects.equals(value1, value2); }
    public static boolean areSame(Object value1, Object value2) { return Objects.equals(value1, value2); }
    // Unboxing a null argument throws NullPointerException and anything that is not a Boolean
    // throws ClassCastException, so only callers sure of a non-null Boolean should use this;
    // isTrue further down treats null and non-Booleans as false instead.
    public static boolean asBoolean(Object value) { return (Boolean) value; }
    // String.valueOf turns a null message into the text "null" rather than failing, so the
    // exception always carries some message.
    public static IllegalStateException asException(Object message) { return new IllegalStateException(String.valueOf(message)); }
    // Number.intValue narrows without checking range: a Long of 4294967297 becomes 1, and a Double
    // of 2.9 becomes 2 because the fraction is dropped, not rounded.
    public static int asIntValue(Object value) { return ((Number) value).intValue(); }
    public static int asInt(Object value) { return ((Number) value).intValue(); }
    public static long asLong(Object value) { return ((Number) value).longValue(); }
    // The prefix text goes in first and the value after it, and append(Object) writes a null value
    // as "null". Example: value 7 and text "count=" give a builder holding "count=7", ready for a
    // finish helper to add the closing part.
    public static StringBuilder beginBuilderWithValue(Object value, String text) { StringBuilder sb = new StringBuilder(text); sb.append(value); return sb; }
    public static StringBuilder beginBuilder(String text) { return new StringBuilder(text); }
    // The StringBuilder constructor throws NullPointerException for a null text1, while a null
    // text2 is appended as "null"; so only the second argument may be null.
    public static StringBuilder beginBuilder(String text1, String text2) { StringBuilder sb = new StringBuilder(text1); sb.append(text2); return sb; }
    public static StringBuilder beginLabeledBuilder(String text1, String text2) { StringBuilder sb = new StringBuilder(text1); sb.append(text2); return sb; }
    public static StringBuilder beginWithPrefix(Object value, String text) { StringBuilder sb = new StringBuilder(text); sb.append(value); return sb; }
    public static Boolean booleanFalse() { return Boolean.FALSE; }
    public static Boolean booleanTrue() { return Boolean.TRUE; }
    public static boolean booleanValue(Object value) { return (Boolean) value; }
    // Any non-zero int counts as true, so both 1 and -1 become Boolean.TRUE; only 0 gives FALSE.
    public static Boolean boxBoolean(int number) { return number != 0; }
    public static Integer boxInteger(int number) { return number; }
    public static Integer boxInt(int number) { return number; }
    public static Long boxLong(long number) { return number; }
    public static Boolean boxedFalse() { return Boolean.FALSE; }
    public static Integer boxedInt(int number) { return number; }
    public static Boolean boxedTrue() { return Boolean.TRUE; }
    public static String buildSource(String text, Object value) { return ((StringBuilder) value).append(text).toString(); }
    public static String buildString(String text, Object value) { return ((StringBuilder) value).append(text).toString(); }
    public static StringBuilder builderOf(String text) { return new StringBuilder(text); }
    public static StringBuilder builderOf(String text1, String text2) { StringBuilder sb = new StringBuilder(text1); sb.append(text2); return sb; }
    public static StringBuilder builderStartingWithInt(int number, String text) { StringBuilder sb = new StringBuilder(text); sb.append(number); return sb; }
    // Calls toString directly, so a null argument throws NullPointerException, unlike
    // stringValueOf and describe, which return "null".
    public static String builderString(Object value) { return value.toString(); }
    public static StringBuilder builderWithList(Object value, String text) { StringBuilder sb = new StringBuilder(text); sb.append(value); return sb; }
    public static StringBuilder builderWithObject(Object value, String text) { StringBuilder sb = new StringBuilder(text); sb.append(value); return sb; }
    public static StringBuilder builderWithPrefix(String text) { return new StringBuilder(text); }
    public static StringBuilder builderWith(String text) { return new StringBuilder(text); }
    public static IllegalStateException checkFailed() { return new IllegalStateException("Check failed."); }
    public static IllegalStateException checkNotNullMessage(String message) { return new IllegalStateException(message); }
    // Class.getName gives the binary name, so a nested class shows as Outer$Inner with a dollar
    // sign and an array of strings shows as "[Ljava.lang.String;"; a null argument throws
    // NullPointerException.
    public static String classNameOf(Object value) { return value.getClass().getName(); }
    public static String className(Object value) { return value.getClass().getName(); }
    public static String concatAfter(Object value, String text) { return String.valueOf(value) + text; }
    public static StringBuilder concatBuilder(String text1, String text2) { StringBuilder sb = new StringBuilder(text1); sb.append(text2); return sb; }
    // Starting the expression with an empty string makes the + operator concatenate rather than
    // add. Example: 3 and "px" give "3px".
    public static String concatIntPrefix(int number, String text) { return "" + number + text; }
    public static String concatIntString(int number, String text) { return "" + number + text; }
    public static String concatObjectString(Object value, String text) { return String.valueOf(value) + text; }
    public static String concatPair(String text, Object value) { return text + value; }
    // A double is printed by Double.toString, so a whole number keeps its ".0": 2.0 and "x" give
    // "2.0x", and 1.5 and "x" give "1.5x".
    public static String concatPrefixValue(double number, String text) { return "" + number + text; }
    public static StringBuilder concatPrefixedList(Object value, String text) { StringBuilder sb = new StringBuilder(text); sb.append(value); return sb; }
    public static String concatPrefixed(String text1, String text2) { return text1 + text2; }
    public static String concatStringString(String text, Object value) { return text + value; }
    public static String concatStrings(String text, Object value) { return text + value; }
    public static String concatSuffix(String text, Object value) { return text + value; }
    public static String concatToBuilder(String text1, String text2) { return text1 + text2; }
    public static String concatToStringBuilder(String text, Object value) { return text + value; }
    public static String concatWithBuilder(String text, Object value) { return text + value; }
    public static String concatWith(Object value, String text) { return String.valueOf(value) + text; }
    public static String concat(String text, Object value) { return text + value; }
    // A shallow copy: adding or removing in the copy leaves the source alone, but both lists share
    // the same element objects. A null argument throws NullPointerException inside the ArrayList
    // constructor.
    public static ArrayList copyArrayList(Object value) { return new ArrayList<>((Collection) value); }
    public static ArrayList copyAsList(Object value) { return new ArrayList<>((Collection) value); }
    public static ArrayList copyList(Object value) { return new ArrayList<>((Collection) value); }
    public static ArrayList copyToArrayList(Object value) { return new ArrayList<>((Collection) value); }
    public static ArrayList copyToList(Object value) { return new ArrayList<>((Collection) value); }
    // The type checks run in a fixed order because Map is not a Collection: maps first, then
    // reference arrays, then character sequences, and anything else is cast to Collection. A
    // primitive array such as int[] is not an Object[], so it falls through and fails with
    // ClassCastException; a null argument fails with NullPointerException at the last cast. Text
    // is counted in UTF-16 units, so one emoji outside the basic plane counts as 2.
    public static int countOf(Object value) { return value instanceof Map ? ((Map<?, ?>) value).size() : value instanceof Object[] ? ((Object[]) value).length : value instanceof CharSequence ? ((CharSequence) value).length() : ((Collection<?>) value).size(); }
    public static int count(Object value) { return value instanceof Map ? ((Map<?, ?>) value).size() : value instanceof Object[] ? ((Object[]) value).length : value instanceof CharSequence ? ((CharSequence) value).length() : ((Collection<?>) value).size(); }
    public static ArrayList createArrayList() { return new ArrayList<>(); }
    // The number is a starting capacity, not a size: the list starts empty and grows past it as
    // needed; a negative number throws IllegalArgumentException.
    public static ArrayList createArrayList(int number) { return new ArrayList<>(number); }
    public static StringBuilder createBuilderWithId(int number, String text) { StringBuilder sb = new StringBuilder(text); sb.append(number); return sb; }
    public static StringBuilder createBuilder(String text) { return new StringBuilder(text); }
    public static StringBuilder createBuilder(Object value, String text) { StringBuilder sb = new StringBuilder(text); sb.append(value); return sb; }
    public static android.os.Bundle createBundle() { return new android.os.Bundle(); }
    public static ArrayList createCollection() { return new ArrayList<>(); }
    public static ArrayList createCollection(int number) { return new ArrayList<>(number); }
    public static IllegalStateException createConflictException() { return new IllegalStateException("Conflict"); }
    public static RuntimeException createException() { return new RuntimeException(""); }
    public static RuntimeException createException(String message) { return new RuntimeException(message); }
    // String.valueOf makes a null text the relative path "null" rather than throwing, so a missing
    // path gives a File that points at a file named "null" in the working directory.
    public static java.io.File createFile(String text) { return new java.io.File(String.valueOf(text)); }
    // Each call makes a new Handler bound to the main looper, so posted work runs on the main
    // thread. Handlers made by separate calls share the same queue, but removeCallbacks on one of
    // them only removes messages posted through that same handler.
    public static android.os.Handler createHandler() { return new android.os.Handler(android.os.Looper.getMainLooper()); }
    public static HashMap createHashMap() { return new HashMap<>(); }
    public static HashSet createHashSet() { return new HashSet<>(); }
    // A random UUID as 36 characters: 32 hex digits in groups of 8, 4, 4, 4 and 12 joined by
    // hyphens; two calls give different ids with overwhelming likelihood, but nothing here checks
    // for collisions.
    public static String createIdString() { return UUID.randomUUID().toString(); }
    public static String createId() { return UUID.randomUUID().toString(); }
    public static IllegalArgumentException createIllegalArgumentException() { return new IllegalArgumentException("Illegal argument"); }
    // The message matches the text Kotlin's require uses when given no message, so failures raised
    // here read like those from Kotlin code.
    public static IllegalArgumentException createIllegalArgument() { return new IllegalArgumentException("Failed requirement."); }
    public static IllegalArgumentException createIllegalArgument(String message) { return new IllegalArgumentException(message); }
    public static IllegalStateException createIllegalStateException() { return new IllegalStateException("Check failed."); }
    public static IllegalStateException createIllegalStateException(String message) { return new IllegalStateException(message); }
    // The message matches Kotlin's requireNotNull and checkNotNull defaults, so logs show the same
    // text whichever side raised it.
    public static IllegalStateException createIllegalStateNull() { return new IllegalStateException("Required value was null."); }
    public static IllegalStateException createIllegalStateWith(Object message) { return new IllegalStateException(String.valueOf(message)); }
    public static IllegalStateException createIllegalState() { return new IllegalStateException("Check failed."); }
    public static IllegalStateException createIllegalState(String message) { return new IllegalStateException(message); }
    public static android.content.Intent createIntent(String text) { return new android.content.Intent(text); }
    public static org.json.JSONObject createJsonObject() { return new org.json.JSONObject(); }
    public static ArrayList createListWithCapacity(int number) { return new ArrayList<>(number); }
    public static ArrayList createList() { return new ArrayList<>(); }
    public static ArrayList createList(int number) { return new ArrayList<>(number); }
    // A fresh Object whose only use is identity: it equals nothing but itself, which makes it fit
    // as a monitor for synchronized blocks that no outside code can lock by accident.
    public static Object createLock() { return new Object(); }
    public static android.os.Handler createMainHandler() { return new android.os.Handler(android.os.Looper.getMainLooper()); }
    public static HashMap createMap() { return new HashMap<>(); }
    public static IllegalStateException createMissingFieldError(String message) { return new IllegalStateException(message); }
    public static IllegalStateException createMissingValueException() { return new IllegalStateException("Missing value"); }
    public static IllegalStateException createMissingValue() { return new IllegalStateException("Missing value"); }
    public static IllegalStateException createNullElementException(Object message) { return new IllegalStateException(String.valueOf(message)); }
    public static IllegalStateException createNullError(String message) { return new IllegalStateException(message); }
    public static IllegalStateException createNullException(String message) { return new IllegalStateException(message); }
    public static IllegalStateException createNullIllegalState(String message) { return new IllegalStateException(message); }
    public static IllegalStateException createNullRequired(String message) { return new IllegalStateException(message); }
    public static IllegalStateException createNullValueException() { return new IllegalStateException("Required value was null."); }
    public static IllegalStateException createRequiredError(String message) { return new IllegalStateException(message); }
    public static IllegalStateException createRequiredException(String message) { return new IllegalStateException(message); }
    public static IllegalStateException createRequiredNull(String message) { return new IllegalStateException(message); }
    public static RuntimeException createRuntimeExceptionWithMessage(String message) { return new RuntimeException(message); }
    public static RuntimeException createRuntimeException(String message) { return new RuntimeException(message); }
    public static HashSet createSet() { return new HashSet<>(); }
    public static StringBuilder createStringBuilder() { return new StringBuilder(); }
    public static StringBuilder createStringBuilder(String text) { return new StringBuilder(text); }
    public static UnsupportedOperationException createUnsupportedError(String message) { return new UnsupportedOperationException(message); }
    public static UnsupportedOperationException createUnsupportedException() { return new UnsupportedOperationException("Unsupported"); }
    public static UnsupportedOperationException createUnsupportedException(String message) { return new UnsupportedOperationException(message); }
    public static UnsupportedOperationException createUnsupportedOperation() { return new UnsupportedOperationException("Unsupported operation"); }
    public static UnsupportedOperationException createUnsupported() { return new UnsupportedOperationException("Unsupported"); }
    public static UnsupportedOperationException createUnsupported(String message) { return new UnsupportedOperationException(message); }
    public static String describeType(Object value) { return value.getClass().getName(); }
    public static String describe(Object value) { return String.valueOf(value); }
    public static IllegalArgumentException emptyArgument() { return new IllegalArgumentException("Empty argument"); }
    public static android.os.Bundle emptyBundle() { return new android.os.Bundle(); }
    // Collections.emptyList returns a shared immutable list, so add or remove on the result throws
    // UnsupportedOperationException; callers that need to add must use one of the new-list helpers
    // instead.
    public static List emptyCollection() { return java.util.Collections.emptyList(); }
    public static List emptyList() { return java.util.Collections.emptyList(); }
    public static Map emptyMap() { return java.util.Collections.emptyMap(); }
    public static Set emptySet() { return java.util.Collections.emptySet(); }
    // A Map yields an iterator over its entries, each a Map.Entry, while any other argument must
    // be an Iterable. Removing through the returned iterator removes from the underlying map or
    // collection, and a null argument throws NullPointerException.
    public static Iterator entriesIterator(Object value) { return value instanceof Map ? ((Map<?, ?>) value).entrySet().iterator() : ((Iterable<?>) value).iterator(); }
    public static Iterator entryIteratorOf(Object value) { return value instanceof Map ? ((Map<?, ?>) value).entrySet().iterator() : ((Iterable<?>) value).iterator(); }
    public static Iterator entryIterator(Object value) { return value instanceof Map ? ((Map<?, ?>) value).entrySet().iterator() : ((Iterable<?>) value).iterator(); }
    // The cast to T is unchecked, so a key of an unexpected type only fails where the caller first
    // uses it; a non-entry argument fails at once with ClassCastException.
    public static <T> T entryKeyString(Object value) { return (T) ((Map.Entry) value).getKey(); }
    public static <T> T entryKey(Object value) { return (T) ((Map.Entry) value).getKey(); }
    public static <T> T entryStringValue(Object value) { return (T) ((Map.Entry) value).getValue(); }
    public static <T> T entryValueString(Object value) { return (T) ((Map.Entry) value).getValue(); }
    public static <T> T entryValue(Object value) { return (T) ((Map.Entry) value).getValue(); }
    public static boolean equalInts(int number1, int number2) { return number1 == number2; }
    public static boolean equalsAny(Object value1, Object value2) { return Objects.equals(value1, value2); }
    public static boolean equalsDirection(Object value1, Object value2) { return Objects.equals(value1, value2); }
    public static boolean equalsInt(int number1, int number2) { return number1 == number2; }
    public static boolean equalsOrigin(Object value1, Object value2) { return Objects.equals(value1, value2); }
    public static boolean equalsValue(Object value1, Object value2) { return Objects.equals(value1, value2); }
    public static boolean equal(Object value1, Object value2) { return Objects.equals(value1, value2); }
    public static IllegalStateException error(String message) { return new IllegalStateException(message); }
    public static IllegalStateException exceptionFor(String message) { return new IllegalStateException(message); }
    public static IllegalStateException exceptionWithMessage(String message) { return new IllegalStateException(message); }
    public static IllegalStateException failWith(String message) { return new IllegalStateException(message); }
    public static IllegalStateException failedRequirement() { return new IllegalStateException("Failed requirement."); }
    public static IllegalStateException failure(String message) { return new IllegalStateException(message); }
    public static Boolean falseValue() { return Boolean.FALSE; }
    public static java.io.File fileOf(String text) { return new java.io.File(String.valueOf(text)); }
    public static <T> T findSpritePath(Object value1, Object value2) { return (T) ((Map) value2).get(value1); }
    public static String finish(Object value) { return value.toString(); }
    public static String finish(String text, Object value) { return ((StringBuilder) value).append(text).toString(); }
    public static String generateId() { return UUID.randomUUID().toString(); }
    public static <T> T getEntryKey(Object value) { return (T) ((Map.Entry) value).getKey(); }
    public static <T> T getEntryValue(Object value) { return (T) ((Map.Entry) value).getValue(); }
    public static String getErrorClassName(Object value) { return value.getClass().getName(); }
    public static <T> T getExtraValue(String text, Object value) { return (T) ((Map) value).get(text); }
    public static <T> T getFromMap(Object value1, Object value2) { return (T) ((Map) value2).get(value1); }
    public static <T> T getKey(Object value) { return (T) ((Map.Entry) value).getKey(); }
    public static android.os.Handler getMainHandler() { return new android.os.Handler(android.os.Looper.getMainLooper()); }
    public static <T> T getMapValueOrNull(Object text, Object value) { return (T) ((Map) value).get(text); }
    public static <T> T getStringFromMap(String text, Object value) { return (T) ((Map) value).get(text); }
    public static <T> T getStringKey(Object value) { return (T) ((Map.Entry) value).getKey(); }
    public static UnsupportedOperationException getUnsupportedOperationException(String message) { return new UnsupportedOperationException(message); }
    public static <T> T getUserName(Object value1, Object value2) { return (T) ((Map) value2).get(value1); }
    public static <T> T getValueFromMap(Object value1, Object value2) { return (T) ((Map) value2).get(value1); }
    public static <T> T getValueOrNull(Object value1, Object value2) { return (T) ((Map) value2).get(value1); }
    public static <T> T getValue(Object value) { return (T) ((Map.Entry) value).getValue(); }
    public static <T> T getValue(Object value1, Object value2) { return (T) ((Map) value2).get(value1); }
    public static <T> T get(String text, Object value) { return (T) ((Map) value).get(text); }
    // Tests whether the two ints share any set bit. Example: 6 (binary 110) and 2 (binary 010)
    // share the middle bit, giving true; 6 and 1 share none, giving false; a mask of 0 gives false
    // for any first value.
    public static boolean hasBit(int number1, int number2) { return (number1 & number2) != 0; }
    // Only null and the empty string count as having no content; a string of spaces has content
    // here, unlike isBlank further down, which trims first.
    public static boolean hasContent(String text) { return text != null && !(text.toString().isEmpty()); }
    public static boolean hasFlag(int number) { return number != 0; }
    public static boolean hasFlag(int number1, int number2) { return (number1 & number2) != 0; }
    // The key goes through String.valueOf, so a null key checks for an extra literally named
    // "null".
    public static boolean hasMarkerExtra(Object value, String text) { return ((android.content.Intent) value).hasExtra(String.valueOf(text)); }
    public static boolean hasValue(Object value) { return value != null; }
    // Objects.hashCode gives 0 for null and the value's own hashCode otherwise.
    public static int hashOf(Object value) { return Objects.hashCode(value); }
    public static IllegalArgumentException illegalArgumentFor(String message) { return new IllegalArgumentException(message); }
    public static IllegalArgumentException illegalArgument() { return new IllegalArgumentException("Failed requirement."); }
    public static IllegalArgumentException illegalArgument(Object message) { return new IllegalArgumentException(String.valueOf(message)); }
    public static IllegalStateException illegalNull(String message) { return new IllegalStateException(message); }
    public static IllegalStateException illegalStateError(String message) { return new IllegalStateException(message); }
    public static IllegalStateException illegalStateException() { return new IllegalStateException("Check failed."); }
    public static IllegalStateException illegalStateException(String message) { return new IllegalStateException(message); }
    public static IllegalStateException illegalStateMessage(String message) { return new IllegalStateException(message); }
    public static IllegalStateException illegalStateWithMessage(String message) { return new IllegalStateException(message); }
    public static IllegalStateException illegalStateWithName(String message) { return new IllegalStateException(message); }
    public static IllegalStateException illegalStateWith(String message) { return new IllegalStateException(message); }
    public static IllegalStateException illegalState() { return new IllegalStateException("Check failed."); }
    public static IllegalStateException illegalState(String message) { return new IllegalStateException(message); }
    public static IllegalStateException illegalValue(String message) { return new IllegalStateException(message); }
    // The int is boxed to an Integer before comparing, so a Long of 5 against 5 gives false
    // because Long.equals accepts only another Long; only an Integer argument with the same value
    // gives true.
    public static boolean intEquals(Object value, int number) { return Objects.equals(value, number); }
    public static boolean intToBoolean(int number) { return number != 0; }
    // Despite taking two ints, this is plain equality; decodeFlags and toIntFlag call it with the
    // expected word, so a parcel value of 1 compared with 1 gives true and any other value gives
    // false.
    public static boolean intToBoolean(int number1, int number2) { return number1 == number2; }
    public static int intValue(Object value) { return ((Number) value).intValue(); }
    public static IllegalArgumentException invalidArgument(String message) { return new IllegalArgumentException(message); }
    public static IllegalStateException invalidState(String message) { return new IllegalStateException(message); }
    public static boolean isAdded(Object value) { return ((androidx.fragment.app.Fragment) value).isAdded(); }
    // Null counts as empty; the checks then go CharSequence, Map, Object array, and finally a cast
    // to Collection. An argument of any other type, such as an Integer or an int array, fails with
    // ClassCastException, unlike isNullOrEmpty, which falls back to the text of the value.
    public static boolean isEmpty(Object value) { return value == null || (value instanceof CharSequence ? ((CharSequence) value).length() == 0 : value instanceof Map ? ((Map<?, ?>) value).isEmpty() : value instanceof Object[] ? ((Object[]) value).length == 0 : ((Collection<?>) value).isEmpty()); }
    public static boolean isEqualInt(Object value1, Object value2) { return Objects.equals(value1, value2); }
    public static boolean isEqualPair(Object value1, Object value2) { return Objects.equals(value1, value2); }
    public static boolean isEqualTo(Object value, int number) { return Objects.equals(value, number); }
    public static boolean isEqualValue(Object value1, Object value2) { return Objects.equals(value1, value2); }
    public static boolean isEqual(int number1, int number2) { return number1 == number2; }
    public static boolean isEqual(Object value1, Object value2) { return Objects.equals(value1, value2); }
    // Java's remainder keeps the sign of the dividend, so -3 % 2 is -1 and gives false while -4
    // gives true; 0 counts as even.
    public static boolean isEvenIndex(int number) { return number % 2 == 0; }
    public static boolean isFieldSet(Object value) { return value != null; }
    public static boolean isFirstItem(int number) { return number == 0; }
    public static boolean isFlagSet(int number1, int number2) { return (number1 & number2) != 0; }
    public static boolean isFlaggedBit(int number1, int number2) { return (number1 & number2) != 0; }
    public static boolean isFlagged(int number) { return number != 0; }
    // PackageManager.PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so any result other than
    // 0 reads as not granted.
    public static boolean isGranted(int number) { return number == android.content.pm.PackageManager.PERMISSION_GRANTED; }
    public static boolean isIndexEqual(int number1, int number2) { return number1 == number2; }
    public static boolean isIndexSelected(int number1, int number2) { return number1 == number2; }
    public static boolean isMaskEqual(int number1, int number2) { return number1 == number2; }
    // The same type checks as isEmpty, negated, with null counting as not non-empty; an
    // unsupported type still fails with ClassCastException.
    public static boolean isNonEmpty(Object value) { return value != null && !((value instanceof CharSequence ? ((CharSequence) value).length() == 0 : value instanceof Map ? ((Map<?, ?>) value).isEmpty() : value instanceof Object[] ? ((Object[]) value).length == 0 : ((Collection<?>) value).isEmpty())); }
    public static boolean isNonNull(Object value) { return value != null; }
    // Unlike isNonEmpty, a null argument throws NullPointerException here, so callers must already
    // hold a collection.
    public static boolean isNotEmptyList(Object value) { return !((Collection) value).isEmpty(); }
    public static boolean isNotEmpty(String text) { return text != null && !(text.toString().isEmpty()); }
    public static boolean isNotNull(Object value) { return value != null; }
    public static boolean isNotZero(int number) { return number != 0; }
    /** Whether the value is null or empty: a collection or map without entries, else its text (kotlin's isNullOrEmpty). */
    public static boolean isNullOrEmpty(Object value) { return value == null || (value instanceof Collection ? ((Collection) value).isEmpty() : value instanceof Map ? ((Map) value).isEmpty() : value.toString().isEmpty()); }
    /** Where the calling method stands (class.method(file:line)), for a log line. */
    public static String callerInfo() { StackTraceElement[] trace = new Throwable().getStackTrace(); return trace.length > 1 ? trace[1].toString() : ""; }
    public static boolean isNullValue(Object value) { return value == null; }
    public static boolean isNullable(Object value) { return value == null; }
    public static boolean isNullish(Object value) { return value == null; }
    public static boolean isNull(Object value) { return value == null; }
    public static boolean isOne(int number) { return number == 1; }
    // Only a Boolean equal to TRUE passes: null, FALSE and the string "true" all give false.
    public static boolean isPresentTrue(Object value) { return Boolean.TRUE.equals(value); }
    public static boolean isPresent(Object value) { return value != null; }
    public static boolean isRowEnabled(int number) { return number != 0; }
    public static boolean isSameAs(Object value1, Object value2) { return Objects.equals(value1, value2); }
    public static boolean isSameIndex(int number1, int number2) { return number1 == number2; }
    public static boolean isSameInt(Object value1, Object value2) { return Objects.equals(value1, value2); }
    public static boolean isSameMode(Object value1, Object value2) { return Objects.equals(value1, value2); }
    public static boolean isSameSource(Object value1, Object value2) { return Objects.equals(value1, value2); }
    public static boolean isSameTabType(Object value1, Object value2) { return Objects.equals(value1, value2); }
    public static boolean isSameValue(Object value1, Object value2) { return Objects.equals(value1, value2); }
    // Reference identity, not equality: two distinct String objects with the same text give false.
    // Boxed Integers from -128 to 127 come from a shared cache and compare as the same, while 128
    // boxed twice may not.
    public static boolean isSame(Object value1, Object value2) { return value1 == value2; }
    public static boolean isSelectedIndex(int number1, int number2) { return number1 == number2; }
    public static boolean isSelected(int number1, int number2) { return number1 == number2; }
    public static boolean isSet(Object value) { return value != null; }
    public static boolean isTrueBoolean(Object value) { return Boolean.TRUE.equals(value); }
    public static boolean isTrueEquals(Object value) { return Boolean.TRUE.equals(value); }
    public static boolean isTrueFlag(Object value) { return Boolean.TRUE.equals(value); }
    public static boolean isTrueResult(Object value) { return Boolean.TRUE.equals(value); }
    public static boolean isTrueValue(Object value) { return Boolean.TRUE.equals(value); }
    public static boolean isTrue(Object value) { return Boolean.TRUE.equals(value); }
    // Same rule as entriesIterator: a Map gives its entries, anything else must be an Iterable.
    public static Iterator iterate(Object value) { return value instanceof Map ? ((Map<?, ?>) value).entrySet().iterator() : ((Iterable<?>) value).iterator(); }
    public static Iterator iteratorOf(Object value) { return value instanceof Map ? ((Map<?, ?>) value).entrySet().iterator() : ((Iterable<?>) value).iterator(); }
    public static Iterator iterator(Object value) { return value instanceof Map ? ((Map<?, ?>) value).entrySet().iterator() : ((Iterable<?>) value).iterator(); }
    public static String joinWith(String text, Object value) { return ((StringBuilder) value).append(text).toString(); }
    public static <T> T keyOf(Object value) { return (T) ((Map.Entry) value).getKey(); }
    // An empty collection gives -1, which makes loops of the form index <= lastIndex run zero
    // times; null throws NullPointerException.
    public static int lastIndex(Object value) { return ((Collection<?>) value).size() - 1; }
    public static IllegalStateException lateInitError(String message) { return new IllegalStateException(message); }
    public static long longValue(Object value) { return ((Number) value).longValue(); }
    public static <T> T lookupAlias(String text, Object value) { return (T) ((Map) value).get(text); }
    public static <T> T lookupStringValue(String text, Object value) { return (T) ((Map) value).get(text); }
    public static <T> T lookupString(Object value1, Object value2) { return (T) ((Map) value2).get(value1); }
    public static <T> T lookup(String text, Object value) { return (T) ((Map) value).get(text); }
    public static android.os.Handler mainHandler() { return new android.os.Handler(android.os.Looper.getMainLooper()); }
    // The map comes first and the key second here, the reverse of getValue, lookup and the other
    // lookup helpers; swapping them fails with ClassCastException when the key is cast to Map.
    public static <T> T mapGet(Object value1, Object value2) { return (T) ((Map<?, ?>) value1).get(value2); }
    // The int key is boxed to an Integer, so a map keyed by Long never matches: key 5 finds
    // nothing in a map holding 5L and the result is null.
    public static <T> T getElement(Map map, int key) { return (T) map.get(key); }
    public static Iterator mapIterator(Object value) { return value instanceof Map ? ((Map<?, ?>) value).entrySet().iterator() : ((Iterable<?>) value).iterator(); }
    public static boolean matchesKey(int number1, int number2) { return number1 == number2; }
    public static boolean matchesType(int number1, int number2) { return number1 == number2; }
    public static boolean matchesValue(Object value1, Object value2) { return Objects.equals(value1, value2); }
    public static StringBuilder messageWithIndex(int number, String text) { StringBuilder sb = new StringBuilder(text); sb.append(number); return sb; }
    public static IllegalStateException missingEntryError() { return new IllegalStateException("Missing entry"); }
    public static IllegalStateException missingFieldError(String message) { return new IllegalStateException(message); }
    public static IllegalStateException missingValueException() { return new IllegalStateException("Missing value"); }
    public static IllegalStateException missingValue() { return new IllegalStateException("Missing value"); }
    public static IllegalStateException missingValue(String message) { return new IllegalStateException(message); }
    public static IllegalStateException missing(String message) { return new IllegalStateException(message); }
    // A Collection is copied in one step through the ArrayList constructor; any other Iterable is
    // copied element by element through Kotlin's toCollection. A Map is neither, so it fails with
    // ClassCastException at the Iterable cast.
    public static ArrayList mutableCopy(Object value) { return value instanceof Collection ? new ArrayList<>((Collection) value) : kotlin.collections.CollectionsKt.toCollection((Iterable) value, new ArrayList<>()); }
    public static ArrayList mutableListOf(Object value) { return new ArrayList<>((Collection) value); }
    public static HashMap newAbstractMap() { return new HashMap<>(); }
    public static IllegalArgumentException newArgumentException(Object message) { return new IllegalArgumentException(String.valueOf(message)); }
    public static ArrayList newArrayListFor(Object value) { return new ArrayList<>((Collection) value); }
    public static ArrayList newArrayListFrom(Object value) { return new ArrayList<>((Collection) value); }
    public static ArrayList newArrayListOfSize(int number) { return new ArrayList<>(number); }
    public static ArrayList newArrayListOf(Object value) { return new ArrayList<>((Collection) value); }
    public static ArrayList newArrayListSized() { return new ArrayList<>(); }
    public static ArrayList newArrayListSized(int number) { return new ArrayList<>(number); }
    // Only the source's size is used, as the capacity: the new list starts empty and none of the
    // source's elements are copied.
    public static ArrayList newArrayListWithCapacity(Object value) { return new ArrayList<>(((Collection) value).size()); }
    public static ArrayList newArrayList() { return new ArrayList<>(); }
    public static ArrayList newArrayList(Object value) { return new ArrayList<>((Collection) value); }
    public static StringBuilder newBuilderAppending(Object value, String text) { StringBuilder sb = new StringBuilder(text); sb.append(value); return sb; }
    public static StringBuilder newBuilderFor(Object value, String text) { StringBuilder sb = new StringBuilder(text); sb.append(value); return sb; }
    public static StringBuilder newBuilderOf(String text) { return new StringBuilder(text); }
    public static StringBuilder newBuilderWithBoxedBool(Object value, String text) { StringBuilder sb = new StringBuilder(text); sb.append(value); return sb; }
    public static StringBuilder newBuilderWithInt(int number, String text) { StringBuilder sb = new StringBuilder(text); sb.append(number); return sb; }
    public static StringBuilder newBuilderWithText(String text) { return new StringBuilder(text); }
    public static StringBuilder newBuilderWithValue(String text1, String text2) { StringBuilder sb = new StringBuilder(text1); sb.append(text2); return sb; }
    public static StringBuilder newBuilderWith(String text) { return new StringBuilder(text); }
    public static StringBuilder newBuilderWith(Object value, String text) { StringBuilder sb = new StringBuilder(text); sb.append(value); return sb; }
    public static StringBuilder newBuilder() { return new StringBuilder(); }
    public static StringBuilder newBuilder(String text) { return new StringBuilder(text); }
    public static StringBuilder newBuilder(Object value, String text) { StringBuilder sb = new StringBuilder(text); sb.append(value); return sb; }
    public static android.os.Bundle newBundle() { return new android.os.Bundle(); }
    public static IllegalStateException newCheckFailure() { return new IllegalStateException("Check failure"); }
    public static ArrayList newCollectionWithCapacity(int number) { return new ArrayList<>(number); }
    public static ArrayList newCollection() { return new ArrayList<>(); }
    public static ArrayList newCollection(Object value) { return new ArrayList<>((Collection) value); }
    // ConcurrentHashMap rejects null keys and null values with NullPointerException, unlike the
    // HashMap helpers around it.
    public static java.util.concurrent.ConcurrentHashMap newConcurrentMap() { return new java.util.concurrent.ConcurrentHashMap<>(); }
    public static ArrayList newDefaultCollection() { return new ArrayList<>(); }
    public static List newEmptyCollection() { return java.util.Collections.emptyList(); }
    public static List newEmptyList() { return java.util.Collections.emptyList(); }
    public static HashSet newEmptySet() { return new HashSet<>(); }
    public static RuntimeException newError(String message) { return new RuntimeException(message); }
    public static RuntimeException newException() { return new RuntimeException(""); }
    public static RuntimeException newException(Object message) { return new RuntimeException(String.valueOf(message)); }
    public static IllegalStateException newFailure(String message) { return new IllegalStateException(message); }
    public static java.io.File newFile(Object value) { return new java.io.File(String.valueOf(value)); }
    // The parent is cast to File and the child goes through String.valueOf, so a null child
    // becomes a file named "null"; a null parent makes the File from the child path alone, as the
    // one-argument constructor would.
    public static java.io.File newFile(Object value1, Object value2) { return new java.io.File((java.io.File) value1, String.valueOf(value2)); }
    public static java.util.concurrent.atomic.AtomicBoolean newFlag() { return new java.util.concurrent.atomic.AtomicBoolean(); }
    public static android.os.Handler newHandler() { return new android.os.Handler(android.os.Looper.getMainLooper()); }
    public static HashMap newHashMap() { return new HashMap<>(); }
    public static HashSet newHashSet() { return new HashSet<>(); }
    // Duplicates collapse and order is lost: a source of a, a, b gives a set of size 2 whose
    // iteration order need not match the source.
    public static HashSet newHashSet(Object value) { return new HashSet<>((Collection) value); }
    public static String newIdString() { return UUID.randomUUID().toString(); }
    public static String newId() { return UUID.randomUUID().toString(); }
    public static IllegalArgumentException newIllegalArgumentException(Object message) { return new IllegalArgumentException(String.valueOf(message)); }
    public static IllegalArgumentException newIllegalArgumentMessage(String message) { return new IllegalArgumentException(message); }
    public static IllegalArgumentException newIllegalArgument() { return new IllegalArgumentException("Failed requirement."); }
    public static IllegalArgumentException newIllegalArgument(Object message) { return new IllegalArgumentException(String.valueOf(message)); }
    public static IllegalStateException newIllegalStateError(String message) { return new IllegalStateException(message); }
    public static IllegalStateException newIllegalStateException() { return new IllegalStateException("Check failed."); }
    public static IllegalStateException newIllegalStateException(Object message) { return new IllegalStateException(String.valueOf(message)); }
    public static IllegalStateException newIllegalStateForNull() { return new IllegalStateException("Required value was null."); }
    public static IllegalStateException newIllegalState() { return new IllegalStateException("Check failed."); }
    public static IllegalStateException newIllegalState(String message) { return new IllegalStateException(message); }
    public static IllegalStateException newIllegalValue(String message) { return new IllegalStateException(message); }
    public static StringBuilder newIntStringBuilder(int number, String text) { StringBuilder sb = new StringBuilder(text); sb.append(number); return sb; }
    public static android.content.Intent newIntent(String text) { return new android.content.Intent(text); }
    public static IllegalArgumentException newInvalidArgument() { return new IllegalArgumentException("Invalid argument"); }
    public static IllegalStateException newInvalidCaseException() { return new IllegalStateException("Invalid case"); }
    public static IllegalStateException newInvalidConditionException() { return new IllegalStateException("Invalid condition"); }
    public static IllegalStateException newInvalidMappingException(Object message) { return new IllegalStateException(String.valueOf(message)); }
    public static IllegalStateException newIoFailure(String message) { return new IllegalStateException(message); }
    public static ArrayList newItemCollection() { return new ArrayList<>(); }
    public static ArrayList newItemList() { return new ArrayList<>(); }
    public static org.json.JSONObject newJSONObject() { return new org.json.JSONObject(); }
    public static org.json.JSONObject newJsonObject() { return new org.json.JSONObject(); }
    public static StringBuilder newLabeledBuilder(String text1, String text2) { StringBuilder sb = new StringBuilder(text1); sb.append(text2); return sb; }
    public static IllegalStateException newLimitException() { return new IllegalStateException("Limit"); }
    // The number is an initial capacity; iteration follows insertion order, which is what callers
    // that build ordered output rely on.
    public static LinkedHashMap newLinkedHashMap(int number) { return new LinkedHashMap<>(number); }
    public static LinkedHashSet newLinkedHashSet() { return new LinkedHashSet<>(); }
    public static LinkedHashMap newLinkedMap() { return new LinkedHashMap<>(); }
    public static ArrayList newListFor(Object value) { return new ArrayList<>((Collection) value); }
    public static ArrayList newListFrom(Object value) { return new ArrayList<>((Collection) value); }
    public static ArrayList newListWithCapacity(int number) { return new ArrayList<>(number); }
    public static ArrayList newList() { return new ArrayList<>(); }
    public static ArrayList newList(int number) { return new ArrayList<>(number); }
    public static Object newLock() { return new Object(); }
    public static StringBuilder newLoggingBuilder(Object value, String text) { StringBuilder sb = new StringBuilder(text); sb.append(value); return sb; }
    public static android.os.Handler newMainHandler() { return new android.os.Handler(android.os.Looper.getMainLooper()); }
    public static HashMap newMap() { return new HashMap<>(); }
    public static IllegalStateException newMissingValueException() { return new IllegalStateException("Missing value"); }
    public static ArrayList newMutableList() { return new ArrayList<>(); }
    public static HashMap newMutableMap() { return new HashMap<>(); }
    public static RuntimeException newNamedRuntimeException(Object message) { return new RuntimeException(String.valueOf(message)); }
    public static IllegalStateException newNullError(String message) { return new IllegalStateException(message); }
    public static IllegalStateException newNullException() { return new IllegalStateException("Required value was null."); }
    public static IllegalStateException newNullException(String message) { return new IllegalStateException(message); }
    public static IllegalStateException newNullIllegalState() { return new IllegalStateException("Required value was null."); }
    public static NullPointerException newNullPointerException() { return new NullPointerException("Null pointer"); }
    public static NullPointerException newNullPointerException(Object message) { return new NullPointerException(String.valueOf(message)); }
    public static NullPointerException newNullPointer() { return new NullPointerException("Null pointer"); }
    public static NullPointerException newNullPointer(String message) { return new NullPointerException(message); }
    public static IllegalStateException newNullResultException(String message) { return new IllegalStateException(message); }
    public static IllegalStateException newNullValueException() { return new IllegalStateException("Required value was null."); }
    public static IllegalStateException newNullValueException(String message) { return new IllegalStateException(message); }
    public static StringBuilder newPrefixedBuilder(Object value, String text) { StringBuilder sb = new StringBuilder(text); sb.append(value); return sb; }
    public static StringBuilder newPrefixedStringBuilder(Object value, String text) { StringBuilder sb = new StringBuilder(text); sb.append(value); return sb; }
    public static StringBuilder newPromptBuilder(String text1, String text2) { StringBuilder sb = new StringBuilder(text1); sb.append(text2); return sb; }
    public static String newRandomId() { return UUID.randomUUID().toString(); }
    public static IllegalArgumentException newRequiredArgument(String message) { return new IllegalArgumentException(message); }
    public static IllegalStateException newRequiredValueError(String message) { return new IllegalStateException(message); }
    public static IllegalStateException newRequiredValueException(String message) { return new IllegalStateException(message); }
    public static ArrayList newResultList() { return new ArrayList<>(); }
    public static RuntimeException newRuntimeExceptionOf(Object message) { return new RuntimeException(String.valueOf(message)); }
    public static RuntimeException newRuntimeException(Object message) { return new RuntimeException(String.valueOf(message)); }
    public static IllegalStateException newSecurityError(String message) { return new IllegalStateException(message); }
    public static ArrayList newSetCollection() { return new ArrayList<>(); }
    public static HashSet newSet() { return new HashSet<>(); }
    public static ArrayList newSizedList(int number) { return new ArrayList<>(number); }
    public static IllegalStateException newStateError(Object message) { return new IllegalStateException(String.valueOf(message)); }
    public static IllegalStateException newStateException(String message) { return new IllegalStateException(message); }
    public static HashMap newStateMap() { return new HashMap<>(); }
    public static StringBuilder newStringBuilderFrom(String text) { return new StringBuilder(text); }
    public static StringBuilder newStringBuilderWithInt(int number, String text) { StringBuilder sb = new StringBuilder(text); sb.append(number); return sb; }
    public static StringBuilder newStringBuilderWithSuffix(Object value, String text) { StringBuilder sb = new StringBuilder(text); sb.append(value); return sb; }
    public static StringBuilder newStringBuilderWith(String text) { return new StringBuilder(text); }
    public static StringBuilder newStringBuilderWith(Object value, String text) { StringBuilder sb = new StringBuilder(text); sb.append(value); return sb; }
    public static StringBuilder newStringBuilder() { return new StringBuilder(); }
    // append(Object) writes a null value as "null", so the builder is never left empty by a null
    // argument.
    public static StringBuilder newStringBuilder(Object value) { return new StringBuilder().append(value); }
    public static StringBuilder newStringBuilder(Object value, String text) { StringBuilder sb = new StringBuilder(text); sb.append(value); return sb; }
    public static IllegalStateException newThrowable(String message) { return new IllegalStateException(message); }
    public static IllegalStateException newTypeMismatchError(String message) { return new IllegalStateException(message); }
    public static IllegalStateException newUnexpectedState(String message) { return new IllegalStateException(message); }
    public static IllegalStateException newUnexpectedTypeException() { return new IllegalStateException("Unexpected type"); }
    public static IllegalStateException newUnknownValueException(String message) { return new IllegalStateException(message); }
    public static UnsupportedOperationException newUnsupportedException() { return new UnsupportedOperationException("Unsupported"); }
    public static UnsupportedOperationException newUnsupportedOperation() { return new UnsupportedOperationException("Unsupported operation"); }
    public static UnsupportedOperationException newUnsupportedOperation(String message) { return new UnsupportedOperationException(message); }
    // Throws NoSuchElementException once the iterator is exhausted, so callers check hasNext
    // first; the cast to T is unchecked.
    public static <T> T nextElement(Object value) { return (T) ((Iterator<?>) value).next(); }
    public static Map.Entry nextEntry(Object value) { return (Map.Entry) ((Iterator<?>) value).next(); }
    public static <T> T nextItem(Object value) { return (T) ((Iterator<?>) value).next(); }
    public static <T> T nextKey(Object value) { return (T) ((Iterator<?>) value).next(); }
    public static <T> T nextObject(Object value) { return (T) ((Iterator<?>) value).next(); }
    public static String nextString(Object value) { return (String) ((Iterator<?>) value).next(); }
    public static <T> T nextValue(Object value) { return (T) ((Iterator<?>) value).next(); }
    public static <T> T next(Object value) { return (T) ((Iterator<?>) value).next(); }
    public static IllegalStateException noElement() { return new IllegalStateException("No element"); }
    public static UnsupportedOperationException notImplemented() { return new UnsupportedOperationException("Not implemented"); }
    public static UnsupportedOperationException notImplemented(String message) { return new UnsupportedOperationException(message); }
    public static boolean notNull(Object value) { return value != null; }
    public static UnsupportedOperationException notSupported(String message) { return new UnsupportedOperationException(message); }
    public static NullPointerException npe(String message) { return new NullPointerException(message); }
    public static IllegalArgumentException nullArgument() { return new IllegalArgumentException("Required value was null."); }
    public static IllegalStateException nullError() { return new IllegalStateException("Required value was null."); }
    public static NullPointerException nullPointerException() { return new NullPointerException("Null pointer"); }
    public static NullPointerException nullPointer() { return new NullPointerException("Null pointer"); }
    public static NullPointerException nullPointer(String message) { return new NullPointerException(message); }
    public static IllegalStateException nullStateError() { return new IllegalStateException("Required value was null."); }
    public static IllegalStateException nullValueError() { return new IllegalStateException("Required value was null."); }
    public static IllegalStateException nullValueError(String message) { return new IllegalStateException(message); }
    public static IllegalStateException nullValueException() { return new IllegalStateException("Required value was null."); }
    public static IllegalStateException nullValueException(String message) { return new IllegalStateException(message); }
    public static IllegalStateException nullValue() { return new IllegalStateException("Required value was null."); }
    public static IllegalStateException nullValue(String message) { return new IllegalStateException(message); }
    public static IllegalStateException nullViewException() { return new IllegalStateException("Required value was null."); }
    public static boolean objectEquals(Object value1, Object value2) { return Objects.equals(value1, value2); }
    public static String objectToString(Object value) { return String.valueOf(value); }
    public static boolean objectsEqual(Object value1, Object value2) { return Objects.equals(value1, value2); }
    public static StringBuilder prefixedIntBuilder(int number, String text) { StringBuilder sb = new StringBuilder(text); sb.append(number); return sb; }
    public static IllegalStateException propagate(Object message) { return new IllegalStateException(String.valueOf(message)); }
    // Whatever configValue returns is cast to Boolean and unboxed, so a null or non-Boolean result
    // fails here with NullPointerException or ClassCastException rather than reading as false.
    public static boolean readBooleanConfig(Object config, long key) { return (Boolean) CoroutineUtils.configValue(config, "getBoolean", key); }
    public static boolean refEquals(Object value1, Object value2) { return Objects.equals(value1, value2); }
    public static IllegalStateException requiredNullError(String message) { return new IllegalStateException(message); }
    public static IllegalStateException requiredPropError(String message) { return new IllegalStateException(message); }
    public static IllegalStateException requiredValueError(String message) { return new IllegalStateException(message); }
    public static IllegalStateException requiredValueException(String message) { return new IllegalStateException(message); }
    public static IllegalStateException requiredValueMissing() { return new IllegalStateException("Required value missing"); }
    public static IllegalStateException requiredValueMissing(String message) { return new IllegalStateException(message); }
    public static IllegalStateException requiredValueNullError(String message) { return new IllegalStateException(message); }
    public static IllegalStateException requiredValueNull() { return new IllegalStateException("Required value was null."); }
    public static IllegalStateException requiredValueNull(String message) { return new IllegalStateException(message); }
    public static <T> T resolveImageUrl(String text, Object value) { return (T) ((Map) value).get(text); }
    public static <T> T resolveMapping(Object value1, Object value2) { return (T) ((Map) value2).get(value1); }
    public static RuntimeException runtimeError(String message) { return new RuntimeException(message); }
    public static boolean sameInt(int number1, int number2) { return number1 == number2; }
    public static boolean sameRef(Object value1, Object value2) { return value1 == value2; }
    public static boolean sameType(Object value1, Object value2) { return Objects.equals(value1, value2); }
    public static boolean same(Object value1, Object value2) { return Objects.equals(value1, value2); }
    public static boolean signToBoolean(int number) { return number != 0; }
    public static String simpleClassName(Object value) { return value.getClass().getSimpleName(); }
    public static String simpleName(Object value) { return value.getClass().getSimpleName(); }
    public static IllegalStateException sizeLimitExceeded() { return new IllegalStateException("Size limit exceeded"); }
    public static int sizeOf(Object value) { return value instanceof Map ? ((Map<?, ?>) value).size() : value instanceof Object[] ? ((Object[]) value).length : value instanceof CharSequence ? ((CharSequence) value).length() : ((Collection<?>) value).size(); }
    public static StringBuilder startBuilderWithInt(int number, String text) { StringBuilder sb = new StringBuilder(text); sb.append(number); return sb; }
    public static StringBuilder startBuilderWithList(Object value, String text) { StringBuilder sb = new StringBuilder(text); sb.append(value); return sb; }
    public static StringBuilder startBuilderWithObject(Object value, String text) { StringBuilder sb = new StringBuilder(text); sb.append(value); return sb; }
    public static StringBuilder startBuilderWithString(String text1, String text2) { StringBuilder sb = new StringBuilder(text1); sb.append(text2); return sb; }
    public static StringBuilder startBuilderWithValue(String text1, String text2) { StringBuilder sb = new StringBuilder(text1); sb.append(text2); return sb; }
    public static StringBuilder startBuilderWith(Object value, String text) { StringBuilder sb = new StringBuilder(text); sb.append(value); return sb; }
    public static StringBuilder startBuilder(Object value, String text) { StringBuilder sb = new StringBuilder(text); sb.append(value); return sb; }
    public static StringBuilder startConcat(String text1, String text2) { StringBuilder sb = new StringBuilder(text1); sb.append(text2); return sb; }
    public static StringBuilder startIdBuilder(Object value, String text) { StringBuilder sb = new StringBuilder(text); sb.append(value); return sb; }
    public static StringBuilder startIntString(int number, String text) { StringBuilder sb = new StringBuilder(text); sb.append(number); return sb; }
    public static StringBuilder startMessageWith(Object value, String text) { StringBuilder sb = new StringBuilder(text); sb.append(value); return sb; }
    public static StringBuilder startStringBuilderWithValue(Object value, String text) { StringBuilder sb = new StringBuilder(text); sb.append(value); return sb; }
    public static StringBuilder startStringBuilder(Object value, String text) { StringBuilder sb = new StringBuilder(text); sb.append(value); return sb; }
    public static StringBuilder startWithObject(Object value, String text) { StringBuilder sb = new StringBuilder(text); sb.append(value); return sb; }
    public static StringBuilder startWithPrefix(String text1, String text2) { StringBuilder sb = new StringBuilder(text1); sb.append(text2); return sb; }
    public static StringBuilder startWithValue(Object value, String text) { StringBuilder sb = new StringBuilder(text); sb.append(value); return sb; }
    public static IllegalStateException stateException(String message) { return new IllegalStateException(message); }
    public static StringBuilder stringBuilderOf(Object value, String text) { StringBuilder sb = new StringBuilder(text); sb.append(value); return sb; }
    public static StringBuilder stringBuilderWith(int number, String text) { StringBuilder sb = new StringBuilder(text); sb.append(number); return sb; }
    public static String stringOf(String text) { return String.valueOf(text); }
    public static String stringValueOf(Object value) { return String.valueOf(value); }
    public static IllegalStateException stubError(String message) { return new IllegalStateException(message); }
    // Cuts the text to at most number characters. Example: ("abcdef", 3) gives "abc", ("ab", 3)
    // gives "ab", and a null text becomes "null" first. The cut counts UTF-16 units, so it can
    // split an emoji in half, and a negative number throws StringIndexOutOfBoundsException from
    // substring.
    public static String substringTo(String text, int number) { String s = String.valueOf(text); return s.length() > number ? s.substring(0, number) : s; }
    public static IllegalArgumentException throwIllegalArgument() { return new IllegalArgumentException("Illegal argument"); }
    public static IllegalArgumentException throwIllegalArgument(String message) { return new IllegalArgumentException(message); }
    public static IllegalStateException throwIllegalStateWithMessage(String message) { return new IllegalStateException(message); }
    public static IllegalStateException throwIllegalStateWith(String message) { return new IllegalStateException(message); }
    public static IllegalStateException throwIllegalState(String message) { return new IllegalStateException(message); }
    public static IllegalStateException throwIllegal() { return new IllegalStateException("Illegal"); }
    public static IllegalStateException throwMissingValue() { return new IllegalStateException("Missing value"); }
    public static NullPointerException throwNPE() { return new NullPointerException("Npe"); }
    public static IllegalStateException throwNotFound(String message) { return new IllegalStateException(message); }
    public static IllegalArgumentException throwNullIllegalArgument() { return new IllegalArgumentException("Required value was null."); }
    public static IllegalStateException throwNullIllegalStateMessage(String message) { return new IllegalStateException(message); }
    public static IllegalStateException throwNullIllegalStateWithMessage(String message) { return new IllegalStateException(message); }
    public static IllegalStateException throwNullIllegalState() { return new IllegalStateException("Required value was null."); }
    public static IllegalStateException throwNullIllegalState(String message) { return new IllegalStateException(message); }
    public static IllegalStateException throwNullIllegalWithMessage(String message) { return new IllegalStateException(message); }
    public static IllegalStateException throwNullWithMessage(String message) { return new IllegalStateException(message); }
    public static IllegalStateException throwRequiredNull(String message) { return new IllegalStateException(message); }
    public static UnsupportedOperationException throwUnsupported() { return new UnsupportedOperationException("Unsupported"); }
    public static UnsupportedOperationException throwUnsupported(String message) { return new UnsupportedOperationException(message); }
    public static IllegalStateException throwWithMessage(String message) { return new IllegalStateException(message); }
    public static String throwableTypeName(Object value) { return value.getClass().getName(); }
    public static ArrayList toArrayList(Object value) { return new ArrayList<>((Collection) value); }
    public static boolean toBoolean(Object value) { return (Boolean) value; }
    public static ArrayList toCollection(Object value) { return new ArrayList<>((Collection) value); }
    public static IllegalStateException toException(Object message) { return new IllegalStateException(String.valueOf(message)); }
    public static ArrayList toImmutableList(Object value) { return new ArrayList<>((Collection) value); }
    public static int toIntValue(Object value) { return ((Number) value).intValue(); }
    public static int toInt(Object value) { return ((Number) value).intValue(); }
    public static ArrayList toList(Object value) { return new ArrayList<>((Collection) value); }
    public static long toLongValue(Object value) { return ((Number) value).longValue(); }
    public static long toLong(Object value) { return ((Number) value).longValue(); }
    // A LinkedHashMap copy keeps the source's iteration order, so a sorted or ordered source stays
    // ordered in the copy; later changes to either map do not show in the other.
    public static LinkedHashMap toMap(Object value) { return new LinkedHashMap<>((Map) value); }
    public static ArrayList toParcelableList(Object value) { return new ArrayList<>((Collection) value); }
    public static ArrayList toSavedList(Object value) { return new ArrayList<>((Collection) value); }
    // Keeps null as null, while toStringSafe and stringValueOf turn it into the text "null".
    public static String toStringOrNull(Object value) { return value == null ? null : value.toString(); }
    public static String toStringSafe(Object value) { return String.valueOf(value); }
    public static Boolean trueValue() { return Boolean.TRUE; }
    public static String truncate(String text, int number) { String s = String.valueOf(text); return s.length() > number ? s.substring(0, number) : s; }
    public static String typeName(Object value) { return value.getClass().getName(); }
    public static boolean unboxBoolean(Object value) { return (Boolean) value; }
    public static int unboxInt(Object value) { return ((Number) value).intValue(); }
    public static long unboxLong(Object value) { return ((Number) value).longValue(); }
    public static IllegalStateException unexpectedNull() { return new IllegalStateException("Required value was null."); }
    public static IllegalStateException unexpectedState() { return new IllegalStateException("Unexpected state"); }
    public static IllegalStateException unexpectedValue(Object message) { return new IllegalStateException(String.valueOf(message)); }
    public static IllegalStateException unknownEnumValue(String message) { return new IllegalStateException(message); }
    public static IllegalStateException unknownStateException(String message) { return new IllegalStateException(message); }
    public static IllegalStateException unknownTypeError(String message) { return new IllegalStateException(message); }
    public static IllegalStateException unrecognized(String message) { return new IllegalStateException(message); }
    public static UnsupportedOperationException unsupportedAccess(String message) { return new UnsupportedOperationException(message); }
    public static UnsupportedOperationException unsupportedOperation() { return new UnsupportedOperationException("Unsupported operation"); }
    public static UnsupportedOperationException unsupportedOperation(String message) { return new UnsupportedOperationException(message); }
    public static UnsupportedOperationException unsupported() { return new UnsupportedOperationException("Unsupported"); }
    public static UnsupportedOperationException unsupported(String message) { return new UnsupportedOperationException(message); }
    // Uri.getHost returns null for URIs without an authority, and equals(null) is false, so such
    // URIs never match. The comparison is case-sensitive, so hosts differing only in letter case
    // do not match.
    public static boolean uriHostMatches(Object value, String text) { return String.valueOf(text).equals(((android.net.Uri) value).getHost()); }
    public static <T> T valueAsString(Object value) { return (T) ((Map.Entry) value).getValue(); }
    public static <T> T valueOfEntry(Object value) { return (T) ((Map.Entry) value).getValue(); }
    public static <T> T valueOf(Object value) { return (T) ((Map.Entry) value).getValue(); }
    public static IllegalStateException wrapException(Object message) { return new IllegalStateException(String.valueOf(message)); }
    public static Integer wrapInt(int number) { return number; }
    public static IllegalStateException wrapThrowable(Object message) { return new IllegalStateException(String.valueOf(message)); }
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
    // When size is smaller than the list, toArray allocates a new array of the right length; when
    // it is larger, the slot after the last element is set to null. A non-String element throws
    // ArrayStoreException.
    public static String[] toStringArray(Collection list, int size) { return (String[]) list.toArray(new String[size]); }
    public static java.io.File childFile(java.io.File dir, String name) { return new java.io.File(dir, name); }
    public static java.io.File fileFromPath(String path) { return new java.io.File(path); }
    public static boolean fileExists(String path) { return new java.io.File(path).exists(); }
    public static String buildString(StringBuilder sb) { return sb.toString(); }
    public static String appendAndToString(String s, StringBuilder sb) { sb.append(s); return sb.toString(); }
    // Builder second, suffix first, matching finish(String, Object).
    public static String finishBuilder(String s, Object sb) { return ((StringBuilder) sb).append(s).toString(); }
    public static String messageOf(Throwable t) { return t.getMessage(); }
    // Sets the current thread's interrupt flag again; call it from a catch of
    // InterruptedException, which clears the flag, so code further up the stack can still see that
    // the thread was interrupted.
    public static void interruptCurrentThread() { Thread.currentThread().interrupt(); }
    // The expected scheme is the receiver of equals, so a null scheme argument throws
    // NullPointerException while a URI without a scheme just gives false; the comparison is
    // case-sensitive.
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
    // Appends the label, then the value, then a closing parenthesis, and returns the whole text.
    // Example: a builder holding "Item(id=1", label ", name=" and value "a" give "Item(id=1,
    // name=a)".
    public static String finishToString(Object value, String label, StringBuilder sb) { sb.append(label); sb.append(value); sb.append(')'); return sb.toString(); }
    public static Object[] arrayOf(Object value) { return new Object[]{value}; }
    // Returns null for any index outside 0 to size - 1, including -1 from a failed search; a list
    // that holds null at a valid index gives the same null, so the two cases cannot be told apart.
    public static <T> T elementAtOr(List list, int index) { return index >= 0 && index < list.size() ? (T) list.get(index) : null; }
    // The array handed to toArray is a String array, so the result is a String[] typed as
    // Object[], and any non-String element throws ArrayStoreException.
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
    // Collections.singletonMap is immutable: put or remove on the result throws
    // UnsupportedOperationException.
    public static Map mapOf(Object key, Object value) { return Collections.singletonMap(key, value); }
    /** A map of each pair's first to its second, in the pairs' order; a later pair wins a repeated key. */
    public static Map mapOf(ValuePair[] pairs) { Map map = new LinkedHashMap(); for (ValuePair pair : pairs) map.put(pair.first, pair.second); return map; }
    // Sized to the collection but empty: the elements are not copied, only the capacity is
    // reserved.
    public static ArrayList newSized(Collection c) { return new ArrayList(c.size()); }
    public static Boolean nullBoolean() { return null; }
    public static Boolean getTrue() { return Boolean.TRUE; }
    public static Boolean falseFlag() { return Boolean.FALSE; }
    public static long longValueOf(Object value) { return ((Number) value).longValue(); }
    // Only "true" in any letter case parses as true; "yes", "1" and null all give false.
    public static boolean parseBoolean(String s) { return Boolean.parseBoolean(s); }
    public static java.io.File resolveChild(java.io.File dir, String name) { return new java.io.File(dir, name); }
    public static org.json.JSONObject emptyJsonObject() { return new org.json.JSONObject(); }
    // The long is boxed to a Long, so later lookups that unbox the value as an Integer fail with
    // ClassCastException.
    public static void putTimestamp(Object key, long value, Map map) { map.put(key, value); }
    public static void putEntry(Object key, Map map, int value) { map.put(key, value); }
    public static void addToList(Collection c, int value) { c.add(value); }
    public static void addIndex(Collection c, int value) { c.add(value); }
    public static void appendBuilder(StringBuilder sb, CharSequence other) { sb.append(other); }
    // Only a boxed kotlin.Result failure counts as a failure; any other value, null included,
    // counts as success.
    public static boolean isSuccess(Object result) { return !(result instanceof kotlin.Result.Failure); }
    public static boolean bitsEqual(int a, int b) { return a == b; }
    public static android.os.Handler getHandler() { return new android.os.Handler(android.os.Looper.getMainLooper()); }
    public static long unwrapLong(Object value) { return ((Number) value).longValue(); }
    public static <T> T nextOf(Iterator it) { return (T) it.next(); }
    public static void appendStrings(String text1, String text2, String text3, StringBuilder builder) { builder.append(text1).append(text2).append(text3); }
    public static ArrayList sizedArrayList(Collection c) { return new ArrayList(c.size()); }
    public static String substringFrom(int start, String s) { return s.substring(start); }
    public static kotlin.Unit getUnit() { return kotlin.Unit.INSTANCE; }
    // Log.getStackTraceString gives an empty string for a null throwable, and also when an
    // UnknownHostException appears in the cause chain.
    public static String stackTraceString(Throwable t) { return android.util.Log.getStackTraceString(t); }
    public static <T> T getByIntKey(Map map, int key) { return (T) map.get(key); }
    public static <T> T getAt(Map map, int key) { return (T) map.get(key); }
    public static java.io.File child(java.io.File dir, String name) { return new java.io.File(dir, name); }
    public static Object[] singletonArray(int value) { return new Object[]{value}; }
    public static boolean sameValue(Integer a, Integer b) { return Objects.equals(a, b); }
    public static String throwableMessage(Throwable t) { return t.getMessage(); }
    public static void appendFields(String a, String b, String c, StringBuilder sb) { sb.append(a); sb.append(b); sb.append(c); }
    public static String appendSuffix(String suffix, StringBuilder sb) { sb.append(suffix); return sb.toString(); }
    public static IllegalStateException createError(String message) { return new IllegalStateException(message); }
    public static RuntimeException runtimeException(String message) { return new RuntimeException(message); }
    public static boolean byteToBoolean(byte value) { return value != 0; }
    // Replaces null with the empty string and returns any other string as it is.
    public static String nullToEmpty(String s) { return s == null ? "" : s; }
    public static Integer toBoxed(int value) { return value; }
    public static String getDataDirPath(android.content.Context context) { return context.getApplicationInfo().dataDir; }
    public static java.io.File fileIn(java.io.File dir, String name) { return new java.io.File(dir, name); }
    public static int getInt(List list, int index) { return ((Number) list.get(index)).intValue(); }
    public static Boolean falseBox() { return Boolean.FALSE; }
    public static void appendParts(String a, String b, String c, StringBuilder sb) { sb.append(a); sb.append(b); sb.append(c); }
    public static int flagsOf(Object changed) { return ((Number) changed).intValue(); }
    public static int changedFlags(Object changed) { return ((Number) changed).intValue(); }
    public static int changedBits(Object changed) { return ((Number) changed).intValue(); }
    public static int changedFlagsOf(Object changed) { return ((Number) changed).intValue(); }
    public static Boolean defaultFlag() { return Boolean.FALSE; }
    public static Boolean alternateFlag() { return Boolean.TRUE; }
    public static Boolean getDefaultFlag() { return Boolean.FALSE; }
    // No message is given, so getMessage on the result returns null.
    public static IllegalStateException illegalStateError() { return new IllegalStateException(); }
    public static AssertionError assertionError(String message) { return new AssertionError(message); }
    public static AssertionError assertionErrorFrom(Throwable cause) { return new AssertionError(cause); }
    public static Object[] boxedArrayOf(int value) { return new Object[] {value}; }
    public static StringBuilder startIntBuilder(int value, String prefix) { return new StringBuilder(prefix).append(value); }
    public static StringBuilder startToString(Object value, String prefix) { return new StringBuilder(prefix).append(value); }
    public static Object newSentinel() { return new Object(); }
    public static Object newPlaceholder() { return new Object(); }
    public static int unbox(Object value) { return ((Number) value).intValue(); }
    public static String bracket(String text, StringBuilder sb) { return sb.append(text).toString(); }
    // The list is copied before it is wrapped, so later changes to the source do not show through;
    // add, set or remove on the result throws UnsupportedOperationException.
    public static List copyUnmodifiable(List list) { return Collections.unmodifiableList(new ArrayList<>(list)); }
    // Invokes the method with no arguments on target, which may be null for a static method. An
    // exception thrown by the method itself arrives wrapped in InvocationTargetException and is
    // rethrown with its own cause inside a RuntimeException; an access failure becomes an
    // IllegalStateException. A method that expects parameters fails with IllegalArgumentException,
    // which is not caught here.
    public static Object invokeStatic(Object target, java.lang.reflect.Method method) { try { return method.invoke(target); } catch (java.lang.reflect.InvocationTargetException e) { throw new RuntimeException(e.getCause()); } catch (IllegalAccessException e) { throw new IllegalStateException(e); } }
    public static int toUnSignedInt(Object value) { return ((Number) value).intValue(); }
    public static Object emptyResult() { return kotlin.Unit.INSTANCE; }
    public static IllegalStateException newMissingValue() { return new IllegalStateException("Required value was null."); }
    public static Throwable nullThrowable() { return null; }
    public static String describeThrowable(Throwable throwable) { return String.valueOf(throwable); }
    public static List singletonList(Object value) { return Collections.singletonList(value); }
    // Skips the character at index and returns what follows it. Example: ("a.b", 1) gives "b"; an
    // index of -1 from a failed search gives the whole text.
    public static String substringAfter(int index, String text) { return text.substring(index + 1); }
    public static ArrayList newEmptyArrayList() { return new ArrayList(); }
    public static ArrayList A0y() { return new ArrayList(); }
    // The iterator's next element is cast to Map.Entry, so it only suits iterators over a map's
    // entries.
    public static Map.Entry A18(Iterator iterator) { return (Map.Entry) iterator.next(); }
    public static int valueAsInt(Object value) { return ((Number) value).intValue(); }
    public static int toResourceId(Object value) { return ((Number) value).intValue(); }
    public static long timestampOf(Object value) { return ((Number) value).longValue(); }
    public static int nextInt(Object iterator) { return ((Number) ((Iterator) iterator).next()).intValue(); }
    public static Iterator mapEntries(Map map) { return map.entrySet().iterator(); }
    public static Set entries(AbstractMap map) { return map.entrySet(); }
    public static String errorMessageOf(Throwable error) { return error.getMessage(); }
    public static String describeError(Throwable error) { return String.valueOf(error); }
    public static ArrayList copyOf(Collection list) { return new ArrayList(list); }
    public static StringBuilder builderWithString(String prefix, String value) { return new StringBuilder(prefix).append(value); }
    public static StringBuilder builderWithInt(int value, String prefix) { return new StringBuilder(prefix).append(value); }
    public static String closeTag(String text, StringBuilder sb) { return sb.append(text).toString(); }
    public static boolean addIntItem(ArrayList list, int value) { return list.add(value); }
    public static android.content.Intent intentWithAction(String action) { return new android.content.Intent(action); }
    // Kotlin's collectionSizeOrDefault gives the size of a Collection and 10 for any other
    // Iterable; the result is an empty list with that capacity.
    public static ArrayList sizedFor(Iterable source) { return new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(source, 10)); }
    public static Object[] argsOf(Object value) { return new Object[] {value}; }

    public static ArrayList create() { return new ArrayList(); }
    public static String getDefaultString() { return ""; }
    public static Object createEmptyResult() { return null; }
    public static List newEmpty() { return Collections.emptyList(); }
    // Strings are lowercased with Locale.ROOT so the result does not depend on the device
    // language, which matters for letters such as the Turkish dotted and dotless i. A value that
    // is not Comparable fails with ClassCastException.
    public static Comparable normalize(Object value) { return value instanceof String ? ((String) value).toLowerCase(Locale.ROOT) : (Comparable) value; }

    // ArrayDeque rejects null elements with NullPointerException, so a null cannot mark an empty
    // slot in the queue.
    public static ArrayDeque newQueue() { return new ArrayDeque(); }
    // Reports whether anything exists at the path at the time of the call, a directory included;
    // the result can change before the path is used.
    public static boolean isValidPath(String path) { return new java.io.File(path).exists(); }

    public static boolean A1O(int first, int second) { return first == second; }
    // The map's value is cast to String, so a non-string value throws ClassCastException; a
    // missing key gives null.
    public static String A0f(String key, Map map) { return (String) map.get(key); }
    // Throws NoSuchElementException once the iterator is exhausted.
    public static String A0l(Iterator<String> iterator) { return iterator.next(); }
    public static String appendClosingBracket(StringBuilder sb, char bracket) { return sb.append(bracket).toString(); }
    public static StringBuilder buildLabel(Object value, String prefix) { return new StringBuilder(prefix).append(value); }
    public static String buildWithSeqId(Long seqId, StringBuilder sb) { return sb.append(seqId).toString(); }
    public static boolean compareInts(int first, int second) { return first == second; }
    /** True when a comparison found both sides equal. */
    public static boolean fromComparison(int comparison) { return comparison == 0; }
    public static Boolean getDefaultBoolean() { return Boolean.FALSE; }
    public static Boolean getDisabledValue() { return Boolean.FALSE; }
    /** The value an @include variable turns a field off with: false. */
    public static Boolean getDefaultValue() { return Boolean.FALSE; }
    // The thread key is appended through its toString, after the prefix.
    public static StringBuilder keyPrefixBuilder(com.facebook.messaging.model.threadkey.ThreadKey threadKey, String prefix) { return new StringBuilder(prefix).append(threadKey); }
    public static StringBuilder startCoordinates(Double latitude, String prefix) { return new StringBuilder(prefix).append(latitude); }
    public static int resolveInt(Object value) { return ((Number) value).intValue(); }
    public static Boolean newNullableBoolean() { return null; }

    /** A builder holding the prefix, then the value (a model's toString begins so). */
    public static StringBuilder startWith(Object value, String prefix) { return new StringBuilder(prefix).append(value); }
    // With two String arguments Java picks this overload over startWith(Object, String), and here
    // the prefix comes first. Example: startWith("a", "b") gives "ab", while startWith(1, "b")
    // picks the other overload and gives "b1".
    public static StringBuilder startWith(String prefix, String value) { return new StringBuilder(prefix).append(value); }

    public static void appendCodePoint(ArrayList codePoints, int codePoint) { codePoints.add(codePoint); }

    // Returns a boxed flag: true when a callback was given, false when it is null.
    public static Boolean nonNullFlag(kotlin.jvm.functions.Function1 callback) { return callback != null; }
    // Anonymous classes have an empty simple name, so their summary begins with ": "; a null
    // message is written as "null", as in "IOException: null".
    public static String errorSummary(Throwable error) { return error.getClass().getSimpleName() + ": " + error.getMessage(); }
    public static Boolean getTrueFlag() { return Boolean.TRUE; }
    public static Boolean falseBoolean() { return Boolean.FALSE; }
    public static String toStringOf(android.view.View view) { return String.valueOf(view); }
    public static String simpleNameOf(Object value) { return value.getClass().getSimpleName(); }
    public static Object[] boxedArgs(int value) { return new Object[]{value}; }
    // Only longValue is taken, so the sign is kept: an Integer of -1 becomes -1, not 4294967295.
    public static long toUnSignedLong(Object value) { return ((Number) value).longValue(); }
    public static String stringWithInt(int value, String prefix) { return prefix + value; }
    public static ArrayList copyToMutable(List values) { return new ArrayList(values); }
    public static Object newMarker() { return new Object(); }
    public static Iterator valuesIteratorOf(java.util.concurrent.ConcurrentHashMap map) { return map.values().iterator(); }
    // Every reflective failure, including an exception thrown by the method itself, is wrapped
    // whole in a RuntimeException; unlike invokeStatic, the InvocationTargetException is not
    // unwrapped first.
    public static Object invokeMethod(android.view.View view, java.lang.reflect.Method method) { try { return method.invoke(view); } catch (ReflectiveOperationException e) { throw new RuntimeException(e); } }
    // Wall-clock milliseconds since the Unix epoch, which can jump when the device time changes;
    // ClockUtils.boxedElapsedRealtime gives a clock that does not.
    public static Long now() { return System.currentTimeMillis(); }
    public static String errorTypeOf(Exception error) { return error.getClass().getSimpleName(); }
    public static StringBuilder appendThree(String first, String second, String third, StringBuilder sb) { return sb.append(first).append(second).append(third); }
    public static String describeTask(Runnable task, StringBuilder sb) { return sb.append(task).toString(); }
    public static java.io.File createChildFile(java.io.File dir, String name) { return new java.io.File(dir, name); }
    public static java.io.File createFileIn(java.io.File dir, String name) { return new java.io.File(dir, name); }
    public static java.io.File newFileAt(java.io.File dir, String path) { return new java.io.File(dir, path); }
    public static java.io.File resolveCacheFile(java.io.File dir, String name) { return new java.io.File(dir, name); }
    public static java.io.File fromPath(String path) { return new java.io.File(path); }
    // The caller owns the stream and must close it; a missing file or a directory throws
    // FileNotFoundException.
    public static java.io.FileInputStream newFileInputStream(java.io.File file) throws java.io.FileNotFoundException { return new java.io.FileInputStream(file); }
    // Example: "photo.jpg" gives 5 and "archive.tar.gz" gives 11, the last dot; a name without a
    // dot gives -1.
    public static int lastDotIndex(String name) { return name.lastIndexOf('.'); }
    public static String newEmptyString() { return ""; }
    public static String emptyString() { return ""; }
    public static StringBuilder formatWithPrefix(int number, String prefix) { return new StringBuilder(prefix).append(number); }
    public static StringBuilder formatPair(String prefix, String value) { return new StringBuilder(prefix).append(value); }
    public static StringBuilder builderFor(Object value, String prefix) { return new StringBuilder(prefix).append(value); }
    public static StringBuilder builderStarting(String prefix, String value) { return new StringBuilder(prefix).append(value); }
    public static StringBuilder builderStartingWith(Number number, String prefix) { return new StringBuilder(prefix).append(number); }
    public static StringBuilder describeLong(Long value, String prefix) { return new StringBuilder(prefix).append(value); }
    public static StringBuilder labeledBuilder(Integer value, String prefix) { return new StringBuilder(prefix).append(value); }
    public static StringBuilder prefixWithIndex(int index, String prefix) { return new StringBuilder(prefix).append(index); }
    public static StringBuilder prependPrefix(Object value, String prefix) { return new StringBuilder(prefix).append(value); }
    public static String buildWithSuffix(String suffix, StringBuilder sb) { return sb.append(suffix).toString(); }
    public static String suffixWithBuilder(String suffix, StringBuilder sb) { return sb.append(suffix).toString(); }
    public static String buildQuoted(String quote, StringBuilder sb) { return sb.append(quote).toString(); }
    public static StringBuilder appendTo(String first, String second, String third, StringBuilder sb) { return sb.append(first).append(second).append(third); }
    public static String appendChar(StringBuilder sb, char c) { return sb.append(c).toString(); }
    public static StringBuilder appendElement(StringBuilder sb, StackTraceElement element) { return sb.append(element); }
    public static java.io.IOException newIOException(String message) { return new java.io.IOException(message); }
    public static RuntimeException newRuntimeError(String message) { return new RuntimeException(message); }
    public static Exception createThrowable(String message) { return new Exception(message); }
    public static String toLogArg(Throwable error) { return String.valueOf(error); }
    public static String describeValue(Object value) { return String.valueOf(value); }
    // Builds a two-element argument array for String.format-style calls, with the count boxed to
    // an Integer.
    public static Object[] formatArgs(String name, int count) { return new Object[]{name, count}; }
    public static Object[] formatWithCount(String name, int count) { return new Object[]{name, count}; }
    public static Object[] oneIntArgs(int value) { return new Object[]{value}; }
    public static Object[] twoIntArgs(int first, int second) { return new Object[]{first, second}; }
    public static Object[] arrayOf2(Integer first, int second) { return new Object[]{first, second}; }
    public static Object[] boxIntArray(int value) { return new Object[]{value}; }
    public static Object[] newObjectArray(Object first, int second) { return new Object[]{first, second}; }
    // Only the lower bound is checked; an index past the end still passes.
    public static boolean isValidIndex(int index) { return index >= 0; }
    public static boolean isGreaterThanZero(int value) { return value > 0; }
    public static boolean isFirst(int index) { return index == 0; }
    // Pairs with lastIndex: a list of three items has last index 2, so only index 2 passes.
    public static boolean isLastIndex(int index, int lastIndex) { return index == lastIndex; }
    public static boolean isLastItem(int index, int lastIndex) { return index == lastIndex; }
    public static boolean isSquare(int width, int height) { return width == height; }
    public static boolean isNonZeroByte(byte value) { return value != 0; }
    // True only for 0, so it turns a flag word into its opposite as a boolean.
    public static boolean negate(int value) { return value == 0; }
    // Keeps null as null, so an unset flag stays unset instead of becoming true.
    public static Boolean invert(Boolean value) { return value == null ? null : !value; }
    public static boolean isNumberPresent(Number value) { return value != null; }
    public static boolean isNullString(String value) { return value == null; }
    public static boolean isUsable(String path) { return new java.io.File(path).exists(); }
    // Null, empty and whitespace-only text count as blank; String.trim removes only characters at
    // or below U+0020, so a no-break space keeps the text from being blank.
    public static boolean isBlank(Object value) { return value == null || value.toString().trim().isEmpty(); }
    public static boolean hasEntry(Map.Entry entry) { return entry != null; }
    public static boolean isDisabled(int state) { return state == 0; }
    public static boolean flagsDiffer(int first, int second) { return first != second; }
    public static boolean matches(int value, int expected) { return value == expected; }
    public static boolean valuesEqual(Object value1, Object value2) { return Objects.equals(value1, value2); }
    public static boolean isEnabled(Object value) { return Boolean.TRUE.equals(value); }
    public static Integer boxCompare(int value) { return value; }
    public static Boolean wrapFlag(int value) { return value != 0; }
    // Keeps null as null; a Double is narrowed by longValue, so 2.9 becomes 2.
    public static Long toNullableLong(Number value) { return value == null ? null : value.longValue(); }
    public static Number toNumber(Object value) { return (Number) value; }
    public static long toMillis(Object value) { return ((Number) value).longValue(); }
    public static int toMarkerId(Object value) { return ((Number) value).intValue(); }
    public static int unboxIndex(Object value) { return ((Number) value).intValue(); }
    public static int intItemAt(ArrayList values, int index) { return ((Number) values.get(index)).intValue(); }
    public static <T> T getPart(List<T> parts, int index) { return parts.get(index); }
    public static String[] listToArray(List parts, int size) { return (String[]) parts.toArray(new String[size]); }
    public static String[] splitParts(List parts, int size) { return (String[]) parts.toArray(new String[size]); }
    public static void put(Object key, AbstractMap map, int value) { map.put(key, value); }
    // ConcurrentHashMap rejects a null key with NullPointerException; the int value is boxed to an
    // Integer.
    public static void putIntValue(Object key, java.util.concurrent.ConcurrentHashMap map, int value) { map.put(key, value); }
    public static void putLongIndex(Long key, AbstractMap map, int index) { map.put(key, index); }
    public static void addColor(ArrayList colors, int color) { colors.add(color); }
    public static Iterator hashMapEntryIterator(HashMap map) { return map.entrySet().iterator(); }
    public static Iterator mapValuesIterator(Map map) { return map.values().iterator(); }
    public static <K, V> Iterator<Map.Entry<K, V>> key(Map<K, V> map) { return map.entrySet().iterator(); }
    public static String nextAsString(Iterator iterator) { return (String) iterator.next(); }
    // A mutable ArrayList copy: later changes to the source do not show in it, and the copy itself
    // can still be changed.
    public static ArrayList freezeList(AbstractCollection values) { return new ArrayList(values); }
    public static HashSet A12() { return new HashSet(); }
    public static LinkedList newLinkedList() { return new LinkedList(); }
    public static LinkedList createLinkedList() { return new LinkedList(); }
    public static ArrayList emptyMutableList() { return new ArrayList(); }
    public static AbstractMap newMapCollection() { return new HashMap(); }
    public static Object newLockObject() { return new Object(); }
    // A new Handler on each call, not a shared instance; removeCallbacks only reaches messages
    // posted through the same handler.
    public static android.os.Handler newSharedHandler() { return new android.os.Handler(android.os.Looper.getMainLooper()); }
    public static android.content.Intent createIntentForAction(String action) { return new android.content.Intent(action); }
    public static android.content.Intent createIntentWithAction(String action) { return new android.content.Intent(action); }
    public static android.content.Intent namedEvent(String action) { return new android.content.Intent(action); }
    // Same as interruptCurrentThread: restores the interrupt flag that catching
    // InterruptedException cleared.
    public static void restoreInterrupt() { Thread.currentThread().interrupt(); }
    public static Boolean getFALSE() { return Boolean.FALSE; }
    public static Boolean getFalse() { return Boolean.FALSE; }
    public static Boolean falseResult() { return Boolean.FALSE; }
    public static Boolean trueFlag() { return Boolean.TRUE; }
    public static Boolean boxedBoolean() { return Boolean.TRUE; }
    public static Boolean getBooleanConstant() { return Boolean.TRUE; }
    public static Boolean nullBooleanValue() { return null; }
    // A boxed kotlin.Result failure is never a success; a Boolean result counts as its own value;
    // anything else succeeds when it is not null. Example: FALSE gives false, the string "ok"
    // gives true, null gives false, and Unit gives true.
    private static boolean succeeded(Object result) { return !(result instanceof kotlin.Result.Failure) && (result instanceof Boolean ? (Boolean) result : result != null); }
    // The exact opposite of succeeded, so a null result counts as failed.
    public static boolean isFailed(Object result) { return !succeeded(result); }
    public static boolean isNotFailure(Object result) { return succeeded(result); }
    public static boolean isResultSuccess(Object result) { return succeeded(result); }
    public static boolean isResultPresent(Object result) { return succeeded(result); }
    public static boolean isValidResult(Object result) { return succeeded(result); }
    public static boolean isWriteAccepted(Object result) { return succeeded(result); }
    public static boolean isConfirmed(Object result) { return succeeded(result); }
    public static Boolean marker() { return Boolean.TRUE; }
    // The mutex starts unlocked.
    public static kotlinx.coroutines.sync.Mutex createMutex() { return kotlinx.coroutines.sync.MutexKt.Mutex(false); }
    public static kotlin.collections.builders.MapBuilder newMapBuilder() { return new kotlin.collections.builders.MapBuilder(); }
    public static boolean isInitialized(LazyValue4 value) { return value.isInitialized(); }
    // Returns null for any index outside the page list instead of throwing, so a caller reading
    // past the last page gets null.
    public static Object getValueAt(PageList list, int index) { List pages = list.getPages(); return index >= 0 && index < pages.size() ? pages.get(index) : null; }
    public static java.io.File resolveFile(java.io.File dir, String name) { return new java.io.File(dir, name); }
    // The full class name is the tag, so two fragments of the same class share one tag and a
    // lookup by tag finds either of them.
    public static String getFragmentTag(Object fragment) { return fragment.getClass().getName(); }
    // Trimming first stops a leading space from producing an empty first token, and the empty
    // check catches an empty or all-space query, which splits into one empty string. Example: "  a
    // b " gives a and b; "" gives an empty list; null throws NullPointerException.
    public static List<String> tokenize(String query) { List<String> tokens = new ArrayList<>(); for (String token : query.trim().split("\\s+")) { if (!token.isEmpty()) tokens.add(token); } return tokens; }
    public static StringBuilder escapeKey(String text) { return new StringBuilder(text); }
    public static StringBuilder toKey(String text) { return new StringBuilder(text); }
    public static StringBuilder wrapSingle(String text) { return new StringBuilder(text); }
    // A null value gives an empty immutable list and any other value a one-element immutable list.
    public static List listOfNotNull(Object value) { return value == null ? Collections.emptyList() : Collections.singletonList(value); }
    public static long unwrap(Object value) { return ((Number) value).longValue(); }
    public static Number numberValue(Object value) { return (Number) value; }
    // Adds the pair that Pair2.of returns for the key and value to the collection.
    public static void putString(String key, String value, AbstractCollection collection) { collection.add(Pair2.of(key, value)); }
    public static Iterator A14(Map map) { return map.entrySet().iterator(); }
    public static Iterator A16(Map map) { return map.entrySet().iterator(); }
    public static Object A0n(Map.Entry entry) { return entry.getKey(); }
    public static Object A0m(Map.Entry entry) { return entry.getValue(); }
    // A plain Throwable is neither an Exception nor an Error, so catch blocks for Exception do not
    // catch it.
    public static Throwable wrapMessage(String message) { return new Throwable(message); }
    public static Exception errorMessage(String message) { return new Exception(message); }
    public static StringBuilder withPrefix(Object value, String prefix) { return new StringBuilder(prefix).append(value); }
    public static StringBuilder format(Object value, String prefix) { return new StringBuilder(prefix).append(value); }
    // With two Integer arguments Java picks the kotlin.Pair overload below as the more specific
    // one; this Object array version is chosen only when the first argument is not statically an
    // Integer.
    public static Object[] pairOf(Object first, Integer second) { return new Object[]{first, second}; }
    public static kotlin.Pair pairOf(Integer first, Integer second) { return new kotlin.Pair(first, second); }
    // The two ints are boxed, so the pair's first and second are Integer objects.
    public static android.util.Pair newPair(int first, int second) { return android.util.Pair.create(first, second); }
    public static String describeObject(Object value) { return value.getClass().getSimpleName(); }
    // Any IOException subclass counts, FileNotFoundException included.
    public static boolean isTransientError(Throwable error) { return error instanceof java.io.IOException; }
    public static boolean hasValidArgs(Object args) { return args != null; }
    public static boolean isNullLambda(Object lambda) { return lambda == null; }
    public static boolean alwaysTrue() { return true; }
    public static List nextList(Iterator iterator) { return (List) iterator.next(); }
    // Each map entry is appended as an encoded query parameter after any query the path already
    // has, in the map's iteration order; keys and values go through String.valueOf, so null
    // becomes "null". Example: "/search?x=1" with q mapped to "a b" gives "/search?x=1&q=a%20b".
    public static String buildUrlWithQuery(String path, Map params) { android.net.Uri.Builder builder = android.net.Uri.parse(path).buildUpon(); for (Object entry : params.entrySet()) { builder.appendQueryParameter(String.valueOf(((Map.Entry) entry).getKey()), String.valueOf(((Map.Entry) entry).getValue())); } return builder.build().toString(); }
    // The reference starts out holding null.
    public static java.util.concurrent.atomic.AtomicReference newAtomicReference() { return new java.util.concurrent.atomic.AtomicReference(); }
    public static Object newLockHolder() { return new Object(); }

    /** Whether a composable with no parameters of its own must run: any bit of changed set. */
    public static boolean hasChanges(int changed) { return changed != 0; }
    // Same test as hasChanges: any set bit means the body must run.
    public static boolean hasChanges0(int changed) { return changed != 0; }
    public static boolean isChangedBitSet(int changed) { return changed != 0; }
    public static boolean anyChanged0(int changed) { return changed != 0; }
    public static boolean flagMask(int changed) { return changed != 0; }
    public static boolean skippingCheck(int changed) { return changed != 0; }
    // Guava's ImmutableSet rejects null with NullPointerException.
    public static <T> com.google.common.collect.ImmutableSet<T> singleton(T value) { return com.google.common.collect.ImmutableSet.of(value); }
    // Kotlin's compareValues orders null before any value: null against anything non-null gives a
    // negative result; otherwise compareTo decides, and a non-Comparable argument fails with
    // ClassCastException.
    public static int compareValues(Object value1, Object value2) { return kotlin.comparisons.ComparisonsKt.compareValues((Comparable) value1, (Comparable) value2); }
    /** The builder's text with text appended. */
    public static String joinLines(String text, StringBuilder builder) { return builder.append(text).toString(); }
    public static android.os.Bundle newExtras() { return CollectionUtils2.newExtras(); }
    public static java.util.concurrent.ConcurrentHashMap newContainer() { return CoroutineUtils.newContainer(); }
    public static <T> T wrapValue(Object value) { return CoroutineUtils.wrapValue(value); }
    /** The app's shared preferences, looked up on first use. */
    public static LazyValue fbSharedPreferencesDelegate() { return LazyFactory.createDefault(BooleanUtils2::getPrefs); }
    /** A parcel's int read as a flag: true when it equals {@code expected} (1 for a written true). */
    public static boolean decodeFlags(int word, int expected) { return intToBoolean(word, expected); }
    // Same rule as decodeFlags: true only when the word equals the expected value.
    public static boolean toIntFlag(int word, int expected) { return intToBoolean(word, expected); }
    // The value comes first and the suffix after it; a null value is written as "null".
    public static String suffixed(String suffix, Object value) { return String.valueOf(value) + suffix; }
    public static void addDefault(String key, Map map, int value) { map.put(key, value); }
    public static String toLabel(int number) { return String.valueOf(number); }
    // Guava writes the whole stack trace, causes included, into one string.
    public static String createThrowableValue(RuntimeException error) { return com.google.common.base.Throwables.getStackTraceAsString(error); }
    // A null value gives an absent Optional, anything else a present one.
    public static com.google.common.base.Optional wrapOptional(Object value) { return com.google.common.base.Optional.fromNullable(value); }
    // Compares by identity, not with equals.
    public static boolean isOneOr(AgentContext context, AgentContext expected) { return context == expected; }
    public static boolean sameObject(Object first, Object second) { return first == second; }
    /** The class of a value, as error messages name it. */
    public static Class classOf(Object value) { return value.getClass(); }
    /** A label's flag: true only for the text "true", in any case. */
    public static boolean parseFlag(String text) { return Boolean.parseBoolean(text); }
    /** A new flag, off until set. */
    public static Boolean newBoolean() { return Boolean.FALSE; }
    /** The default for a flag that is not set, as {@code Optional.or} takes it. */
    public static Boolean absentValue() { return Boolean.FALSE; }
    public static Map emptyMapValue() { return Collections.emptyMap(); }
    /** A marker object that equals nothing but itself. */
    public static Object createPlaceholder() { return new Object(); }
    /** Kotlin's empty list, which callers hand on as "no suggestions", "no attachments" or "nothing loaded yet". */
    public static List emptyValue() { return kotlin.collections.CollectionsKt.emptyList(); }
    /** The constant among values whose 32-bit value is value (null when none is). */
    public static ReactionTtl findEnumByValue(List<ReactionTtl> values, int value) {
        // A linear scan; the first constant whose value matches wins, so duplicated values resolve
        // to the earlier entry in the list.
        for (ReactionTtl ttl : values) {
            if (ttl.value == value) {
                return ttl;
            }
        }
        // Reached when no constant matches, an empty list included, so callers must handle null.
        return null;
    }
    /** The user logged in now (null while none is). */
    public static com.facebook.user.model.User loggedInUser() { return MessagingUtils2.getLoggedInUser(); }
    // True when the same lookup that loggedInUser uses returns a user.
    public static boolean isLoggedIn() { return MessagingUtils2.getLoggedInUser() != null; }
    /** A failed kotlin.Result, for resuming a continuation whose step failed. */
    public static Object createFailure() { return kotlin.ResultKt.createFailure(new IllegalStateException("Step failed")); }
    /** Whether a suspend call's result is the empty result (Unit). */
    public static boolean isEmptyResult(Object result) { return emptyResult().equals(result); }
    /** The empty answer of a yes/no read (no opt-out, no tpid): false. */
    public static Boolean empty() { return Boolean.FALSE; }
    /** The flag that error callbacks pass on (false: not a success). */
    public static Boolean getBooleanFlag() { return Boolean.FALSE; }
    /** A capability's id from a capability table's entry value. */
    public static int asCapability(Object value) { return ((Number) value).intValue(); }
    /** What a payment flow's future resolves to: true once the flow succeeded, false when it was cancelled. */
    public static Boolean createSuccessResult() { return Boolean.TRUE; }
    // The counterpart of createSuccessResult: a cancelled flow resolves to FALSE.
    public static Boolean createCancelledResult() { return Boolean.FALSE; }
    /** Whether a colour picked for a drawing or a text shows at all (its alpha is not 0). */
    public static boolean isValidColor(int color) { return android.graphics.Color.alpha(color) != 0; }
    /** Whether a lambda's boolean argument is true. */
    public static boolean isValidArg(Object value) { return Boolean.TRUE.equals(value); }
    /** The activity as a report names it: its class name. */
    public static String wrapActivity(androidx.fragment.app.FragmentActivity activity) { return activity.getClass().getName(); }
    /** A new empty list (a host's listeners, an extension's items or pending events). */
    public static ArrayList newInstance() { return new ArrayList(); }
}
