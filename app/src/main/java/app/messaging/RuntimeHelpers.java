/*
 * Gathers one-line static helpers that callers across the messaging code use instead of repeating
 * the same inline steps. They cover unboxing values from lazy holders, iterators, lists and
 * Function0 results; reading and writing Parcel data; and building exceptions with prebuilt
 * messages. They also fetch shared services from the service locators by numeric id and read
 * boolean and string parameters through MobileConfigUnsafeContext. The class has no fields, and
 * many methods are aliases that forward to one another or repeat one body, so a change to a shared
 * target such as colorScheme(), prefs() or prefKey() reaches every alias. The trace helpers bump
 * the caller's AtomicInteger before logging or opening a section, and the mailbox helpers cancel
 * the caller's future when dispatching the callback fails.
 */
package app.messaging;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Outline;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.msys.mca.MailboxCallback;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.quicklog.LightweightQuickPerformanceLogger;
import com.facebook.quicklog.reliability.UserFlowLoggerImpl;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationConfig;
import com.google.common.base.Strings;
import com.google.common.base.Throwables;

import dalvik.annotation.optimization.NeverInline;

import java.io.IOException;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.KotlinNothingValueException;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.serialization.encoding.Encoder;
import androidx.fragment.app.FragmentManager;

// Small shared static helpers.
public abstract class RuntimeHelpers {

    /**
     * The lazy value is cast to Number, not to Float, so an Integer, Long or Double holder all
     * work: an Integer 3 gives 3.0f. A holder with a non-Number value throws ClassCastException.
     */
    @NeverInline
    public static float lazyFloat(LazyValue u) {
        return ((Number) u.getValue()).floatValue();
    }

    /**
     * Adds one item read with the given loader and returns the counter plus one, so a loop reading
     * n items can carry its index through the call: passing 4 returns 5. A null written to the
     * parcel is added as null.
     */
    @NeverInline
    public static int readParcelableInto(Parcel parcel, ClassLoader loader,
            AbstractCollection collection, int contractId) {
        collection.add(parcel.readParcelable(loader));
        return contractId + 1;
    }

    /**
     * Same counting scheme as readParcelableInto, for a string element.
     */
    public static int readStringInto(Parcel parcel, Collection collection, int contractId) {
        collection.add(parcel.readString());
        return contractId + 1;
    }

    /**
     * String.valueOf turns null into "null", so a null argument gives 4, not an exception.
     */
    @NeverInline
    public static int stringLength(Object value) {
        return String.valueOf(value).length();
    }

    /**
     * intValue truncates a wider Number to its low 32 bits: a Long of 4294967303 (2^32 + 7) gives
     * 7.
     */
    public static int nextInt(Iterator iterator) {
        return ((Number) iterator.next()).intValue();
    }

    /**
     * An index outside the list throws IndexOutOfBoundsException, and a non-Number element throws
     * ClassCastException.
     */
    @NeverInline
    public static int getInt(List list, int index) {
        return ((Number) list.get(index)).intValue();
    }

    public static String stringAt(List list, int index) {
        return (String) list.get(index);
    }

    /**
     * Moves the iterator back one step, so the element just measured is the one a following next()
     * returns.
     */
    @NeverInline
    public static int previousStringLength(ListIterator iterator) {
        return ((String) iterator.previous()).length();
    }

    public static int lazyInt(LazyValue u) {
        return ((Number) u.getValue()).intValue();
    }

    /**
     * The int is widened with sign extension before the OR. A low of 5 gives 0x7FF9000000000005,
     * while a negative low fills the upper 32 bits with ones: -1 gives -1L.
     */
    @NeverInline
    public static long longBits(int low) {
        return low | 0x7FF9000000000000L;
    }

    /**
     * An unset key reads as 0, so a stored 0 and a missing value look the same to callers.
     */
    public static long getLongPref(FbSharedPreferences preferences, PrefKey key) {
        return preferences.getLong(key, 0L);
    }

    @NeverInline
    public static long nextLong(Iterator iterator) {
        return ((Number) iterator.next()).longValue();
    }

    public static float nextFloat(Iterator iterator) {
        return ((Number) iterator.next()).floatValue();
    }

    @NeverInline
    public static long lazyLong(LazyValue u) {
        return ((Number) u.getValue()).longValue();
    }

    // Falls back to AppContextProvider.get() when no application is cached.
    @NeverInline
    public static Application applicationOrDefault() {
        // The field is read once into a local so that the null check and the return see the same
        // value even if it changes meanwhile.
        Application application = AppContextProvider.instance;
        return application == null ? AppContextProvider.get() : application;
    }

    // Reads a Parcelable using the given class's loader.
    public static Parcelable readParcelableOf(Parcel parcel, Class clazz) {
        return parcel.readParcelable(clazz.getClassLoader());
    }

    // Reads a value written by Parcel.writeValue, using the given class's loader.
    public static Object readGenericValue(Parcel parcel, Class clazz) {
        return parcel.readValue(clazz.getClassLoader());
    }

