/*
 * Static one-line bridges that the app's classes call in place of inline Kotlin and library steps:
 * null checks, hash mixing, boxing, casts of iterator elements, string and size helpers, lookups
 * through ServiceTable, Kotlin Result failures and Compose calls. None keeps state of its own, so
 * no call depends on another having run first. Most return at once or throw at once. The require,
 * check and validate groups throw NullPointerException at the first null argument, in parameter
 * order. The casting helpers throw ClassCastException when the value is not of the type they cast
 * to. The error factories only build their exception, so the caller must throw it.
 */
package app.messaging;

import java.util.*;

/** Static helpers that the app's files share; each does what its name says. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class IteratorUtil {
    // The private constructor means the class has no instances; every member is called statically.
    private IteratorUtil() {
    }

    /** The index of a design-system key: its place among the constants of its enum. */
    public static int keyIndex(Enum<?> key) { return key.ordinal(); }

    // One step of the 31-multiplier hash used by generated hashCode methods; a null value adds 0.
    // For example, hash 1 and value "a" (hash code 97) give 31 + 97 = 128.
    public static int addHashCode(String value, int hash) { return 31 * hash + Objects.hashCode(value); }
    // Autoboxing goes through Integer.valueOf, so small values from -128 to 127 come back as
    // shared cached instances; compare results with equals, not ==.
    public static Integer boxInt(int number) { return number; }
    public static Long boxLong(long number) { return number; }
    /** A number as a Long (its long value); null stays null. */
    public static Long boxLong(Number number) { return number == null ? null : number.longValue(); }
    // Checks value1, then value2, then value3 and stops at the first null; the leading int takes
    // no part in the check. Each sibling overload below follows the same order.
    public static void checkAllNotNull(int number, Object value1, Object value2, Object value3) { Objects.requireNonNull(value1); Objects.requireNonNull(value2); Objects.requireNonNull(value3); }
    public static void checkArgs(int number, Object value1, Object value2, Object value3) { Objects.requireNonNull(value1); Objects.requireNonNull(value2); Objects.requireNonNull(value3); }
    public static void checkArguments(int number, Object value1, Object value2, Object text) { Objects.requireNonNull(value1); Objects.requireNonNull(value2); Objects.requireNonNull(text); }
    public static void checkNotNullArgs(int number, Object value1, Object value2, Object value3) { Objects.requireNonNull(value1); Objects.requireNonNull(value2); Objects.requireNonNull(value3); }
    public static void checkScopeArgs(Object value1, Object value2, Object value3) { Objects.requireNonNull(value1); Objects.requireNonNull(value2); Objects.requireNonNull(value3); }
    public static void checkThreeNotNull(Object value1, Object value2, Object value3) { Objects.requireNonNull(value1); Objects.requireNonNull(value2); Objects.requireNonNull(value3); }
    // Mixes two values as 31 * hash(value) + hash(name), with null counting as 0; swapping the
    // arguments usually changes the result.
    public static int combinedHash(Object value, String name) { return 31 * Objects.hashCode(value) + Objects.hashCode(name); }
    public static boolean differs(int number1, int number2) { return number1 != number2; }
    public static int hashWithSeed(String value, int hash) { return 31 * hash + Objects.hashCode(value); }
    public static boolean isClassKeyEqual(Object value1, Object value2) { return Objects.equals(value1, value2); }
    // value must be an Iterable of CharSequence, or the cast throws. For example, ", " with ["a",
    // "b"] gives "a, b", an empty iterable gives an empty string, and a null element is written as
    // "null".
    public static String joinItems(String text, Object value) { return String.join(text, (Iterable) value); }
    public static String join(String text, Object value) { return String.join(text, (Iterable) value); }
    // Locale.ROOT keeps the result the same on every device locale; under a Turkish locale, for
    // instance, "I" would otherwise lower-case to a dotless i. A null text throws
    // NullPointerException.
    public static String lowercase(String text) { return text.toString().toLowerCase(java.util.Locale.ROOT); }
    // matches() succeeds only when the whole text fits the pattern, not a part of it. A null text
    // is tested as the four letters "null".
    public static boolean matchesPattern(String text, Object value) { return ((java.util.regex.Pattern) value).matcher(String.valueOf(text)).matches(); }
    // Returns the exception without throwing it, so a caller writes throw missingParamsError();
    // the next two factories work the same way.
    public static IllegalStateException missingParamsError() { return new IllegalStateException("Missing params"); }
    public static IllegalStateException missingThreadKeyError() { return new IllegalStateException("Missing thread key"); }
    public static IllegalStateException missingUserSessionError() { return new IllegalStateException("Missing user session"); }
    // Copies the collection into a new ArrayList, so adding to or removing from the result leaves
    // the source untouched; the elements themselves are shared.
    public static ArrayList mutableListOf(Object value) { return new ArrayList<>((Collection) value); }
    public static RuntimeException newException() { return new RuntimeException(""); }
    // The cast to T is unchecked, so a wrong element type throws where the caller uses the result,
    // not inside this method.
    public static <T> T nextElement(Object value) { return (T) ((Iterator<?>) value).next(); }
    public static boolean notEqual(int number1, int number2) { return number1 != number2; }
    /** A design-system colour with no spectrum refs: lightColor for the light theme, darkColor for the dark one. */
    public static com.facebook.dsp.core.ColorData newColorData(int lightColor, int darkColor) { return new com.facebook.dsp.core.ColorData(null, null, lightColor, darkColor); }
    // Null gives 0; otherwise the string's own hash code.
    public static int nullableHash(String text) { return Objects.hashCode(text); }
    // Throws ClassCastException when value is not an enum constant.
    public static int ordinalOf(Object value) { return ((Enum<?>) value).ordinal(); }
    public static void requireAllNonNull(Object value, Object text1, Object text2) { Objects.requireNonNull(value); Objects.requireNonNull(text1); Objects.requireNonNull(text2); }
    public static void requireAllTypes(Object text, Object value1, Object value2) { Objects.requireNonNull(text); Objects.requireNonNull(value1); Objects.requireNonNull(value2); }
    public static void requireAsymmetric(Object value1, Object value2, Object value3) { Objects.requireNonNull(value1); Objects.requireNonNull(value2); Objects.requireNonNull(value3); }
    public static void requireFourNonNull(Object value1, Object value2, Object value3, Object text) { Objects.requireNonNull(value1); Objects.requireNonNull(value2); Objects.requireNonNull(value3); Objects.requireNonNull(text); }
    public static void requireLeading(Object text1, Object value, Object text2) { Objects.requireNonNull(text1); Objects.requireNonNull(value); Objects.requireNonNull(text2); }
    public static void requireTriad(Object value1, Object text, Object value2) { Objects.requireNonNull(value1); Objects.requireNonNull(text); Objects.requireNonNull(value2); }
    public static int safeHash(String text) { return Objects.hashCode(text); }
    // Tests Map first, then object array, then CharSequence, and casts anything else to
    // Collection. A primitive array or any other type throws ClassCastException, and null throws
    // NullPointerException.
    public static int sizeOf(Object value) { return value instanceof Map ? ((Map<?, ?>) value).size() : value instanceof Object[] ? ((Object[]) value).length : value instanceof CharSequence ? ((CharSequence) value).length() : ((Collection<?>) value).size(); }
    // Throws at once with the message "Index overflow"; it never returns normally.
    public static void throwIndexOverflow() { throw new IllegalStateException("Index overflow"); }
    // Any nonzero value, negative ones included, counts as true.
    public static boolean toBoolean(int number) { return number != 0; }
    public static long toLongValue(Object value) { return ((Number) value).longValue(); }
    // Lower-cases under Locale.ROOT like lowercase, but first calls toString on any object; null
    // throws NullPointerException.
    public static String toLowerRoot(Object value) { return value.toString().toLowerCase(java.util.Locale.ROOT); }
    // Null becomes the string "null" instead of throwing.
    public static String toText(Object value) { return String.valueOf(value); }
    // trim strips leading and trailing characters up to and including the space character, so tabs
    // and newlines at the ends go too.
    public static String trimToString(Object value) { return value.toString().trim(); }
    public static String trim(String text) { return text.toString().trim(); }
    // The message joins the four values with no separator. For example, "a", "b", 3 and true give
    // "ab3true", and a null value is written as "null".
    public static IllegalStateException unexpectedBranch(Object value1, Object value2, int number, boolean flag) { return new IllegalStateException(String.valueOf(value1) + value2 + number + flag); }
    public static void validateBothIndices(int number, Object value1, Object text, Object value2) { Objects.requireNonNull(value1); Objects.requireNonNull(text); Objects.requireNonNull(value2); }
    public static void validateNotNullWithIndex(int number, Object value1, Object value2, Object value3) { Objects.requireNonNull(value1); Objects.requireNonNull(value2); Objects.requireNonNull(value3); }
    public static void validateWithIndexStrict(int number, Object text1, Object text2, Object text3) { Objects.requireNonNull(text1); Objects.requireNonNull(text2); Objects.requireNonNull(text3); }
    public static Boolean wrapBoolean(boolean flag) { return flag; }
    public static android.net.Uri parseUri(String s) { return android.net.Uri.parse(s); }
    public static android.content.Intent newIntent() { return new android.content.Intent(); }
    // True when value is exactly 1, or whenever forced is set, whatever the value.
    public static boolean isOneOr(int value, boolean forced) { return value == 1 || forced; }
    // Formats arg into the string resource resId; the arguments come in the order resources,
    // argument, id.
    public static String getFormattedString(android.content.res.Resources res, Object arg, int resId) { return res.getString(resId, arg); }
    public static String threadKeyToString(Object key) { return String.valueOf(key); }
    public static int ordinalChecked(Enum e, int index) { return e.ordinal(); }
    public static void checkAllNotNull(Object a0, Object a1, Object a2) { Objects.requireNonNull(a0); Objects.requireNonNull(a1); Objects.requireNonNull(a2); }
    // requireNonNull turns a null result from optString into a NullPointerException instead of
    // passing it on.
    public static String optStringChecked(String key, org.json.JSONObject json) { return Objects.requireNonNull(json.optString(key)); }
    // Only the low 32 bits are tested. For example, 4294967296L (2^32) casts to 0 and gives false,
    // although the long itself is nonzero.
    public static boolean isNonZeroInt(long value) { return (int) value != 0; }
    // Reads the int at the parcel's current position and moves the position past it, so calls must
    // follow the order in which the values were written.
    public static Integer readIntFromParcel(android.os.Parcel parcel) { return parcel.readInt(); }
    // Wraps the throwable as a Kotlin Result failure, a value that a continuation can be resumed
    // with. failure and failureOf below do the same.
    public static Object wrapError(Throwable error) { return kotlin.ResultKt.createFailure(error); }
    public static Object failure(Throwable error) { return kotlin.ResultKt.createFailure(error); }
    public static void putFloatValue(Object key, Map map, float value) { map.put(key, value); }
    // Arrays.asList gives a fixed-size list, so adding to or removing from it throws
    // UnsupportedOperationException.
    public static List<String> composerEventNames() { return Arrays.asList("com.facebook.xapp.messaging.composer.event.ComposerEvent"); }
    // The Lazy computes its value on first access and returns the same value afterwards; the cast
    // to T is unchecked.
    public static <T> T valueAt(kotlin.Lazy[] values, int index) { return (T) values[index].getValue(); }
    public static <T> T serializationStrategyAt(kotlin.Lazy[] values, int index) { return (T) values[index].getValue(); }
    public static Object failureOf(Throwable error) { return kotlin.ResultKt.createFailure(error); }
    // Each call returns a new random UUID in its 36-character hyphenated text form.
    public static String generateUUID() { return UUID.randomUUID().toString(); }
    public static Integer boxedSize(Collection c) { return c.size(); }
    public static boolean flagsDiffer(int a, int b) { return a != b; }
    // The service stored under id is looked up with a null context and cast to Executor; a service
    // of another type throws ClassCastException here.
    public static java.util.concurrent.Executor getExecutor(int id) { return (java.util.concurrent.Executor) ServiceTable.get(id, null); }
    // A limit of 0 becomes -1 so that trailing empty strings are kept. For example, "a,b,," split
    // on "," gives ["a", "b", "", ""] instead of ["a", "b"]. The pattern is compiled again on each
    // call.
    public static List splitWithPattern(String text, String regex, int limit) { return Arrays.asList(java.util.regex.Pattern.compile(regex).split(text, limit == 0 ? -1 : limit)); }
    // Decodes the element at index as a nullable String, so a null in the input is returned as
    // null. previous is handed to the decoder as the value already read for that element.
    public static String readStringElement(String previous, kotlinx.serialization.descriptors.SerialDescriptor descriptor, kotlinx.serialization.encoding.CompositeDecoder decoder, int index) { return (String) decoder.decodeNullableSerializableElement(descriptor, index, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE)), previous); }
    // Throws NullPointerException when getChild returns null for the key; getRequiredChildTree
    // below does the same.
    public static ElementNode getNonNullChild(ElementNode node, int key) { return Objects.requireNonNull(node.getChild(key)); }

    public static ElementNode nextTree(Iterator iterator) { return (ElementNode) iterator.next(); }
    public static ElementNode getRequiredChildTree(ElementNode node, int key) { return Objects.requireNonNull(node.getChild(key)); }

    /** The service behind id in the scope that the context gives (see ServiceTable). */
    public static Object resolveFromContext(android.content.Context context, int id) { return ServiceTable.get(id, context); }

    // The values view is live: it shows later changes to the map, and iterating it never throws
    // ConcurrentModificationException.
    public static Collection valuesOf(java.util.concurrent.ConcurrentHashMap map) { return map.values(); }
    public static <T> T getOrNull(List list, int index) { return ListUtils.getOrNull(list, index); }
    // Throws NullPointerException when the provider yields null.
    public static <T> T getNonNull(InstanceProvider provider) { return (T) Objects.requireNonNull(provider.get()); }
    // The returned future has already completed, so listeners added to it run at once.
    public static com.google.common.util.concurrent.ListenableFuture<Boolean> immediateFuture(boolean value) { return com.google.common.util.concurrent.Futures.immediateFuture(value); }
    // Returns null once the referent has been garbage-collected, so callers must allow for null.
    public static <T> T referentOf(java.lang.ref.WeakReference reference) { return (T) reference.get(); }
    /** The kotlin class of cls (what ViewModelProvider.get and the class-keyed tables take). */
    public static <T> kotlin.reflect.KClass<T> newClassKey(Class<T> cls) { return kotlin.jvm.JvmClassMappingKt.getKotlinClass(cls); }
    // Builds the user key from a numeric Facebook id; getUserKey below feeds it the session's
    // parsed id.
    public static com.facebook.user.model.UserKey userKeyOf(long id) { return com.facebook.user.model.UserKey.fromFbId(id); }
    /** The session user's id as a number. */
    public static long parseSessionUserId(com.facebook.auth.usersession.FbUserSession session) { return Long.parseLong(((com.facebook.auth.usersession.manager.FbUserSessionImpl) session).userId); }
    /** An int column (the statement reads integers as longs). */
    public static int readIntColumn(SqlStatement statement, int column) { return (int) statement.getLong(column); }

    /** The iterator's next element, typed as the caller reads it. */
    public static <T> T nextMediaResource(Iterator iterator) { return (T) iterator.next(); }
    /** A fresh builder for a MediaResource. */
    public static MediaResourceBuilder newPlaceholder() { return new MediaResourceBuilder(); }
    // Each call returns a new builder, as newPlaceholder does, so builders are never shared
    // between callers.
    public static MediaResourceBuilder newMediaBuilder() { return new MediaResourceBuilder(); }
    public static MediaResourceBuilder newMediaResourceBuilder() { return new MediaResourceBuilder(); }
    // Casts the session to FbUserSessionImpl and parses its userId as a long. A session of another
    // class throws ClassCastException, and a non-numeric id throws NumberFormatException.
    public static com.facebook.user.model.UserKey getUserKey(com.facebook.auth.usersession.FbUserSession session) { return userKeyOf(parseSessionUserId(session)); }
    /** The changed bits of a composable's first parameter: 4 when it changed, 2 when it did not. */
    public static int floatChangedFlag(int changed) { return changed != 0 ? 4 : 2; }
    /** A size packed as an ordinary double (its raw bits), which DimensionUtils.toPixels reads as dips. */
    public static long doubleBits(double value) { return Double.doubleToRawLongBits(value); }
    /** Adds the entry that the iterator's next key maps to, when there is one. */
    public static void addMapped(List list, Iterator keys, Map map) {
        // The iterator always advances, even when the key maps to nothing.
        Object value = map.get(keys.next());
        // map.get returns null both for a missing key and for a key mapped to null, so neither
        // adds anything to the list.
        if (value != null) {
            list.add(value);
        }
    }
    /** The id at the end of a url's path. */
    public static String extractId(String url) { return android.net.Uri.parse(url).getLastPathSegment(); }
    // The cast to T happens where the caller assigns the result.
    public static <T> T getServiceRegistry() { return ResultWrapper.getServiceRegistry(); }
    // A fixed-id lookup with a null context; the result is cast unchecked to the caller's type.
    public static <T> T getDefaultService() { return (T) ServiceTable.get(131134, null); }
    /** The same one-time setup call as CoroutineUtils.ensureInitialized, made before a fresh kill-switch read. */
    public static void initializeLifecycle() { CoroutineUtils.ensureInitialized(); }
    /** A line height in sp, as a text style holds an absolute one. */
    public static FontSize2 newFloatValue(float size) { return new FontSize2(size); }
    /** A text style of a line height, weight, family (FontFamily2, not in the build yet) and font size, with no letter spacing. */
    public static TextStyle3 textStyleOf(FontSize2 lineHeight, Integer weight, Object family, float fontSize) { return new TextStyle3(lineHeight, weight, family, fontSize, 0f); }
    /** The icon provider behind a lazy handle (as MessagingHelpers2.resolveLazyInstance reads it). */
    public static IconProvider2 resolveLazyService(LazyProvider4 handle) { return (IconProvider2) LazyProvider4.resolveHandle(handle); }
    // The same cast as the overload above, for a handle held as a ServiceLocator7; a resolved
    // value that is not an IconProvider2 throws ClassCastException.
    public static IconProvider2 resolveLazyService(ServiceLocator7 handle) { return (IconProvider2) LazyProvider4.resolveHandle(handle); }
    /** The value that the composition local holds where the composer is now. */
    public static Object consume(androidx.compose.runtime.Composer composer, androidx.compose.runtime.CompositionLocal local) { return composer.consume(local); }
    /** Fires an event trigger (an Invoker; callers hold it under other types) with the event and no further arguments. */
    public static void invokeNoArgs(Object trigger, Object event) { ((Invoker) trigger).invoke(event, new Object[0]); }
}
