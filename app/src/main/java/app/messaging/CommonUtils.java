/*
 * Static entry points for helpers that the app's files share, kept in one class so callers need a
 * single import. Nearly every method makes one static call to a helper such as CollectionFactory,
 * CoroutineUtils, ProviderFactory or CommonHelpers with its arguments unchanged; the rest make one
 * JDK or Android call directly. No fields are kept, so calls can come in any order. Many names are
 * overloaded across different helpers, so the helper that runs depends on the compile-time types
 * of the arguments, not on their runtime types.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.View;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.UserKey;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.SettableFuture;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import org.json.JSONObject;
import java.util.*;

/** Static helpers that the app's files share; each hands on to the helper that already does its work. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class CommonUtils {
    // Private so that no instance is ever made; every member of the class is static.
    private CommonUtils() {
    }

    public static ArrayList newArrayList() { return CollectionFactory.newArrayList(); }
    public static ArrayList newArrayList(Object value) { return CollectionFactory.newArrayList(value); }
    // Overload choice decides the helper: newArrayList(5) matches this int version exactly and
    // reaches CommonHelpers, while newArrayList(Integer.valueOf(5)) or any reference argument
    // reaches CollectionFactory through the Object version above.
    public static ArrayList newArrayList(int number) { return CommonHelpers.newArrayList(number); }
    public static IllegalStateException createIllegalState() { return CollectionFactory.createIllegalState(); }
    public static IllegalStateException createIllegalState(String message) { return CollectionFactory.createIllegalState(message); }
    // The three getString overloads reach different code: a (key, Map) pair goes to
    // CollectionFactory, a Resources with an int id uses the Android lookup below, and any other
    // first argument with an int goes to CoroutineUtils, which returns a generic T rather than a
    // String.
    public static String getString(Object key, Map map) { return CollectionFactory.getString(key, map); }
    public static <T> T getString(Object value, int number) { return CoroutineUtils.getString(value, number); }
    public static String getString(Resources resources, int id) { return resources.getString(id); }
    public static boolean getBoolean(Object config, long key) { return CoroutineUtils.getBoolean(config, key); }
    public static com.facebook.messaging.model.threadkey.ThreadKey threadKeyOf(com.facebook.messaging.model.threads.ThreadSummary summary) { return CoroutineUtils.threadKeyOf(summary); }
    public static void throwSessionUninitialized() { CommonHelpers.throwSessionUninitialized(); }
    public static void putLong(Object key, Map map, long value) { CoroutineUtils.putLong(key, map, value); }
    // A key whose static type is String picks this version and CoroutineErrors; the same key held
    // in an Object variable picks the version above and CoroutineUtils.
    public static void putLong(String key, Map map, long value) { CoroutineErrors.putLong(key, map, value); }
    public static org.json.JSONObject parseJson(String message) { return CoroutineUtils.parseJson(message); }
    public static kotlin.NoWhenBranchMatchedException noWhenBranchMatched() { return CoroutineUtils.noWhenBranchMatched(); }
    public static IllegalStateException illegalState(String message) { return CollectionFactory.illegalState(message); }
    // A single String argument binds to the String version above and CollectionFactory; only a
    // non-String argument, or a String held in an Object variable, reaches CollectionUtils2 here.
    public static IllegalStateException illegalState(Object message) { return CollectionUtils2.illegalState(message); }
    public static String nextString(Object value) { return CollectionFactory.nextString(value); }
    // An argument typed as Iterator goes to CollectionHelpers; one typed as anything else goes to
    // CollectionFactory through the Object version above.
    public static String nextString(Iterator iterator) { return CollectionHelpers.nextString(iterator); }
    public static LinkedHashMap newLinkedHashMap() { return CoroutineUtils.newLinkedHashMap(); }
    public static HashSet newHashSet() { return CollectionFactory.newHashSet(); }
    public static boolean unboxBoolean(Object value) { return CollectionFactory.unboxBoolean(value); }
    public static boolean invokeBoolean(kotlin.jvm.functions.Function0 f) { return BooleanUtils2.invokeBoolean(f); }
    public static boolean intToBoolean(int number) { return CollectionFactory.intToBoolean(number); }
    public static float toFloat(Object value) { return CoroutineUtils.toFloat(value); }
    public static boolean isEnabled(Object config, long key) { return CoroutineUtils.isEnabled(config, key); }
    public static boolean isEnabled(Object options, Object config, long key) { return CoroutineUtils.isEnabled(options, config, key); }
    public static long toLong(Object value) { return CollectionFactory.toLong(value); }
    // The first phase of Java overload resolution allows widening but no boxing, so toLong('a')
    // widens to int and comes here, while toLong(5L) cannot narrow to int and is boxed into the
    // Object version, reaching CollectionFactory.
    public static long toLong(int number) { return CommonHelpers.toLong(number); }
    public static long toLong(String value) { return ProviderFactory.toLong(value); }
    public static StringBuilder newBuilder(String text) { return CollectionFactory.newBuilder(text); }
    public static boolean isTrue(Object value) { return CollectionFactory.isTrue(value); }
    public static boolean isTrue(boolean value) { return ProviderFactory.isTrue(value); }
    public static boolean isEqual(int number1, int number2) { return CollectionFactory.isEqual(number1, number2); }
    // isEqual(3, 4) takes the int,int version with no boxing; an Integer with an int skips that
    // version, since it would need unboxing, and lands here because Integer widens to Object;
    // isEqual(Boolean.TRUE, true) takes the Boolean,boolean version at the end.
    public static boolean isEqual(Object value, int number) { return CommonHelpers.isEqual(value, number); }
    public static boolean isEqual(Object value1, Object value2) { return CollectionUtils2.isEqual(value1, value2); }
    public static boolean isEqual(Object value, boolean flag) { return BooleanUtils2.isEqual(value, flag); }
    public static boolean isEqual(Boolean value, boolean expected) { return UiHelpers.isEqual(value, expected); }
    public static IllegalArgumentException illegalArgument(Object message) { return CollectionFactory.illegalArgument(message); }
    public static IllegalArgumentException illegalArgument(String message) { return Checks.illegalArgument(message); }
    public static <T> T getStringFromMap(String text, Object value) { return CollectionFactory.getStringFromMap(text, value); }
    public static boolean areEqual(Object value1, Object value2) { return CollectionFactory.areEqual(value1, value2); }
    public static kotlin.Unit unit() { return CollectionFactory.unit(); }
    public static int toInt(Object value) { return CollectionFactory.toInt(value); }
    public static String stringify(Object value) { return CoroutineUtils.stringify(value); }
    public static HashMap newMap() { return CollectionFactory.newMap(); }
    public static IllegalStateException newIllegalState() { return CollectionFactory.newIllegalState(); }
    public static Iterator iteratorOf(Object value) { return CollectionFactory.iteratorOf(value); }
    // ImmutableSet is also an Iterable, so this version is more specific than the next one and
    // wins for any argument typed as ImmutableSet, even null; other Iterables use the plain
    // iterator() call below.
    public static Iterator iteratorOf(ImmutableSet set) { return CollectionHelpers.iteratorOf(set); }
    // Calls iterator() directly, so a null argument throws NullPointerException here.
    public static Iterator iteratorOf(Iterable iterable) { return iterable.iterator(); }
    public static boolean isSame(Object value1, Object value2) { return CollectionFactory.isSame(value1, value2); }
    public static Object[] emptyArgs() { return CoroutineUtils.emptyArgs(); }
    public static Object deliver(boolean value, Function1 callback) { return ProviderFactory.deliver(value, callback); }
    public static boolean asBoolean(Object value) { return CollectionFactory.asBoolean(value); }
    public static String appendAndBuild(Object value1, Object value2) { return CollectionFactory.appendAndBuild(value1, value2); }
    public static String appendAndBuild(String text, Object value) { return CollectionUtils2.appendAndBuild(text, value); }
    public static String appendAndBuild(Object value1, String text, Object value2) { return StringConcat.appendAndBuild(value1, text, value2); }
    public static boolean readBoolean(Object config, long key) { return CoroutineUtils.readBoolean(config, key); }
    public static IllegalStateException nullValueException() { return CollectionFactory.nullValueException(); }
    public static Map.Entry nextEntry(Object value) { return CollectionFactory.nextEntry(value); }
    public static Map.Entry nextEntry(Iterator iterator) { return CollectionHelpers.nextEntry(iterator); }
    public static com.google.common.util.concurrent.SettableFuture newSettableFuture() { return CoroutineUtils.newSettableFuture(); }
    public static ArrayList newList() { return CollectionFactory.newList(); }
    public static org.json.JSONObject newJsonObject() { return CollectionFactory.newJsonObject(); }
    public static android.content.Intent newIntent(Object value1, Object value2) { return CoroutineUtils.newIntent(value1, value2); }
    public static Intent newIntent(Context context, Class<?> target) { return CoroutineErrors.newIntent(context, target); }
    public static java.io.File newFile(Object value1, Object value2) { return CollectionFactory.newFile(value1, value2); }
    public static java.util.concurrent.ConcurrentHashMap newConcurrentMap() { return CollectionFactory.newConcurrentMap(); }
    public static IllegalStateException missingValueException() { return CollectionFactory.missingValueException(); }
    public static ArrayList listOf(Object item) { return CoroutineUtils.listOf(item); }
    public static ArrayList listOf(Object... items) { return ProviderFactory.listOf(items); }
    public static boolean isZero(int value) { return CollectionFactory.isZero(value); }
    public static boolean isNonZero(int value) { return CollectionFactory.isNonZero(value); }
    public static boolean isFlagSet(int number) { return BooleanUtils2.isFlagSet(number); }
    // The AtomicBoolean get() is a volatile read, so it sees the last value set from any thread;
    // an int argument goes to BooleanUtils2 instead.
    public static boolean isFlagSet(java.util.concurrent.atomic.AtomicBoolean flag) { return flag.get(); }
    public static <T> T getValue(Object value) { return CollectionFactory.getValue(value); }
    // A LazyValue4 is resolved by its own getValue(), which is the same call resolve(LazyValue4)
    // makes; getValue(7) goes to ProviderFactory and a boxed Integer goes to CollectionFactory.
    public static Object getValue(LazyValue4 value) { return value.getValue(); }
    public static <T> T getValue(int id) { return ProviderFactory.getValue(id); }
    public static String getStringAt(List list, int index) { return CoroutineUtils.getStringAt(list, index); }
    public static <T> T getItemAt(List list, int index) { return CoroutineUtils.getItemAt(list, index); }
    public static android.util.DisplayMetrics getDisplayMetrics(android.content.Context context) { return BooleanUtils2.getDisplayMetrics(context); }
    public static DisplayMetrics getDisplayMetrics(ComponentContext2 context) { return UiHelpers.getDisplayMetrics(context); }
    public static String finish(String text, Object value) { return CollectionFactory.finish(text, value); }
    // finish("a", 3) comes here and returns an int from CoroutineUtils, not a String: the
    // String,Object version would need 3 boxed, while this one applies in the first phase by
    // widening String to Object.
    public static int finish(Object value, int hash) { return CoroutineUtils.finish(value, hash); }
    public static Boolean falseValue() { return CollectionFactory.falseValue(); }
    public static boolean equalsInt(int number1, int number2) { return CollectionFactory.equalsInt(number1, number2); }
    public static Iterator entryIterator(Object value) { return CollectionFactory.entryIterator(value); }
    public static Iterator entryIterator(Map map) { return CollectionHelpers.entryIterator(map); }
    public static Boolean defaultFlag() { return CollectionFactory.defaultFlag(); }
    public static <T> T configOf(Provider4 provider) { return CommonHelpers.configOf(provider); }
    public static <T> T configOf(Object handle) { return ProviderFactory.configOf(handle); }
    public static String asString(Object value) { return CoroutineUtils.asString(value); }
    public static boolean areSame(Object value1, Object value2) { return CollectionFactory.areSame(value1, value2); }
    public static UserKey userKeyOf(String id) { return ProviderFactory.userKeyOf(id); }
    public static long unboxLong(Object value) { return CollectionFactory.unboxLong(value); }
    public static long toLongValue(Object value) { return CollectionFactory.toLongValue(value); }
    // An int argument widens to long and comes here without boxing; a Long object goes to
    // CollectionFactory through the Object version, and a String goes to ProviderFactory.
    public static long toLongValue(long number) { return CoroutineUtils.toLongValue(number); }
    public static long toLongValue(String value) { return ProviderFactory.toLongValue(value); }
    public static ArrayList toArrayList(Object value) { return CollectionFactory.toArrayList(value); }
    public static int stringHashOrZero(String text) { return CoroutineUtils.stringHashOrZero(text); }
    public static StringBuilder startBuilder(Object value, String text) { return CollectionFactory.startBuilder(value, text); }
    // Gives the same result as getValue(LazyValue4), since both call value.getValue().
    public static Object resolve(LazyValue4 value) { return value.getValue(); }
    public static <T> T resolve(Provider4 handle) { return ProviderFactory.resolve(handle); }
    public static <T> T resolve(int id) { return ProviderFactory.resolve(id); }
    public static void requireAllNonNull(Object value1, Object value2, Object value3) { CommonHelpers.requireAllNonNull(value1, value2, value3); }
    public static void putInt(Object key, Map map, int value) { CollectionFactory.putInt(key, map, value); }
    public static void putInt(PrefsEditor2 editor, PrefKey prefKey, int value) { ProviderFactory.putInt(editor, prefKey, value); }
    public static NullPointerException nullPointer() { return CollectionFactory.nullPointer(); }
    public static IllegalStateException noSuchElement() { return CoroutineUtils.noSuchElement(); }
    public static int nextInt(Object iterator) { return CollectionFactory.nextInt(iterator); }
    public static int nextInt(Iterator iterator) { return CoroutineErrors.nextInt(iterator); }
    public static StringBuilder newStringBuilder() { return CollectionFactory.newStringBuilder(); }
    public static String newRequestId() { return ProviderFactory.newRequestId(); }
    public static IllegalArgumentException newIllegalArgument(Object message) { return CollectionFactory.newIllegalArgument(message); }
    public static HashMap newHashMap() { return CollectionFactory.newHashMap(); }
    public static StringBuilder newBuilderWith(Object value, String text) { return CollectionFactory.newBuilderWith(value, text); }
    public static java.util.concurrent.atomic.AtomicInteger newAtomicInteger() { return CoroutineUtils.newAtomicInteger(); }
    public static <T> T lookupNumber(String text, Object value) { return CoroutineUtils.lookupNumber(text, value); }
    public static Number lookupNumber(Object key, Map map) { return CoroutineErrors.lookupNumber(key, map); }
    // JSONObject.toString gives compact JSON with no whitespace between tokens, for example
    // {"a":1}; a pretty-printed form would need toString(int).
    public static String jsonToString(org.json.JSONObject json) { return json.toString(); }
    public static boolean isNotNull(Object value) { return CollectionFactory.isNotNull(value); }
    public static Object invokeWith(boolean value, Function1 callback) { return ProviderFactory.invokeWith(value, callback); }
    public static void interruptCurrentThread() { CollectionFactory.interruptCurrentThread(); }
    public static int hashOrZero(Object value) { return CoroutineUtils.hashOrZero(value); }
    public static boolean hasScheme(android.net.Uri uri, String scheme) { return CollectionFactory.hasScheme(uri, scheme); }
    // getViewContext, getContextOf and contextOf(View) all return view.getContext(), so a null
    // view throws NullPointerException in each of them.
    public static Context getViewContext(View view) { return view.getContext(); }
    public static String getStringValue(Object key, Map map) { return CollectionFactory.getStringValue(key, map); }
    public static <T> T getSessionConfig(FbUserSession session, int flag) { return ProviderFactory.getSessionConfig(session, flag); }
    public static Number getNumber(Object key, Map map) { return CoroutineUtils.getNumber(key, map); }
    public static <T> T getFromMap(Object value1, Object value2) { return CollectionFactory.getFromMap(value1, value2); }
    public static Number getFromMap(Object key, Map map) { return CoroutineUtils.getFromMap(key, map); }
    public static Context getContextOf(View view) { return view.getContext(); }
    public static Object emptyResult() { return CollectionFactory.emptyResult(); }
    public static List emptyList() { return CollectionFactory.emptyList(); }
    public static boolean differs(Object value1, Object value2) { return BooleanUtils2.differs(value1, value2); }
    public static boolean differs(int first, int second) { return Checks.differs(first, second); }
    public static ArrayList copyList(Object value) { return CollectionFactory.copyList(value); }
    // An argument typed as Collection, such as a List, goes to ListUtils and returns List; any
    // other argument goes to CollectionFactory and returns ArrayList, so callers that need
    // ArrayList must hold the argument as Object.
    public static List copyList(Collection c) { return ListUtils.copyList(c); }
    public static <T> T contextOf(Provider4 handle) { return ProviderFactory.contextOf(handle); }
    public static Context contextOf(View view) { return view.getContext(); }
    // A View held in an Object variable picks this version and goes to UiHelpers rather than to
    // view.getContext() above.
    public static Context contextOf(Object owner) { return UiHelpers.contextOf(owner); }
    public static String className(Object value) { return CollectionFactory.className(value); }
    public static void checkAllNotNull(Object value1, Object value2, String text) { CommonHelpers.checkAllNotNull(value1, value2, text); }
    public static void checkAllNotNull(Object a0, Object a1, Object a2) { BooleanUtils2.checkAllNotNull(a0, a1, a2); }
    public static Integer boxInt(int number) { return CollectionFactory.boxInt(number); }
    public static void appendParts(String a, String b, String c, StringBuilder sb) { CollectionFactory.appendParts(a, b, c, sb); }
    public static IllegalStateException newUnexpectedValue(Object value) { return CollectionFactory.unexpectedValue(value); }
    // The message is plain concatenation, so ("Unknown type ", "x", "!") gives "Unknown type x!"
    // and a null part reads "null"; the exception is returned, and the caller must throw it.
    public static IllegalStateException illegalState(String prefix, String part, String suffix) { return new IllegalStateException(prefix + part + suffix); }
    // Makes a random UUID and returns its 36-character text, eight, four, four, four and twelve
    // hex digits joined by hyphens, so each call gives a new value.
    public static String newUuidString() { return UUID.randomUUID().toString(); }
    // Reads the id of the calling thread, which stays the same for that thread's whole life.
    public static long currentThreadId() { return Thread.currentThread().getId(); }
    // Calls the same CollectionFactory.toInt as toInt(Object), so the two give equal results for
    // the same argument.
    public static int getInt(Object value) { return CollectionFactory.toInt(value); }
    public static <T> T mobileConfig(Object session) { return MobileConfigProvider.get(); }
    // Calls the same CollectionFactory.startBuilder as startBuilder(Object, String) and returns
    // the builder itself, so the caller can keep appending to it.
    public static StringBuilder builderOf(Object value, String prefix) { return CollectionFactory.startBuilder(value, prefix); }
    // An int goes to CollectionFactory.startBuilderInt, not to startBuilder, and the builder's
    // text is returned at once; to keep appending, use builderOf, which takes an Object and boxes
    // the number.
    public static String withPrefix(int number, String prefix) { return CollectionFactory.startBuilderInt(number, prefix).toString(); }
    // Builds the Kotlin lateinit message: notInitialized("store") carries "lateinit property store
    // has not been initialized"; it returns the exception, and the caller must throw it.
    public static kotlin.UninitializedPropertyAccessException notInitialized(String name) { return new kotlin.UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized"); }
    // Android's startActivity needs FLAG_ACTIVITY_NEW_TASK on the intent when the context is not
    // an Activity; this method does not add that flag, so a caller with such a context must set it
    // first.
    public static void startFacebookActivity(Context context, Intent intent) { context.startActivity(intent); }
}