    public static DisplayMetrics displayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /**
     * Uses the child fragment manager, so the transaction acts on fragments nested inside this
     * fragment. The caller must still commit the returned transaction.
     */
    public static FragmentTransaction beginTransaction(Fragment fragment) {
        FragmentManager fragmentManager = fragment.getChildFragmentManager();
        return fragmentManager.beginTransaction();
    }

    // Service locator lookups by binding id.
    @NeverInline
    public static EventLogger3 eventLogger() {
        // The event logger and prefs() go through ServiceLocator3 with the current scope, while
        // the other lookups here pass only an id to ServiceLocator2. The returned object is cast
        // to the expected type, so an id bound to another type throws ClassCastException.
        return (EventLogger3) ServiceLocator3.get(ServiceLocatorKeys.currentScope(), 82373);
    }

    @NeverInline
    public static FlagsSnapshot flagsSnapshot() {
        return (FlagsSnapshot) ServiceLocator2.get(114961);
    }

    @NeverInline
    public static FetchRequest2 fetchRequest() {
        return (FetchRequest2) ServiceLocator2.get(65660);
    }

    @NeverInline
    public static MigColorScheme colorScheme() {
        return (MigColorScheme) ServiceLocator2.get(82400);
    }

    /**
     * Reads the provider field straight off the feature, so a feature without a provider throws
     * NullPointerException here.
     */
    public static MailboxApiHandle mailboxApiHandle(MailboxFeature feature) {
        return feature.mMailboxApiHandleMetaProvider.getApiHandle(2);
    }

    @NeverInline
    public static FbSharedPreferences prefs() {
        return (FbSharedPreferences) ServiceLocator3.get(ServiceLocatorKeys.currentScope(), 98331);
    }

    /**
     * The store's lookup result is cast to PrefKey. childKey, extendKey, newPrefKey and child all
     * forward here.
     */
    public static PrefKey prefKey(PrefKey store, String key) {
        return (PrefKey) store.get(key);
    }

    @NeverInline
    public static PrefKey prefKeyOf(LazyValue u) {
        // The value is handed to Preconditions2.checkNotNull before the cast, so the key is
        // checked before any caller uses it.
        Object key = u.getValue();
        Preconditions2.checkNotNull(key);
        return (PrefKey) key;
    }

    @NeverInline
    public static EventLoggerProvider eventLoggerProvider() {
        return (EventLoggerProvider) ServiceLocator2.get(98315);
    }

    /**
     * Returns a boxed Boolean, unlike the getBoolean-style helpers below, which return a primitive
     * boolean.
     */
    public static Boolean boolConfig(Object mobileConfig, long paramId) {
        return ((MobileConfigUnsafeContext) mobileConfig).getBoolean(paramId);
    }

    public static ClassLoader classLoaderOf(Object o) {
        return o.getClass().getClassLoader();
    }

    // Exception factories whose messages are built by StringUtils2.
    @NeverInline
    public static IllegalArgumentException illegalArgumentInt(String prefix, String suffix, int value) {
        // These factories return the exception instead of throwing it, so callers write throw with
        // the result. The stack trace is filled in at construction, so its top frame is this
        // helper.
        String summary = StringUtils2.concatStringIntString(prefix, suffix, value);
        return new IllegalArgumentException(summary);
    }

    public static IllegalArgumentException newIllegalArgumentInt(String prefix, int value) {
        String summary = StringUtils2.concatStringInt(prefix, value);
        return new IllegalArgumentException(summary);
    }

    @NeverInline
    public static IllegalArgumentException illegalArgument3(String a, String b, String c) {
        String summary = StringUtils2.concatThreeStrings(a, b, c);
        return new IllegalArgumentException(summary);
    }

    public static IllegalArgumentException illegalArgument5(String a, String b, String c, String d, String e) {
        String summary = StringUtils2.concatFiveStrings(a, b, c, d, e);
        return new IllegalArgumentException(summary);
    }

    @NeverInline
    public static IllegalArgumentException illegalArgumentFormat(String format, Object[] args) {
        // String.format uses the default locale and throws IllegalFormatException when the
        // arguments do not fit the format.
        String summary = String.format(format, args);
        return new IllegalArgumentException(summary);
    }

    @NeverInline
    public static IllegalArgumentException illegalArgumentLenient(String format, Object[] args) {
        // Guava's lenientFormat fills only %s placeholders and never fails on a mismatch: extra
        // arguments are appended in brackets, so "a %s" with 1 and 2 gives "a 1 [2]".
        String summary = Strings.lenientFormat(format, args);
        return new IllegalArgumentException(summary);
    }

    @NeverInline
    public static IllegalStateException illegalStateInt(String prefix, int value) {
        String summary = StringUtils2.concatStringInt(prefix, value);
        return new IllegalStateException(summary);
    }

    @NeverInline
    public static IllegalStateException illegalStateStrings(String a, String b) {
        String summary = StringUtils2.concatStrings(a, b);
        return new IllegalStateException(summary);
    }

    @NeverInline
    public static IllegalStateException illegalState3(String a, String b, String c) {
        String summary = StringUtils2.concatThreeStrings(a, b, c);
        return new IllegalStateException(summary);
    }

    @NeverInline
    public static IllegalStateException illegalStateFormat(String format, Object[] args) {
        String summary = String.format(format, args);
        return new IllegalStateException(summary);
    }

    public static Integer badgeValue(Metadata metadata) {
        return metadata.getCount().value;
    }

    @NeverInline
    public static Long negativeOne() {
        // Long.valueOf caches -128 to 127, so this and zeroLong return the same instance on each
        // call.
        return Long.valueOf(-1L);
    }

    public static Long zeroLong() {
        return Long.valueOf(0L);
    }

    @NeverInline
    public static Long readLongValue(Parcel parcel) {
        return Long.valueOf(parcel.readLong());
    }

    /**
     * Goes through intValue, so the value is truncated before it is widened back: 4294967301 (2^32
     * + 5) gives 5L.
     */
    public static Long toLong(Number number) {
        return Long.valueOf(number.intValue());
    }

    @NeverInline
    public static NullPointerException endpointError(Iterator iterator) {
        // The next element is consumed and dropped before the exception is built. An exhausted
        // iterator throws NoSuchElementException instead.
        iterator.next();
        return new NullPointerException("getEndpoint");
    }

    public static Object entryValue(Iterator iterator) {
        // The iterator must be over a map's entrySet; elements of any other type throw
        // ClassCastException.
        return ((Map.Entry) iterator.next()).getValue();
    }

    @NeverInline
    public static RuntimeException runtimeException(String prefix, String connector, Throwable cause) {
        // The cause is kept on the new exception, so its trace appears under the new one.
        String summary = StringUtils2.concatStrings(prefix, connector);
        return new RuntimeException(summary, cause);
    }

    public static String getStringFormat(Context context, Object arg, int resId) {
        // The argument is wrapped in a one-element array, which fills the first placeholder of the
        // string resource.
        return context.getString(resId, new Object[]{arg});
    }

    public static String keyString(ThreadKey threadKey) {
        // Uses the canonical id rather than ThreadKey.toString(), which the keyToString-style
        // helpers below use, so the two families can give different strings for one key.
        return String.valueOf(threadKey.getCanonicalId());
    }

    public static String stringConfig(Object mobileConfig, long paramId) {
        // Unlike getString and the other plain string readers, this one checks the value before
        // returning it.
        String value = ((MobileConfigUnsafeContext) mobileConfig).getString(paramId);
        Preconditions2.checkNotNull(value);
        return value;
    }

    @NeverInline
    public static String lowerUs(String receiver) {
        // A fixed Locale.US keeps the result independent of the device language. Under a Turkish
        // default, for example, "TITLE" would lower to "tıtle" with a dotless i.
        Locale us = Locale.US;
        Preconditions2.checkNotNullParam(us);
        return receiver.toLowerCase(us);
    }

    /**
     * Appends the bracket and returns the whole builder's contents as one string.
     */
    public static String closeBracket(StringBuilder builder) {
        builder.append(']');
        return builder.toString();
    }

    public static StringBuilder newStringBuilder(Object first) {
        StringBuilder builder = new StringBuilder();
        // Appends String.valueOf(first), so a null start gives "null".
        return builder.append(first);
    }

    @NeverInline
    public static UnsupportedOperationException unsupported(String prefix, String value) {
        String summary = StringUtils2.concatStrings(prefix, value);
        return new UnsupportedOperationException(summary);
    }

    @NeverInline
    public static ArrayList orEmpty(ArrayList list) {
        // A null input gives a fresh empty list on each call, so additions to it are not shared
        // and do not reach any other list.
        return list == null ? new ArrayList() : list;
    }

    public static ArrayList newListSized(List source) {
        // Only the capacity comes from the source, and the new list is empty: a five-item source
        // gives a list of size 0 with room for five.
        return new ArrayList(source.size());
    }

    @NeverInline
    public static HashSet setWith(Object element, Collection source) {
        // The source is copied first, so it is left unchanged. Duplicates collapse: source {1, 2}
        // with element 2 gives {1, 2}.
        HashSet set = new HashSet(source);
        set.add(element);
        return set;
    }

    @NeverInline
    public static Iterator keyIterator(Map map) {
        // The iterator is over the live key set, so its remove() also removes that entry from the
        // map.
        return map.keySet().iterator();
    }

    public static List fragmentList(FragmentManager fragmentManager) {
        // The manager's list is handed to Preconditions2.checkNotNull before it is returned;
        // getFragments below returns it without that check.
        List fragments = fragmentManager.getFragments();
        Preconditions2.checkNotNull(fragments);
        return fragments;
    }

    public static Pair2 pairOf(Object first, int size) {
        // The size is boxed as an Integer in the pair's second slot.
        return new Pair2(first, Integer.valueOf(size));
    }

    /**
     * Empty list with room for ten elements.
     */
    public static ArrayList newItemList() {
        return new ArrayList(10);
    }

    @NeverInline
    public static void writeNextString(Parcel parcel, Iterator iterator) {
        // The next element is cast to String; a null element is written as a null string.
        parcel.writeString((String) iterator.next());
    }

    @NeverInline
    public static void putAbsolutePosition(LogParams2 eventPayload, long value) {
        eventPayload.put("absolute_position", value);
    }

    /**
     * The id is put into payload first, and only then is payload nested under "user" in nested.
     */
    public static void putIdAndUser(LogParams2 payload, LogParams2 nested, Long id) {
        payload.put("id", id);
        nested.putNested(payload, "user");
    }

    /**
     * The counter is bumped before the event is logged, under a fixed implementation name and the
     * caller's method name.
     */
    public static void traceItemSupplier(TraceLogger3 traceLogger, String methodName,
            AtomicInteger line) {
        line.getAndIncrement();
        traceLogger.logEvent(
                "messaging.msys.threadlist.core.itemsupplier.ThreadListItemSupplierImplementation",
                methodName);
    }

    @NeverInline
    public static void traceJewelTab(TraceLogger3 traceLogger, String methodName,
            AtomicInteger line) {
        line.getAndIncrement();
        traceLogger.logEvent(
                "messaging.inbox.jewel.jeweltab.core.tabcontent.JewelTabContentImplementation",
                methodName);
    }

    public static void traceMultiSelect(TraceLogger3 traceLogger, String methodName,
            AtomicInteger line) {
        line.getAndIncrement();
        traceLogger.logEvent(
                "messaging.threadlist.multiselect.itemsupplier.InboxMultiSelectStateSupplier",
                methodName);
    }

    // The same section opened on a TraceSession3, as the callers that hold one open it inline.
    public static void traceMultiSelect(TraceSession3 session, String methodName,
            AtomicInteger line) {
        line.getAndIncrement();
        session.beginSpan(
                "messaging.threadlist.multiselect.itemsupplier.InboxMultiSelectStateSupplier",
                methodName);
    }

    @NeverInline
    public static void traceCloseFriends(TraceLogger3 traceLogger, String methodName,
            AtomicInteger line) {
        line.getAndIncrement();
        traceLogger.logEvent(
                "messaging.closefriendsfeed.tab.tabcontent.CloseFriendsTabContentImplementation",
                methodName);
    }

    public static void traceCloseFriends(TraceSession3 session, String methodName,
            AtomicInteger line) {
        line.getAndIncrement();
        session.beginSpan(
                "messaging.closefriendsfeed.tab.tabcontent.CloseFriendsTabContentImplementation",
                methodName);
    }

    /**
     * Unlike the other trace helpers, the method name is fixed to "getMetadataProvider".
     */
    public static void traceTimestamp(TraceLogger3 traceLogger, AtomicInteger line) {
        line.getAndIncrement();
        traceLogger.logEvent(
                "messaging.threadlist.core.threadmetadata.timestamp.TimestampImplementation",
                "getMetadataProvider");
    }

    @NeverInline
    public static void cancelIfNotDone(MailboxFutureImpl contract,
            MailboxApiHandle auTask, MailboxCallback callback) {
        // Cancels the future only when dispatch reports false. A successful dispatch leaves the
        // future alone, and cancel(false) does not interrupt a running task.
        if (!auTask.dispatch(callback)) {
            contract.cancel(false);
        }
    }

    @NeverInline
    public static void cancelIfNotDoneWith(MailboxFutureImpl contract,
            MailboxApiHandle auTask, MailboxCallback callback, boolean mayInterruptIfRunning) {
        // Same as cancelIfNotDone, but the caller chooses whether the cancel may interrupt a
        // running task.
        if (!auTask.dispatch(callback)) {
            contract.cancel(mayInterruptIfRunning);
        }
    }

    public static void putZeroAndCommit(PrefsEditor2 editor, PrefKey key) {
        editor.putInt(key, 0);
        // The int is only staged in the editor until commit runs.
        editor.commit();
    }

    @NeverInline
    public static void markerAnnotateAndEnd(LightweightQuickPerformanceLogger logger,
            String key, String value, int marker, int instanceKey) {
        // The annotation is made before the marker is ended with the short action value 3, using
        // the same marker and instance key.
        logger.markerAnnotate(marker, instanceKey, key, value);
        logger.markerEnd(marker, instanceKey, (short) 3);
    }

    /**
     * The next element must be a ParserStep; any other type throws ClassCastException.
     */
    @NeverInline
    public static void runParserStep(LogEntry context, Iterator iterator) {
        ((ParserStep) iterator.next()).process(context);
    }

    @NeverInline
    public static void applyParserFeatures(JsonParser parseContext, DeserializationConfig config) {
        // The config's feature masks are its own; initialize applies them to the parser, and skips
        // the override when no parser feature is to change.
        config.initialize(parseContext);
    }

    @NeverInline
    public static void logPosition(Number position) {
        // The position is truncated to an int and logged with an immutable empty map.
        MapLogger.logEnd(position.intValue(), Collections.emptyMap());
    }

    /**
     * Each argument goes to its own Preconditions2 check, in argument order from a to c; checkArgs
     * and checkArgs2 use different checks in the same order.
     */
    public static void checkNotNull3(Object a, Object b, Object c) {
        Preconditions2.checkArg0(a);
        Preconditions2.checkArg1(b);
        Preconditions2.checkArg2(c);
    }

    public static void checkArgs(Object a, Object b, Object c) {
        Preconditions2.checkState0(a);
        Preconditions2.checkState1(b);
        Preconditions2.checkArg0(c);
    }

    public static void checkArgs2(Object a, Object b, Object c) {
        Preconditions2.checkState0(a);
        Preconditions2.checkState1(b);
        Preconditions2.checkArg1(c);
    }

    /**
     * The checks of a layout factory's arguments: the session and the render context must be
     * present; the input row may be null, since the factories that pass none never read it.
     */
    public static void checkComponentArgs(Object userSession, Object context, Object input) {
        Preconditions2.checkSessionNotNull(userSession);
        Preconditions2.checkNotNull(context);
    }

    public static void rethrow(Throwable cause) throws IOException {
        // propagateIfPossible rethrows an IOException, RuntimeException or Error as it is.
        // propagate then wraps any other checked cause in a RuntimeException and throws it, so the
        // final line is reached only if both calls return.
        Throwables.propagateIfPossible(cause, IOException.class);
        Throwables.propagate(cause);
        throw ExceptionFactory.createAndThrow();
    }

    /**
     * The next element must be a Function0; its result is dropped.
     */
    @NeverInline
    public static void invokeNext(Iterator iterator) {
        ((Function0) iterator.next()).invoke();
    }

    @NeverInline
    public static boolean isOne(int arg) {
        return arg == 1;
    }

    @NeverInline
    public static boolean isNonNegative(int arg) {
        return arg >= 0;
    }

    @NeverInline
    public static boolean isNonPositive(int arg) {
        return arg <= 0;
    }

    @NeverInline
    public static boolean isPositive(int arg) {
        return arg > 0;
    }

    /** Whether a comparison's result (negative, zero or positive) says "less than". */
    public static boolean isNegativeComparison(int comparison) {
        return comparison < 0;
    }

    public static boolean notEqual(int a, int b) {
        return a != b;
    }

    /**
     * Equality counts as fitting: a size of 10 against a maxLength of 10 gives true.
     */
    @NeverInline
    public static boolean isLessOrEqual(int size, int maxLength) {
        return size <= maxLength;
    }

    @NeverInline
    public static boolean cancelAndReturn(MailboxFutureImpl contract,
            MailboxApiHandle auTask, MailboxCallback callback) {
        // Same cancel rule as cancelIfNotDone, but it also returns whether dispatch succeeded, so
        // callers can tell a cancelled future from a dispatched one.
        boolean registered = auTask.dispatch(callback);
        if (!registered) {
            contract.cancel(false);
        }
        return registered;
    }

    @NeverInline
    public static boolean isOngoing(UserFlowLoggerImpl flowLogger, long flowId) {
        return flowLogger.isOngoingFlow(flowId);
    }

    @NeverInline
    public static boolean notSame(Object a, Object b) {
        return a != b;
    }

    /** A boolean flag of the server-side config (see MobileConfigUnsafeContext). */
    public static boolean readConfigFlag(ExperimentConfig config, long key) {
        return ((MobileConfigUnsafeContext) config).getBoolean(key);
    }

    public static boolean flagEnabled(Object config, long key) {
        return ((MobileConfigUnsafeContext) config).getBoolean(key);
    }

    public static boolean getBooleanParam(Object config, long key) {
        return ((MobileConfigUnsafeContext) config).getBoolean(key);
    }

    /** A string parameter of the server-side config. */
    public static String readString(Object config, long key) {
        return ((MobileConfigUnsafeContext) config).getString(key);
    }

    /**
     * Copies the first 27 elements of src to the start of dest. Either array being shorter throws
     * IndexOutOfBoundsException, and arguments that are not arrays of compatible types throw
     * ArrayStoreException.
     */
    public static boolean copyArrayAndFalse(Object src, Object dest) {
        System.arraycopy(src, 0, dest, 0, 27);
        return false;
    }

    public static boolean checkBoth(Object a, Object b) {
        Preconditions2.checkElement(a, 0);
        Preconditions2.checkElement(b, 1);
        return true;
    }

    /**
     * Intrinsics.areEqual is null-safe: both null gives true, and one null gives false.
     */
    public static boolean checkAndEquals(Object a, Object b) {
        Preconditions2.checkElement(a, 1);
        return Intrinsics.areEqual(b, a);
    }

    public static boolean checkFirst(Object a, Object b) {
        Preconditions2.checkState0(a);
        Preconditions2.checkElement(b, 1);
        return true;
    }

    @NeverInline
    public static boolean checkTwoReturnFalse(Object a, Object b) {
        Preconditions2.checkElement(a, 0);
        Preconditions2.checkArg0(b);
        return false;
    }

    public static boolean checkSecondFalse(Object a, Object b) {
        Preconditions2.checkElement(a, 0);
        Preconditions2.checkState1(b);
        return false;
    }

    /**
     * A null receiver, or one that is not a Boolean, gives false rather than an exception.
     */
    public static boolean equalsBoolean(Object receiver, boolean value) {
        return Boolean.valueOf(value).equals(receiver);
    }

    /**
     * The int is boxed as an Integer, so a collection holding Long 5 does not contain 5, because
     * Integer and Long are never equal.
     */
    @NeverInline
    public static boolean containsInt(AbstractCollection collection, int value) {
        return collection.contains(Integer.valueOf(value));
    }

    @NeverInline
    public static boolean setContainsInt(java.util.Set set, int value) {
        return set.contains(Integer.valueOf(value));
    }

    /**
     * Returns true only for the call that flips the flag from false; later calls get false until
     * the flag is reset.
     */
    public static boolean compareAndSetTrue(AtomicBoolean flag) {
        return flag.compareAndSet(false, true);
    }

    public static boolean lazyBoolean(LazyValue u) {
        return ((Boolean) u.getValue()).booleanValue();
    }

    public static boolean invokeBoolean(Function0 function) {
        return ((Boolean) function.invoke()).booleanValue();
    }

    public static EventDefinition[] newSpecArray(String type, long[] idBits,
            int dimension, long hash) {
        // Builds a one-element array around a single new definition.
        return new EventDefinition[]{new EventDefinition(type, idBits, dimension, hash)};
    }

    @NeverInline
    public static Pair2[] newPairArray(Object sessionKey, Object first, Pair2 second) {
        // The given pair comes first and the new pair second, the reverse of pairsOf.
        return new Pair2[]{second, new Pair2(sessionKey, first)};
    }

    /** The pairs for a map: one built from the first two arguments, then the given pair. */
    public static Pair2[] pairsOf(Object key, Object value, Pair2 next) {
        return new Pair2[]{new Pair2(key, value), next};
    }

    // What Kotlin's compiled code throws: a null where a value is required, a coroutine resumed
    // in a state it has no step for, and a when with no matching branch.
    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }

    public static IllegalStateException createIllegalState() {
        return new IllegalStateException();
    }

    public static IllegalStateException resumeBeforeInvoke() {
        // resumeBeforeInvoke and illegalResumeState build the same message, so either may be used.
        return new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }

    public static IllegalStateException illegalResumeState() {
        return new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }

    public static NoWhenBranchMatchedException noWhenBranchMatched() {
        return new NoWhenBranchMatchedException();
    }

    public static KotlinNothingValueException nothingValue() {
        return new KotlinNothingValueException();
    }

    /**
     * The outline providers' check of their arguments: both must be given; it then answers 1
     * (true), the value that the providers compare sides and layout directions with.
     */
    public static boolean shouldInset(View view, Outline outline) {
        Preconditions2.checkNotNull(view);
        Preconditions2.checkNotNull(outline);
        return true;
    }

    public static boolean shouldInsetPath(View view, Outline outline) {
        // Forwards to shouldInset, so both share its checks and its result.
        return shouldInset(view, outline);
    }

    public static MigColorScheme getColorScheme() {
        // Each color scheme alias performs a fresh lookup through colorScheme().
        return colorScheme();
    }

    public static MigColorScheme getDefaultColorScheme() {
        return colorScheme();
    }

    public static MigColorScheme currentScheme() {
        return colorScheme();
    }

    public static FbSharedPreferences getSharedPreferences() {
        // Forwards to prefs(), as does getFbSharedPreferences.
        return prefs();
    }

    public static PrefKey childKey(PrefKey parent, String name) {
        return prefKey(parent, name);
    }

    public static boolean getBoolean(Object mobileConfig, long paramId) {
        return ((MobileConfigUnsafeContext) mobileConfig).getBoolean(paramId);
    }

    public static Object getMobileConfigValue(Object mobileConfig, long paramId) {
        // Reads a primitive boolean and boxes it, so the result is never null.
        return Boolean.valueOf(((MobileConfigUnsafeContext) mobileConfig).getBoolean(paramId));
    }

    public static String getString(Object mobileConfig, long paramId) {
        return ((MobileConfigUnsafeContext) mobileConfig).getString(paramId);
    }

    public static String getStringParam(Object mobileConfig, long paramId) {
        return ((MobileConfigUnsafeContext) mobileConfig).getString(paramId);
    }

    public static String keyToString(ThreadKey threadKey) {
        // toString() output can differ from the canonical id that keyString and threadIdOf use.
        return threadKey.toString();
    }

    /** A nullable long as Parcelize writes it: a 0 for null, else 1 and the value. */
    public static Long readNullableLong(Parcel parcel) {
        // The int marker must be read before the long, in the order it was written; otherwise the
        // parcel's position is off for every later read.
        return parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
    }

    public static AtomicInteger newCounter() {
        return new AtomicInteger();
    }

    public static boolean invokeAsBoolean(Function0 function) {
        return ((Boolean) function.invoke()).booleanValue();
    }

    public static boolean isTrue(Function0 function) {
        return ((Boolean) function.invoke()).booleanValue();
    }

    public static boolean isTrue(LazyValue4 lazy) {
        return ((Boolean) lazy.getValue()).booleanValue();
    }

    public static boolean isInitialized(LazyValue4 lazy) {
        // Reports the holder's state without calling getValue, so the value is not computed by
        // this check.
        return lazy.isInitialized();
    }

    public static void checkFourNotNull(Object a, Object b, Object c, Object d) {
        // The checks run in argument order, a first.
        Preconditions2.checkNotNull(a);
        Preconditions2.checkNotNull(b);
        Preconditions2.checkNotNull(c);
        Preconditions2.checkNotNull(d);
    }

    public static void checkNonNullArgs(Object a, Object b, Object c) {
        Preconditions2.checkNotNull(a);
        Preconditions2.checkNotNull(b);
        Preconditions2.checkNotNull(c);
    }

    /** The string resource with the argument put in its placeholder. */
    public static String formatString(Context context, String arg, int resId) {
        // The argument is passed through to getString's varargs and fills the first placeholder.
        return context.getString(resId, arg);
    }

    /** The string resource with the two arguments put in its placeholders, in order. */
    public static String formatString(Context context, String first, String second, int resId) {
        return context.getString(resId, first, second);
    }

    public static String getFormattedString(Context context, String arg, int resId) {
        return context.getString(resId, arg);
    }

    public static boolean booleanOrDefault(Boolean value, boolean defaultValue) {
        // Null gives the default, unlike matchesFlag, where null is always false.
        return value != null ? value.booleanValue() : defaultValue;
    }

    /** The thread's id as logged ("thread_id"): its canonical id. */
    public static String threadIdOf(ThreadKey threadKey) {
        return String.valueOf(threadKey.getCanonicalId());
    }

    public static String threadIdString(ThreadKey threadKey) {
        return String.valueOf(threadKey.getCanonicalId());
    }

    public static String getKeyString(ThreadKey threadKey) {
        return threadKey.toString();
    }

    public static boolean intToBoolean(int value) {
        // Any nonzero value, negative included, is true: -3 gives true.
        return value != 0;
    }

    public static Object nextValue(Iterator iterator) {
        return iterator.next();
    }

    /** True for the one caller that sets the flag first. */
    public static boolean tryClaim(AtomicBoolean flag) {
        return flag.compareAndSet(false, true);
    }

    public static List getFragments(FragmentManager fragmentManager) {
        return fragmentManager.getFragments();
    }

    public static ArrayList newArrayList(List list) {
        // A snapshot copy: later changes to the source list do not show up in it, and a null
        // source throws NullPointerException.
        return new ArrayList(list);
    }

    public static ClassLoader getClassLoader(Object owner) {
        return owner.getClass().getClassLoader();
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /** Reads the next parcelable of a list (with the loader given) and gives the next index. */
    public static int readListItem(Parcel parcel, ClassLoader classLoader, ArrayList list, int index) {
        list.add(parcel.readParcelable(classLoader));
        return index + 1;
    }

    // A trace section opened under a name; the caller's counter is bumped first, as in the
    // trace helpers above.
    public static void beginTrace(TraceSession3 session, String name, AtomicInteger counter) {
        counter.getAndIncrement();
        // beginTraceNamed, startThreadListTrace and beginTraceCounted repeat this body.
        session.beginTrace(name);
    }

    public static void beginTraceNamed(TraceSession3 session, String name, AtomicInteger counter) {
        counter.getAndIncrement();
        session.beginTrace(name);
    }

    public static void startThreadListTrace(TraceSession3 session, String name, AtomicInteger counter) {
        counter.getAndIncrement();
        session.beginTrace(name);
    }

    public static void beginTraceCounted(TraceSession3 session, String name, AtomicInteger counter) {
        counter.getAndIncrement();
        session.beginTrace(name);
    }

    public static IllegalStateException newIllegalStateException(String message) {
        return new IllegalStateException(message);
    }

    public static IllegalStateException unexpectedState() {
        return new IllegalStateException();
    }

    public static IllegalStateException missingValue() {
        // The message matches the one Kotlin's checkNotNull gives for a missing value.
        return new IllegalStateException("Required value was null.");
    }

    public static boolean hasPermission(Context context, String permission) {
        // checkSelfPermission answers for this app's own process. Any result other than granted,
        // including denied, is false.
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasAccess(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static PrefKey extendKey(PrefKey parent, String name) {
        // Forwards to prefKey, so the child key comes from the parent's own lookup.
        return prefKey(parent, name);
    }

    public static PrefKey newPrefKey(PrefKey parent, String name) {
        return prefKey(parent, name);
    }

    public static PrefKey child(PrefKey parent, String name) {
        return prefKey(parent, name);
    }

    public static String getThreadKeyString(ThreadKey threadKey) {
        // These toString aliases all give the same string as keyToString.
        return threadKey.toString();
    }

    public static String threadKeyString(ThreadKey threadKey) {
        return threadKey.toString();
    }

    public static String stringOf(ThreadKey threadKey) {
        return threadKey.toString();
    }

    public static String getIdString(ThreadKey threadKey) {
        return threadKey.toString();
    }

    public static MigColorScheme getCurrentColorScheme() {
        return colorScheme();
    }

    public static MigColorScheme currentColorScheme() {
        return colorScheme();
    }

    public static void annotateAndEnd(LightweightQuickPerformanceLogger logger, String key,
            String value, int marker, int instanceKey) {
        // Forwards to markerAnnotateAndEnd, keeping its annotate-then-end order.
        markerAnnotateAndEnd(logger, key, value, marker, instanceKey);
    }

    public static boolean areEqual(String first, String second) {
        // Null-safe string equality: two nulls are equal.
        return Intrinsics.areEqual(first, second);
    }

    public static boolean toBoolean(int value) {
        return value != 0;
    }

    public static boolean isNonZero(int value) {
        return value != 0;
    }

    public static ArrayList copyToArrayList(List list) {
        // Same copy rule as newArrayList.
        return new ArrayList(list);
    }

    public static boolean isSet(AtomicBoolean flag) {
        // Reads the flag's current value without changing it.
        return flag.get();
    }

    public static boolean isEnabledValue(LazyValue4 lazy) {
        // A null lazy value throws NullPointerException when it is unboxed, and a non-Boolean
        // throws ClassCastException.
        return ((Boolean) lazy.getValue()).booleanValue();
    }

    public static int getIntValue(LazyValue4 lazy) {
        return ((Number) lazy.getValue()).intValue();
    }

    public static boolean unboxBoolean(Object value) {
        return ((Boolean) value).booleanValue();
    }

    public static String newSessionId() {
        // A random version-4 UUID in its 36-character hyphenated form, new on each call.
        return UUID.randomUUID().toString();
    }

    public static void checkNotNullAt(Object value, int index) {
        // Forwards to Preconditions2.checkNotNullAt with the same value and index.
        Preconditions2.checkNotNullAt(value, index);
    }

    public static void checkNonNull(Object a, Object b, Object c) {
        Preconditions2.checkNotNull(a);
        Preconditions2.checkNotNull(b);
        Preconditions2.checkNotNull(c);
    }

    public static void checkArgsNonNull(Object a, Object b, Object c) {
        Preconditions2.checkNotNull(a);
        Preconditions2.checkNotNull(b);
        Preconditions2.checkNotNull(c);
    }

    public static boolean getBooleanOrDefault(Boolean value, boolean defaultValue) {
        return value != null ? value.booleanValue() : defaultValue;
    }

    public static boolean isTrueOrDefault(Boolean value, boolean defaultValue) {
        return value != null ? value.booleanValue() : defaultValue;
    }

    public static Integer boxInt(int value) {
        return Integer.valueOf(value);
    }

    public static boolean evaluateBoolean(Function0 function) {
        return ((Boolean) function.invoke()).booleanValue();
    }

    public static MigColorScheme defaultColorScheme() {
        return colorScheme();
    }

    public static MigColorScheme getScheme() {
        return colorScheme();
    }

    public static FbSharedPreferences getFbSharedPreferences() {
        return prefs();
    }

    public static boolean listContains(List list, int value) {
        // Same boxing rule as containsInt: a list of Longs never matches.
        return list.contains(Integer.valueOf(value));
    }

    public static boolean containsValue(Set set, int value) {
        return set.contains(Integer.valueOf(value));
    }

    public static boolean isFlagSet(AtomicBoolean flag) {
        return flag.get();
    }

    public static String threadKeyToString(ThreadKey threadKey) {
        return threadKey.toString();
    }

    public static String getMobileConfigString(Object mobileConfig, long paramId) {
        // Returns the config string without the null check that stringConfig applies.
        return ((MobileConfigUnsafeContext) mobileConfig).getString(paramId);
    }

    public static String getStringConfig(Object mobileConfig, long paramId) {
        return ((MobileConfigUnsafeContext) mobileConfig).getString(paramId);
    }

    public static boolean isGateEnabled(Object mobileConfig, long paramId) {
        return ((MobileConfigUnsafeContext) mobileConfig).getBoolean(paramId);
    }

    public static boolean readFlag(Object mobileConfig, long paramId) {
        return ((MobileConfigUnsafeContext) mobileConfig).getBoolean(paramId);
    }

    public static boolean booleanValue(LazyValue4 lazy) {
        // Same unboxing rules as isEnabledValue.
        return ((Boolean) lazy.getValue()).booleanValue();
    }

    public static boolean isEnabled(LazyValue4 lazy) {
        return ((Boolean) lazy.getValue()).booleanValue();
    }

    public static ArrayList newListOf(List list) {
        return new ArrayList(list);
    }

    public static boolean isSameValue(Integer first, Integer second) {
        // Compares with equals, not identity, so two separate Integer 1000 instances are equal
        // even though == on them may be false.
        return Intrinsics.areEqual(first, second);
    }

    public static boolean matchesFlag(Boolean value, boolean expected) {
        // A null value is false whatever is expected: matchesFlag(null, false) gives false.
        return value != null && value.booleanValue() == expected;
    }

    /** An item as an error message names it: its class's name. */
    public static String describeItem(Object item) {
        // getName gives the binary name, so a nested class appears with a '$', as in
        // "java.util.Map$Entry".
        return item.getClass().getName();
    }
}
