/*
 * Hands out handles (ServiceLocator7) on the services behind ids, and looks services up by id
 * (see ServiceTable); with the small helpers that the same callers use on it.
 */
package app.messaging;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.util.DisplayMetrics;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.user.model.UserKey;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;

/**
 * The unchecked warnings silenced here come from the many (T) casts. Each generic getter returns
 * an Object cast to whatever type the caller assigns it to, so nothing is checked inside the
 * method, and a wrong type only fails, as a ClassCastException, where the caller first uses the
 * value as that type.
 */
@SuppressWarnings("unchecked")
public final class ProviderFactory {
    /**
     * No instances: every member is static and keeps no state, so the class serves only as a
     * namespace for helpers.
     */
    private ProviderFactory() {
    }

    /** Throws the failure that a coroutine's result carries (Kotlin's Result.throwOnFailure). */
    public static void checkResult(Object result) {
        // A result that is not a failure passes through with no effect. A failure's exception is
        // rethrown as it is, so it reaches the caller's own handlers unchanged.
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static <T> T configOf(Object handle) {
        // Resolves the handle through LazyProvider4.resolveHandle and casts the result to the
        // caller's type. configOf, mobileConfigOf and testValue accept any Object, while the other
        // resolving helpers below require a LazyProvider2.
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T contextOf(LazyProvider2 handle) {
        // The same path as configOf, with the handle typed as a LazyProvider2.
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T create(int id) {
        // Builds a new ServiceLocator7 on every call and resolves nothing yet, so two calls with
        // one id give two distinct handle objects. The second argument is null here, whereas
        // forUser and getFor pass a scope to ServiceTable.get.
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T createProvider(int id) {
        // Looks the service up in ServiceTable at once, with no scope, where create only builds a
        // handle. What an id that the table lacks gives is decided by ServiceTable.get.
        return (T) ServiceTable.get(id, null);
    }

    // Handles taken with no id (see ResultWrapper.newProvider).
    public static <T> T create() {
        // Every id-less getter in this run, down to createProviderE, returns
        // ResultWrapper.newProvider() unchanged. Changing what newProvider gives therefore changes
        // all of them at once.
        return ResultWrapper.newProvider();
    }

    public static <T> T createProvider() {
        return ResultWrapper.newProvider();
    }

    /**
     * The three getProvider overloads take three paths. This one calls newProvider,
     * getProvider(int) does a ServiceTable lookup, and getProvider(session, flag) returns
     * MobileConfigProvider.get(). The argument types alone pick which one runs.
     */
    public static <T> T getProvider() {
        return ResultWrapper.newProvider();
    }

    public static <T> T createRootProvider() {
        return ResultWrapper.newProvider();
    }

    public static <T> T createChildProvider() {
        return ResultWrapper.newProvider();
    }

    public static <T> T featureProvider() {
        return ResultWrapper.newProvider();
    }

    public static <T> T createEmptyProvider() {
        return ResultWrapper.newProvider();
    }

    public static <T> T userScoped() {
        return ResultWrapper.newProvider();
    }

    public static <T> T appScoped() {
        return ResultWrapper.newProvider();
    }

    public static <T> T primaryProvider() {
        return ResultWrapper.newProvider();
    }

    public static <T> T getServiceE() {
        return ResultWrapper.newProvider();
    }

    public static <T> T provideDefault() {
        return ResultWrapper.newProvider();
    }

    public static <T> T getLocator() {
        return ResultWrapper.newProvider();
    }

    public static <T> T getDefault() {
        return ResultWrapper.newProvider();
    }

    public static <T> T getSecondaryLocator() {
        return ResultWrapper.newProvider();
    }

    public static <T> T createProviderD() {
        return ResultWrapper.newProvider();
    }

    public static <T> T createProviderE() {
        return ResultWrapper.newProvider();
    }

    public static <T> T forId(int id) {
        // forId, get, lazy, lazyProvider, makeProvider, obtainProvider, of, resolve(int),
        // touchProvider and warmProvider all build a new ServiceLocator7 for the id, exactly as
        // create does. None of them looks the service up now; load and preload do, through
        // ServiceTable.
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T forUser(Object scope, int id) {
        // The scope comes first here but is passed second to ServiceTable.get, after the id.
        // getFor keeps the same argument order.
        return (T) ServiceTable.get(id, scope);
    }

    public static <T> T get(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T getById(int id) {
        // getById, getInstance, getProvider(int), getService, getServiceById, getValue, load,
        // lookup, preload and provide all make this same unscoped ServiceTable lookup.
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T getConfigContext(LazyProvider2 handle) {
        // Resolves through LazyProvider4 like configOf. The overload that takes an FbUserSession
        // goes to MobileConfigProvider instead, so the argument's declared type picks the path
        // when the call is compiled.
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T getFor(Object scope, int id) {
        // The same lookup as forUser, with the scope handed to ServiceTable.get after the id.
        return (T) ServiceTable.get(id, scope);
    }

    public static <T> T getInstance(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T getMobileConfig(LazyProvider2 handle) {
        // Of the three getMobileConfig overloads, only this one resolves a handle; the Context and
        // FbUserSession overloads return MobileConfigProvider.get(). Java picks among them by the
        // argument's declared type, so a handle held in a plain Object variable matches none of
        // them and won't compile.
        return (T) LazyProvider4.resolveHandle(handle);
    }

    /** The server-side config that a context reads (the one stand-in, as for a session). */
    public static <T> T getMobileConfig(android.content.Context context) {
        return MobileConfigProvider.get();
    }

    /** The server-side config of a user session (the one stand-in, see mobileConfig). */
    public static <T> T getMobileConfig(FbUserSession session) {
        return MobileConfigProvider.get();
    }

    public static <T> T getProvider(FbUserSession session, int flag) {
        // Returns what MobileConfigProvider.get() gives, as mobileConfig does for the same
        // arguments.
        return MobileConfigProvider.get();
    }

    public static <T> T getConfig(FbUserSession session) {
        return MobileConfigProvider.get();
    }

    public static <T> T getConfigContext(FbUserSession session) {
        return MobileConfigProvider.get();
    }

    public static <T> T getNullable(int id) {
        // Goes through ServiceTable.find rather than get, with no scope. What find answers for an
        // id it lacks is decided there.
        return (T) ServiceTable.find(id, null);
    }

    public static <T> T getPerfLogger(LazyProvider2 handle) {
        // The same LazyProvider4 path as resolve(LazyProvider2), cast to the caller's type.
        // getLogger below does the same but declares QuickPerformanceLogger as its result, so its
        // cast is checked inside it.
        return (T) LazyProvider4.resolveHandle(handle);
    }

    /** The performance logger that the handle gives. */
    public static QuickPerformanceLogger getLogger(LazyProvider2 handle) {
        // This cast is a real, checked one. A handle that resolves to anything other than a
        // QuickPerformanceLogger throws ClassCastException in this method, while a null result
        // passes through as null.
        return (QuickPerformanceLogger) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T getProvider(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T getQuickPerformanceLogger(LazyProvider2 handle) {
        // The same path as getPerfLogger, with the cast left to the caller.
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T getService(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T getServiceById(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T getValue(int id) {
        return (T) ServiceTable.get(id, null);
    }

    /** The value's hash, 0 for null. */
    public static int hashCodeOf(Object value) {
        // Objects.hashCode gives value.hashCode() for a value that is not null, so equal values
        // hash alike. hashOf, nullSafeHash and nullableHash give the same numbers for every input.
        return java.util.Objects.hashCode(value);
    }

    /** The value's hash, 0 for null. */
    public static int hashOf(Object value) {
        return java.util.Objects.hashCode(value);
    }

    public static <T> T lazy(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T lazyProvider(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    /** A new list that holds the one item. */
    public static ArrayList listOf(Object item) {
        // The result is a mutable ArrayList, unlike the fixed-size lists that listOfStrings
        // returns, so callers may add to it. A null item is kept as an element, giving a list of
        // size 1.
        ArrayList list = new ArrayList();
        list.add(item);
        return list;
    }

    public static <T> T load(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T lookup(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T makeProvider(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T mobileConfigOf(Object handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    /** A new list that holds the one item. */
    public static ArrayList newArrayList(Object item) {
        // Builds the same one-item list as listOf(Object). wrapInList, singletonArrayList,
        // newListWith, newChildList, arrayListOf, mutableListOf, toList, createList, newListOf and
        // toChildList repeat it line for line.
        ArrayList list = new ArrayList();
        list.add(item);
        return list;
    }

    /** The value's hash, 0 for null. */
    public static int nullSafeHash(Object value) {
        return java.util.Objects.hashCode(value);
    }

    public static <T> T obtainProvider(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T of(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T preload(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T provide(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T resolve(LazyProvider2 handle) {
        // Resolves the handle now. resolve(int) below takes the other path and only builds a
        // ServiceLocator7, so an int argument gets a handle while a LazyProvider2 argument gets
        // the resolved value.
        return (T) LazyProvider4.resolveHandle(handle);
    }

    public static <T> T resolve(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T testValue(Object handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }

    /** Throws the failure that a coroutine's result carries (Kotlin's Result.throwOnFailure). */
    public static void throwIfFailure(Object result) {
        // The same call as checkResult: a failure is rethrown, and any other result passes
        // silently.
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** Throws the failure that a coroutine's result carries (Kotlin's Result.throwOnFailure). */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static <T> T touchProvider(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T warmProvider(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static Iterator iteratorOf(Iterable iterable) {
        // Hands back the iterable's own iterator; iterator, iterate and iteratorOf all do the
        // same.
        return iterable.iterator();
    }

    public static Iterator iterator(Iterable iterable) {
        return iterable.iterator();
    }

    public static ListIterator listIteratorAtEnd(List list) {
        // The cursor starts past the last element, so previous() yields the last element first. On
        // an empty list hasPrevious() is false at once. reverseIterator does the same.
        return list.listIterator(list.size());
    }

    public static boolean addNext(AbstractCollection collection, Iterator iterator) {
        // Takes the iterator's next element and adds it. An exhausted iterator throws
        // NoSuchElementException before anything is added. The result is false when the collection
        // does not change, as with a set that already holds the element.
        return collection.add(iterator.next());
    }

    public static int hashLong(long value) {
        // Long.hashCode folds the two halves together as (int) (value ^ (value >>> 32)). For
        // example, 1 hashes to 1, 2^32 also hashes to 1, and -1 hashes to 0. longHash is the same
        // call.
        return Long.hashCode(value);
    }

    public static int longHash(long value) {
        return Long.hashCode(value);
    }

    public static int hashLong(Long value) {
        // The Long is unboxed first, so a null argument throws NullPointerException where
        // hashCodeOf would give 0.
        return Long.hashCode(value);
    }

    public static String getString(Resources resources, int id) {
        // Resources.getString throws Resources.NotFoundException for an id it does not have;
        // getResourceString is the same call.
        return resources.getString(id);
    }

    public static String getResourceString(Resources resources, int id) {
        return resources.getString(id);
    }

    /** Adds the pair (first, second) to pairs, as the list that MapFactory2.toMap reads. */
    public static void addPair(Object first, Object second, Collection pairs) {
        pairs.add(new Pair2(first, second));
    }

    /** The application context. */
    public static Context getContext() {
        return AppContextProvider.get();
    }

    public static Context getContext(View view) {
        // The view's own context, which may wrap an activity rather than be one; getActivity below
        // unwraps it.
        return view.getContext();
    }

    public static Context contextOf(View view) {
        return view.getContext();
    }

    public static Resources getResources(Context context) {
        return context.getResources();
    }

    public static String toStringValue(Long value) {
        // For a Long, String.valueOf picks its Object overload, so null becomes the four-letter
        // text "null" and 42 becomes "42". toParamValue is the helper that keeps null as null.
        // stringOf, longToString, asString, toLabel and formatId give the same text.
        return String.valueOf(value);
    }

    public static String stringOf(Long value) {
        return String.valueOf(value);
    }

    public static String longToString(Long value) {
        return String.valueOf(value);
    }

    public static long parseLong(String value) {
        // Accepts only an optional sign followed by decimal digits: "42" gives 42 and "-7" gives
        // -7. Null, "", "4.2" and numbers beyond the long range throw NumberFormatException;
        // parseLongOrNull answers null instead.
        return Long.parseLong(value);
    }

    public static long toLong(String value) {
        return Long.parseLong(value);
    }

    public static boolean isTrue(boolean value) {
        return value;
    }

    public static String emptyString() {
        return "";
    }

    public static String newId() {
        // A random version-4 UUID in its 36-character text form: hex digits in groups of
        // 8-4-4-4-12, joined by hyphens. Each call draws a new one, so two calls in practice never
        // match.
        return UUID.randomUUID().toString();
    }

    public static String generateId() {
        return UUID.randomUUID().toString();
    }

    public static String randomId() {
        return UUID.randomUUID().toString();
    }

    public static String newSessionId() {
        return UUID.randomUUID().toString();
    }

    public static String newRequestId() {
        return UUID.randomUUID().toString();
    }

    public static String generateSessionId() {
        return UUID.randomUUID().toString();
    }

    public static Object deliverBoolean(boolean value, Function1 callback) {
        // The boolean is boxed before the call, since Function1.invoke takes an Object. The
        // callback's own result comes back unchanged, and any exception it throws reaches the
        // caller.
        return callback.invoke(value);
    }

    public static Object invokeWith(boolean value, Function1 callback) {
        return callback.invoke(value);
    }

    public static Object invokeWithFlag(boolean value, Function1 callback) {
        return callback.invoke(value);
    }

    public static Object invokeCallback(boolean value, Function1 callback) {
        return callback.invoke(value);
    }

    public static Object notifyVisibility(boolean value, Function1 callback) {
        return callback.invoke(value);
    }

    public static <T> T getConfig(Provider4 provider) {
        // Calls the provider's get. An implementer that keeps Provider4's default get yields null,
        // so the caller receives null rather than an error.
        return (T) provider.get();
    }

    public static ArrayList listOf(Object... items) {
        // Copies the items into a new resizable ArrayList, so later adds or removes leave the
        // array alone; with no arguments the list is empty.
        return new ArrayList(Arrays.asList(items));
    }

    /** The hash of a nullable value, 0 for null (as Kotlin hashes a data class's nullable field). */
    public static int nullableHash(Object value) {
        return value == null ? 0 : value.hashCode();
    }

    /** A boolean flag of the server-side config (see MobileConfigUnsafeContext). */
    public static boolean readConfigFlag(Object config, long key) {
        // The config must be a MobileConfigUnsafeContext, and anything else throws
        // ClassCastException here. isEnabled and getBoolean make the same call.
        return ((MobileConfigUnsafeContext) config).getBoolean(key);
    }

    public static UserKey toUserKey(String id) {
        // Builds the key from the id text with UserKey.fromFbId. The other key helpers down to
        // getViewerKey make this same call; wrap first casts its argument, and userKeyOrNull first
        // checks for null.
        return UserKey.fromFbId(id);
    }

    public static UserKey userKeyOf(String id) {
        return UserKey.fromFbId(id);
    }

    public static UserKey userKeyFromId(String id) {
        return UserKey.fromFbId(id);
    }

    public static UserKey parseUserKey(String id) {
        return UserKey.fromFbId(id);
    }

    /** The error of Kotlin's requireNotNull. */
    public static IllegalArgumentException newRequiredError(String message) {
        // Creates the exception without throwing it; the caller throws it. The stack trace is
        // recorded when the exception is built, so its top frame is this method rather than the
        // caller's throw. The same holds for every exception factory here.
        return new IllegalArgumentException(message);
    }

    public static long parseId(String value) {
        // The same parse as parseLong; parseLongId, parseLongValue and toLongValue match it.
        return Long.parseLong(value);
    }

    public static long parseLongId(String value) {
        return Long.parseLong(value);
    }

    public static long parseLongValue(String value) {
        return Long.parseLong(value);
    }

    public static long toLongValue(String value) {
        return Long.parseLong(value);
    }

    /** The number, or null when the text is none (Kotlin's toLongOrNull). */
    public static Long parseLongOrNull(String value) {
        if (value == null) {
            return null;
        }
        // Every text that Long.valueOf rejects turns into null. For example, "12" gives 12, while
        // "", "1x" and "9223372036854775808" (one past the long maximum) all give null.
        try {
            return Long.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static String numberToString(Number value) {
        // As with toStringValue, null becomes "null". Otherwise the number's own toString is used,
        // so an Integer 7 gives "7" and a Double 7.0 gives "7.0".
        return String.valueOf(value);
    }

    public static String numberToText(Number value) {
        return String.valueOf(value);
    }

    public static float durationToFloat(long value) {
        // A float holds 24 bits of precision, so a long beyond 2^24 may round: 16777217 becomes
        // 16777216.0.
        return (float) value;
    }

    public static int lowInt(long value) {
        // Keeps only the low 32 bits. For example, 4294967297 (2^32 + 1) gives 1, and 2147483648
        // gives -2147483648.
        return (int) value;
    }

    public static Boolean toBoolean(boolean value) {
        // Boolean.valueOf hands back the shared TRUE or FALSE object, so no new object is made.
        return Boolean.valueOf(value);
    }

    /** True for the one caller that sets the flag first. */
    public static boolean tryClaim(AtomicBoolean flag) {
        // Only the first compareAndSet on a false flag succeeds, so among threads racing here
        // exactly one gets true. The flag then stays set, and later calls get false until
        // getAndResetFlag clears it. tryAcquire behaves the same.
        return flag.compareAndSet(false, true);
    }

    public static boolean tryAcquire(AtomicBoolean flag) {
        return flag.compareAndSet(false, true);
    }

    public static Iterator iterate(Iterable iterable) {
        return iterable.iterator();
    }

    /** An iterator that starts after the last element, to walk the list backwards. */
    public static ListIterator reverseIterator(List list) {
        return list.listIterator(list.size());
    }

    public static Object elementAt(List list, int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to size - 1.
        return list.get(index);
    }

    public static boolean addValue(ArrayList list, long value) {
        // The long is boxed to a Long, so a later lookup must use a Long as well: contains(5) with
        // an int 5 is false, while contains(5L) is true.
        return list.add(value);
    }

    public static Object putBoolean(String key, AbstractMap map, boolean value) {
        // Boxes the flag and returns the key's previous value, or null when the map had none.
        return map.put(key, value);
    }

    public static Object putCount(String key, Map map, int value) {
        // The same as putValue: the int is boxed to an Integer and the previous value comes back.
        return map.put(key, value);
    }

    public static Object putValue(String key, Map map, int value) {
        return map.put(key, value);
    }

    public static List listOfStrings(String first, String second) {
        // Arrays.asList gives a fixed-size list backed by a new array: set works, but add or
        // remove throws UnsupportedOperationException. listOfTwo, listOf2 and listOfPair return
        // the same kind of list.
        return Arrays.asList(first, second);
    }

    public static List listOfTwo(String first, String second) {
        return Arrays.asList(first, second);
    }

    public static long currentTimestamp() {
        // Wall-clock milliseconds since the Unix epoch. The value jumps when the device clock is
        // changed, so it suits timestamps rather than measured durations. currentTime is the same
        // call.
        return System.currentTimeMillis();
    }

    public static String generateRequestId() {
        return UUID.randomUUID().toString();
    }

    public static String nextId() {
        return UUID.randomUUID().toString();
    }

    public static Object deliver(boolean value, Function1 callback) {
        return callback.invoke(value);
    }

    public static Object applyFlag(boolean value, Function1 callback) {
        return callback.invoke(value);
    }

    public static Object checkCondition(boolean value, Function1 callback) {
        return callback.invoke(value);
    }

    public static Object invokeWithBoolean(boolean value, Function1 callback) {
        return callback.invoke(value);
    }

    public static ImmutableMap.Builder newMapBuilder() {
        // Guava's builder throws NullPointerException when a null key or value is put. Building
        // throws IllegalArgumentException when one key was put twice. newImmutableMapBuilder and
        // createMapBuilder return the same kind of builder.
        return ImmutableMap.builder();
    }

    public static ImmutableMap.Builder newImmutableMapBuilder() {
        return ImmutableMap.builder();
    }

    /** Puts the value in the editor's changes and commits them. */
    public static void putBoolean(PrefsEditor2 editor, PrefKey prefKey, boolean value) {
        // Each call commits on its own, so n calls write n times.
        editor.putBoolean(prefKey, value).commit();
    }

    public static void putBooleanAndCommit(PrefsEditor2 editor, PrefKey prefKey, boolean value) {
        editor.putBoolean(prefKey, value).commit();
    }

    public static void putInt(PrefsEditor2 editor, PrefKey prefKey, int value) {
        // The same put-and-commit path, for an int.
        editor.putInt(prefKey, value).commit();
    }

    public static void putInt(AnalyticsEvent2 event, String key, int value) {
        // Uses the event's addInt, while the putIntParam family boxes the value and calls
        // addProperty.
        event.addInt(key, value);
    }

    /**
     * Writes a value read from the preferences back under the key, with the editor's put for its
     * type (an absent value removes the key), and commits.
     */
    public static void writePref(PrefsEditor2 editor, PrefKey prefKey, Object value) {
        // The order of type checks keeps each type: a Long is written with putLong and an Integer
        // with putInt, so 5L and 5 under one key store different types. A Float, a Double or any
        // other type reaches the final branch and throws before anything is put or committed.
        if (value == null) {
            // A null value removes the key rather than writing a null.
            editor.remove(prefKey);
        } else if (value instanceof Boolean) {
            editor.putBoolean(prefKey, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(prefKey, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(prefKey, (Long) value);
        } else if (value instanceof String) {
            editor.putString(prefKey, (String) value);
        } else {
            throw new IllegalArgumentException("No preference type for " + value.getClass().getName());
        }
        // One commit after whichever branch ran, the removal included.
        editor.commit();
    }

    /*
     * The server-side config of a user session (the int is the caller's flag): there is no config
     * server here, so every session reads the one stand-in that MobileConfigProvider hands out.
     */
    public static <T> T mobileConfig(FbUserSession session, int flag) {
        return MobileConfigProvider.get();
    }

    public static <T> T configFor(FbUserSession session, int flag) {
        return MobileConfigProvider.get();
    }

    public static <T> T getSessionConfigAt(FbUserSession session, int flag) {
        return MobileConfigProvider.get();
    }

    public static <T> T createConfigWithDefault(FbUserSession session, int flag) {
        return MobileConfigProvider.get();
    }

    public static <T> T sessionConfig(FbUserSession session, int flag) {
        return MobileConfigProvider.get();
    }

    public static <T> T getSessionConfig(FbUserSession session, int flag) {
        return MobileConfigProvider.get();
    }

    public static <T> T forSession(FbUserSession session) {
        return MobileConfigProvider.get();
    }

    public static <T> T getSessionConfig(FbUserSession session) {
        return MobileConfigProvider.get();
    }

    public static <T> T getExperimentConfig(FbUserSession session) {
        return MobileConfigProvider.get();
    }

    public static <T> T createConfig(FbUserSession session) {
        return MobileConfigProvider.get();
    }

    /** The error of Kotlin's !! on a null value. */
    public static NullPointerException missingValue() {
        // Creates the exception without throwing it. Its stack trace is recorded at construction,
        // so the top frame is this method rather than the caller's throw.
        return new NullPointerException();
    }

    public static NullPointerException missingValueException() {
        return new NullPointerException();
    }

    public static NullPointerException createNullValueException() {
        return new NullPointerException();
    }

    public static NullPointerException nullValueException() {
        return new NullPointerException();
    }

    public static Object callWithFlag(boolean value, Function1 callback) {
        return callback.invoke(value);
    }

    public static Object completeWith(boolean value, Function1 callback) {
        return callback.invoke(value);
    }

    public static Object dispatch(boolean value, Function1 callback) {
        return callback.invoke(value);
    }

    public static Object dispatchIfNeeded(boolean value, Function1 callback) {
        return callback.invoke(value);
    }

    public static Object invokeIfSuccess(boolean value, Function1 callback) {
        return callback.invoke(value);
    }

    public static Object invokeWhen(boolean value, Function1 callback) {
        return callback.invoke(value);
    }

    public static Object notifyIfDone(boolean value, Function1 callback) {
        return callback.invoke(value);
    }

    public static Object notifyListener(boolean value, Function1 callback) {
        return callback.invoke(value);
    }

    public static Object notifyResult(boolean value, Function1 callback) {
        return callback.invoke(value);
    }

    public static Object observe(boolean value, Function1 callback) {
        return callback.invoke(value);
    }

    public static Object runCallback(boolean value, Function1 callback) {
        return callback.invoke(value);
    }

    public static UserKey userKey(String id) {
        return UserKey.fromFbId(id);
    }

    public static UserKey userKeyFrom(String id) {
        return UserKey.fromFbId(id);
    }

    public static UserKey userKeyFromString(String id) {
        return UserKey.fromFbId(id);
    }

    public static UserKey createUserKey(String id) {
        return UserKey.fromFbId(id);
    }

    public static UserKey forUserId(String id) {
        return UserKey.fromFbId(id);
    }

    public static UserKey fromUserId(String id) {
        return UserKey.fromFbId(id);
    }

    public static long userIdAsLong(String id) {
        // The same parse as parseLong: the id must be decimal digits that fit in a long.
        return Long.parseLong(id);
    }

    public static long toLongId(String id) {
        return Long.parseLong(id);
    }

    /** The manager of the fragments that the fragment is among. */
    public static FragmentManager getFragmentManager(Fragment fragment) {
        // getParentFragmentManager throws IllegalStateException when the fragment is not
        // associated with a fragment manager, so callers must use it while the fragment is added.
        return fragment.getParentFragmentManager();
    }

    /** The manager of the fragments that the fragment is among. */
    public static FragmentManager fragmentManagerOf(Fragment fragment) {
        return fragment.getParentFragmentManager();
    }

    /** The manager of the fragments that the fragment is among. */
    public static FragmentManager getFragmentManagerOf(Fragment fragment) {
        return fragment.getParentFragmentManager();
    }

    public static Context getContextOf(View view) {
        return view.getContext();
    }

    public static Context getActivityContext(FragmentActivity activity) {
        // A FragmentActivity is itself a Context, so the activity comes back as it is, not its
        // application context.
        return activity;
    }

    /** The activity that the view's context is, or wraps; null when there is none. */
    public static Activity getActivity(View view) {
        Context context = view.getContext();
        // Activity is itself a ContextWrapper, so the check has to come inside the loop, before
        // unwrapping. A context that is not a wrapper, such as the innermost base context, ends
        // the loop with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            // Each pass goes one wrapper inward. For example, a ContextThemeWrapper around an
            // activity reaches the activity on the second pass.
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static float getDensity(Context context) {
        // The scale from dp to pixels: at density 2.625, 16 dp is 16 × 2.625 = 42 pixels.
        return context.getResources().getDisplayMetrics().density;
    }

    public static Locale getLocale(Context context) {
        // getLocales returns the configuration's locale list in the user's order of preference, so
        // index 0 is the first choice.
        return context.getResources().getConfiguration().getLocales().get(0);
    }

    public static boolean getAndResetFlag(AtomicBoolean flag) {
        // Returns the value the flag had and leaves it false, so a flag taken with tryClaim can be
        // claimed again after this.
        return flag.getAndSet(false);
    }

    public static boolean isFlagSet(AtomicBoolean flag) {
        return flag.get();
    }

    public static List listOf2(String first, String second) {
        return Arrays.asList(first, second);
    }

    public static List listOfPair(String first, String second) {
        return Arrays.asList(first, second);
    }

    public static ImmutableList immutableCopy(Collection collection) {
        // Guava's copyOf throws NullPointerException when any element is null. It may hand back
        // the same list when the argument is already an ImmutableList.
        return ImmutableList.copyOf(collection);
    }

    /** Puts the value under the key (the arguments in the callers' order: value, key, map). */
    public static Object putEntry(Object value, Object key, Map map) {
        // The map's previous value for the key comes back, or null when it had none.
        return map.put(key, value);
    }

    // One caller each: what the name and the caller show.
    public static String newVisitId() {
        // A new random UUID on each call, as newId gives. A caller that needs one id across
        // several steps must keep the first value.
        return UUID.randomUUID().toString();
    }

    public static String newToken() {
        return UUID.randomUUID().toString();
    }

    public static String newCallId() {
        return UUID.randomUUID().toString();
    }

    public static String newTraceId() {
        return UUID.randomUUID().toString();
    }

    public static String newClientMutationId() {
        return UUID.randomUUID().toString();
    }

    public static String getCurrentRequestId() {
        return UUID.randomUUID().toString();
    }

    public static String newPageId() {
        return UUID.randomUUID().toString();
    }

    public static String createFragmentId() {
        return UUID.randomUUID().toString();
    }

    public static String newViewId() {
        return UUID.randomUUID().toString();
    }

    public static String createSessionId() {
        return UUID.randomUUID().toString();
    }

    public static String newAttemptId() {
        return UUID.randomUUID().toString();
    }

    public static String nextIdempotenceToken() {
        return UUID.randomUUID().toString();
    }

    public static String createKey() {
        return UUID.randomUUID().toString();
    }

    // Ids that a model gets when its caller gives none: a new one each time.
    public static String defaultId() {
        // Each call gives a different id, so two models built without one do not share an id.
        return UUID.randomUUID().toString();
    }

    public static String defaultSource() {
        return UUID.randomUUID().toString();
    }

    public static String newText() {
        return UUID.randomUUID().toString();
    }

    public static String currentThreadName() {
        // The name of the thread running the call, so the same code reports different names on
        // different threads.
        return Thread.currentThread().getName();
    }

    public static String getLocaleTag() {
        // A BCP 47 tag for the JVM's default locale, such as "en-US"; getLang gives only the
        // language part, such as "en".
        return Locale.getDefault().toLanguageTag();
    }

    public static String getLang() {
        return Locale.getDefault().getLanguage();
    }

    public static StringBuilder startMessage(String prefix, boolean value) {
        // Returns the builder rather than a string, so the caller can keep appending: ("enabled=",
        // true) holds "enabled=true". The other boolean builder helpers do the same.
        return new StringBuilder(prefix).append(value);
    }

    public static StringBuilder builderWith(String prefix, boolean value) {
        return new StringBuilder(prefix).append(value);
    }

    public static StringBuilder newBuilderWithBool(String prefix, boolean value) {
        return new StringBuilder(prefix).append(value);
    }

    public static StringBuilder startStringBuilderWithBoolean(String prefix, boolean value) {
        return new StringBuilder(prefix).append(value);
    }

    public static StringBuilder buildPrefix(String prefix, long value) {
        // ("id:", 42) holds "id:42". The long is appended in decimal, with a leading minus for
        // negatives.
        return new StringBuilder(prefix).append(value);
    }

    public static StringBuilder startStringLong(String prefix, long value) {
        return new StringBuilder(prefix).append(value);
    }

    public static StringBuilder builderStartingWithLong(String prefix, long value) {
        return new StringBuilder(prefix).append(value);
    }

    public static StringBuilder newBuilderWithLong(String prefix, long value) {
        return new StringBuilder(prefix).append(value);
    }

    public static String formatLong(String prefix, long value) {
        // The string form of what buildPrefix builds: ("item_", 7) gives "item_7". prefixedKey
        // gives the same.
        return prefix + value;
    }

    public static String prefixedKey(String prefix, long value) {
        return prefix + value;
    }

    public static String asString(Long value) {
        return String.valueOf(value);
    }

    public static String toLabel(Long value) {
        return String.valueOf(value);
    }

    public static String formatId(Long value) {
        return String.valueOf(value);
    }

    public static IllegalArgumentException newIllegalArgument() {
        // Bare exceptions with no message. As with the other factories here, they are only
        // created; the caller throws them.
        return new IllegalArgumentException();
    }

    public static IllegalStateException newIllegalState() {
        return new IllegalStateException();
    }

    public static IllegalStateException newIllegalStateException() {
        return new IllegalStateException();
    }

    public static NullPointerException createNullException() {
        return new NullPointerException();
    }

    public static NullPointerException nullException() {
        return new NullPointerException();
    }

    public static IllegalStateException nullRequiredValue() {
        // The same message that Kotlin's checkNotNull uses when given none of its own, so these
        // failures read alike wherever the null arose.
        return new IllegalStateException("Required value was null.");
    }

    public static IllegalStateException requiredValueMissing() {
        return new IllegalStateException("Required value was null.");
    }

    public static IllegalStateException missingRequiredValue() {
        return new IllegalStateException("Required value was null.");
    }

    public static IllegalStateException missingContext() {
        // Each of these helpers returns a new IllegalStateException with its fixed message, and
        // none of them throws it.
        return new IllegalStateException("Missing context");
    }

    public static IllegalStateException missingCreativeError() {
        return new IllegalStateException("Missing creative");
    }

    public static IllegalStateException createNullIdException() {
        return new IllegalStateException("Missing id");
    }

    public static IllegalStateException missingComponent() {
        return new IllegalStateException("Missing component");
    }

    public static IllegalStateException newMissingUser() {
        return new IllegalStateException("Missing user");
    }

    public static IllegalStateException missingThreadSummary() {
        return new IllegalStateException("Missing thread summary");
    }

    public static IllegalStateException nullUserException() {
        return new IllegalStateException("Missing user");
    }

    public static IllegalStateException missingParam() {
        return new IllegalStateException("Missing parameter");
    }

    public static Object[] argsArray(Double first, Character second) {
        // The two boxed values in one Object array, in argument order.
        return new Object[]{first, second};
    }

    public static Object[] singleArgArray(long value) {
        // A one-element array holding the boxed long; boxedArgs is the same.
        return new Object[]{Long.valueOf(value)};
    }

    public static Object[] boxedArgs(long value) {
        return new Object[]{Long.valueOf(value)};
    }

    public static Long boxLong(long value) {
        // Long.valueOf reuses cached objects from -128 to 127 and may create new ones outside that
        // range. Boxed results must therefore be compared with equals, not ==.
        return Long.valueOf(value);
    }

    public static Integer boxedZero() {
        // The Integer cache covers -128 to 127, so Integer.valueOf(0) returns the same object on
        // every call; getIntegerZero does too.
        return Integer.valueOf(0);
    }

    public static Integer getIntegerZero() {
        return Integer.valueOf(0);
    }

    public static boolean copyBoolean(boolean value) {
        return value;
    }

    public static boolean booleanValue(boolean value) {
        return value;
    }

    public static ArrayList wrapInList(Object item) {
        ArrayList list = new ArrayList();
        list.add(item);
        return list;
    }

    public static ArrayList singletonArrayList(Object item) {
        ArrayList list = new ArrayList();
        list.add(item);
        return list;
    }

    public static ArrayList newListWith(Object item) {
        ArrayList list = new ArrayList();
        list.add(item);
        return list;
    }

    public static ArrayList newChildList(Object item) {
        ArrayList list = new ArrayList();
        list.add(item);
        return list;
    }

    public static ArrayList arrayListOf(Object item) {
        ArrayList list = new ArrayList();
        list.add(item);
        return list;
    }

    public static ArrayList mutableListOf(Object item) {
        ArrayList list = new ArrayList();
        list.add(item);
        return list;
    }

    public static ArrayList toList(Object item) {
        ArrayList list = new ArrayList();
        list.add(item);
        return list;
    }

    public static ArrayList createList(Object item) {
        ArrayList list = new ArrayList();
        list.add(item);
        return list;
    }

    public static boolean addToList(ArrayList list, long value) {
        // Boxes to a Long, as addValue does, so the list's elements are Long objects.
        return list.add(Long.valueOf(value));
    }

    public static boolean add(ArrayList list, long value) {
        return list.add(Long.valueOf(value));
    }

    public static boolean addElement(ArrayList list, long value) {
        return list.add(Long.valueOf(value));
    }

    public static Object put(String key, Map map, boolean value) {
        // Boolean.valueOf gives the shared TRUE or FALSE object, and the previous value under the
        // key comes back. putFlag is the same.
        return map.put(key, Boolean.valueOf(value));
    }

    public static Object putFlag(String key, Map map, boolean value) {
        return map.put(key, Boolean.valueOf(value));
    }

    public static Object putUuid(UUID value, String key, Map map) {
        // Stores the UUID's 36-character text, not the UUID, so readers get a String. A null value
        // throws NullPointerException on toString before the map is touched.
        return map.put(key, value.toString());
    }

    public static Object putUri(Uri value, String key, Map map) {
        // Stores the Uri object itself, where putUuid stores text.
        return map.put(key, value);
    }

    public static Object putJsonArray(JSONArray value, String key, Map map) {
        return map.put(key, value);
    }

    public static Object saveFocusability(View view, Map map, int focusability) {
        // Keyed by the view: saving again for the same view replaces the earlier number and
        // returns it.
        return map.put(view, Integer.valueOf(focusability));
    }

    public static int nextInt(Iterator iterator) {
        // The element must be a Number, and anything else throws ClassCastException. intValue
        // truncates, so 3.9 gives 3 and a Long of 2^32 + 1 gives 1.
        return ((Number) iterator.next()).intValue();
    }

    public static void addIf(Object item, boolean condition, ArrayList list) {
        // A false condition leaves the list unchanged; a true one adds the item even when it is
        // null.
        if (condition) {
            list.add(item);
        }
    }

    public static void putIntParam(AnalyticsEvent2 event, String key, int value) {
        // The int is boxed to an Integer before addProperty. Every AnalyticsEvent2 int helper from
        // here down goes the same way.
        event.addProperty(key, Integer.valueOf(value));
    }

    public static void putIntOnEvent(AnalyticsEvent2 event, String key, int value) {
        event.addProperty(key, Integer.valueOf(value));
    }

    public static void addIntParam(AnalyticsEvent2 event, String key, int value) {
        event.addProperty(key, Integer.valueOf(value));
    }

    public static void setIntParam(AnalyticsEvent2 event, String key, int value) {
        event.addProperty(key, Integer.valueOf(value));
    }

    public static void putIntValue(AnalyticsEvent2 event, String key, int value) {
        event.addProperty(key, Integer.valueOf(value));
    }

    public static void setLayoutWidth(View view, int width) {
        // The view must already have layout params, since the width is set on them directly;
        // setLayoutHeight and setLayoutParamsSize also handle a view with none.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        // Setting the params back is what asks the view for a new layout. Changing the field alone
        // would leave the old size on screen until something else triggered a layout.
        view.setLayoutParams(params);
    }

    public static void setLayoutHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            // A view that is not attached yet has no params: give it some, wrapping its width.
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height);
        }
        params.height = height;
        // Set back for the same reason as in setLayoutWidth, so the new height is laid out.
        view.setLayoutParams(params);
    }

    public static void setSquareSize(View view, int size) {
        // Like setLayoutWidth, this requires existing params. Both sides get the same pixel count,
        // so the view comes out square.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = size;
        params.height = size;
        view.setLayoutParams(params);
    }

    public static Lifecycle.State lifecycleOf(LifecycleOwner owner) {
        // The state at the moment of the call, such as STARTED or RESUMED. Compare it with
        // isAtLeast to test for a state or any later one.
        return owner.getLifecycle().getCurrentState();
    }

    public static boolean invokeBoolean(Function0 function) {
        // The function must return a Boolean: null fails with NullPointerException on unboxing,
        // and any other type with ClassCastException.
        return ((Boolean) function.invoke()).booleanValue();
    }

    public static ArrayList readListOfClass(Parcel parcel, Class type) {
        // The given class's loader finds the classes of Parcelable elements as they are read. The
        // list must sit at the parcel's current read position; readList does the same.
        return parcel.readArrayList(type.getClassLoader());
    }

    public static ArrayList readList(Parcel parcel, Class type) {
        return parcel.readArrayList(type.getClassLoader());
    }

    public static StringBuilder startBuilder(String prefix, boolean value) {
        return new StringBuilder(prefix).append(value);
    }

    public static StringBuilder startBuilderBoolean(String prefix, boolean value) {
        return new StringBuilder(prefix).append(value);
    }

    public static StringBuilder newBuilder(String prefix, boolean value) {
        return new StringBuilder(prefix).append(value);
    }

    /** Both arguments must be given; it then answers 1 (true), the value its callers compare with. */
    public static boolean requireBoth(Object first, Object second) {
        // Both checks run before true is returned, so the answer comes only after Preconditions2
        // has seen both arguments.
        Preconditions2.checkNotNull(first);
        Preconditions2.checkNotNull(second);
        return true;
    }

    public static void putField(AnalyticsEvent2 event, String key, int value) {
        event.addProperty(key, Integer.valueOf(value));
    }

    public static void addIntField(AnalyticsEvent2 event, String key, int value) {
        event.addProperty(key, Integer.valueOf(value));
    }

    public static void setInt(AnalyticsEvent2 event, String key, int value) {
        event.addProperty(key, Integer.valueOf(value));
    }

    public static void putIndexed(AnalyticsEvent2 event, String key, int value) {
        event.addProperty(key, Integer.valueOf(value));
    }

    public static void setEventInt(AnalyticsEvent2 event, String key, int value) {
        event.addProperty(key, Integer.valueOf(value));
    }

    public static void setIntAttribute(AnalyticsEvent2 event, String key, int value) {
        event.addProperty(key, Integer.valueOf(value));
    }

    public static void setIntField(AnalyticsEvent2 event, String key, int value) {
        event.addProperty(key, Integer.valueOf(value));
    }

    public static void putIntCode(AnalyticsEvent2 event, String key, int value) {
        event.addProperty(key, Integer.valueOf(value));
    }

    public static StringBuilder builderWithFlag(String prefix, boolean value) {
        return new StringBuilder(prefix).append(value);
    }

    public static StringBuilder newStringBuilder(String prefix, boolean value) {
        return new StringBuilder(prefix).append(value);
    }

    public static StringBuilder builderWithLong(String prefix, long value) {
        return new StringBuilder(prefix).append(value);
    }

    public static String newMutationId() {
        return UUID.randomUUID().toString();
    }

    /**
     * The same cast and read as readConfigFlag.
     */
    public static boolean getBoolean(Object mobileConfig, long paramId) {
        return ((MobileConfigUnsafeContext) mobileConfig).getBoolean(paramId);
    }

    public static ArrayList newListOf(Object item) {
        ArrayList list = new ArrayList();
        list.add(item);
        return list;
    }

    public static ArrayList toChildList(Object item) {
        ArrayList list = new ArrayList();
        list.add(item);
        return list;
    }

    public static boolean addVirtualId(List ids, int id) {
        // Boxes the id to an Integer. A later ids.remove(id) with a plain int would remove by
        // index, so removing this value takes Integer.valueOf(id).
        return ids.add(Integer.valueOf(id));
    }

    public static IllegalStateException nullStateException() {
        return new IllegalStateException("Required value was null.");
    }

    /** Counts the call on the caller's counter, then opens the named trace section. */
    public static void beginTrace(TraceSession3 session, String name, AtomicInteger counter) {
        // The count goes up before the section opens, so it also counts a call whose beginTrace
        // throws.
        counter.getAndIncrement();
        session.beginTrace(name);
    }

    /*
     * The server-side config that a session (or a handle, or a caller's holder of one) reads; the
     * int is the caller's flag. There is no config server here: each reads the one stand-in that
     * MobileConfigProvider hands out, as mobileConfig does.
     */
    public static <T> T getConfigProvider(FbUserSession session) {
        // Returns what MobileConfigProvider.get() gives, cast by the caller's assignment, as each
        // session overload down to getLocalColorScheme does.
        return MobileConfigProvider.get();
    }

    public static <T> T getConfigProvider(FbUserSession session, int flag) {
        return MobileConfigProvider.get();
    }

    public static <T> T getContextFor(FbUserSession session, int flag) {
        return MobileConfigProvider.get();
    }

    public static <T> T getGatekeeperConfig(FbUserSession session, int flag) {
        return MobileConfigProvider.get();
    }

    public static <T> T getGatekeepers(Object session) {
        return MobileConfigProvider.get();
    }

    public static <T> T getLegacyConfigContext(FbUserSession session, int flag) {
        return MobileConfigProvider.get();
    }

    public static <T> T getMobileConfigFor(FbUserSession session, int flag) {
        return MobileConfigProvider.get();
    }

    public static <T> T getMobileConfigProvider() {
        return MobileConfigProvider.get();
    }

    /** A handle on the config, looked up on first use. */
    public static <T> T configRef() {
        // Casts ResultWrapper.getConfigHolder() to the caller's type.
        return (T) ResultWrapper.getConfigHolder();
    }

    public static <T> T getProviderAt(FbUserSession session, int flag) {
        return MobileConfigProvider.get();
    }

    public static <T> T getProviderForSession(FbUserSession session) {
        return MobileConfigProvider.get();
    }

    public static <T> T getProviderSession(FbUserSession session) {
        return MobileConfigProvider.get();
    }

    public static <T> T getSession(Provider4 sessionProvider) {
        // Returns MobileConfigProvider.get(), as the session overloads do.
        return MobileConfigProvider.get();
    }

    public static <T> T getSession(FbUserSession session, int flag) {
        return MobileConfigProvider.get();
    }

    public static <T> T getSessionValue(FbUserSession session) {
        return MobileConfigProvider.get();
    }

    public static <T> T getSessionValue(FbUserSession session, int flag) {
        return MobileConfigProvider.get();
    }

    public static <T> T getSettings(FbUserSession session, int flag) {
        return MobileConfigProvider.get();
    }

    public static <T> T getUnsafeContext(FbUserSession session, int flag) {
        return MobileConfigProvider.get();
    }

    public static <T> T getUserComponent(FbUserSession session) {
        return MobileConfigProvider.get();
    }

    public static <T> T getUserConfig(FbUserSession session) {
        return MobileConfigProvider.get();
    }

    public static <T> T getUserContext(FbUserSession session) {
        return MobileConfigProvider.get();
    }

    public static <T> T getUserContext(FbUserSession session, int flag) {
        return MobileConfigProvider.get();
    }

    public static <T> T requireMobileConfig(Object session, int flag) {
        return MobileConfigProvider.get();
    }

    public static <T> T resolveConfig(com.facebook.xapp.messaging.capability.vector.Capabilities capabilities, int flag) {
        return MobileConfigProvider.get();
    }

    public static <T> T getLocalColorScheme(TitleProvider holder, int flag) {
        return MobileConfigProvider.get();
    }

    /** A boolean flag of the server-side config (see MobileConfigUnsafeContext). */
    public static boolean isEnabled(Object config, long key) {
        return ((MobileConfigUnsafeContext) config).getBoolean(key);
    }

    /** The service behind the id (the viewer context, the logged-in user's key, ...). */
    public static <T> T getLocalViewContext(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T getUserKeyById(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static <T> T getUserKey(int id) {
        return (T) ServiceTable.get(id, null);
    }

    public static UserKey getUserKey(String id) {
        return UserKey.fromFbId(id);
    }

    public static UserKey getViewerKey(String id) {
        return UserKey.fromFbId(id);
    }

    // Service handles taken with no id (see ResultWrapper.newProvider).
    public static <T> T newProvider() {
        // Returns ResultWrapper.newProvider(), as every id-less helper from here down to
        // timeProvider does.
        return ResultWrapper.newProvider();
    }

    public static <T> T newEmptyProvider() {
        return ResultWrapper.newProvider();
    }

    public static <T> T newLazyProvider() {
        return ResultWrapper.newProvider();
    }

    public static <T> T newLazyScheduler() {
        return ResultWrapper.newProvider();
    }

    public static <T> T createLazyProvider() {
        return ResultWrapper.newProvider();
    }

    public static <T> T createCacheProvider() {
        return ResultWrapper.newProvider();
    }

    public static <T> T createClock() {
        return ResultWrapper.newProvider();
    }

    public static <T> T createContextHolder() {
        return ResultWrapper.newProvider();
    }

    public static <T> T createFlagHolder() {
        return ResultWrapper.newProvider();
    }

    public static <T> T createHolder() {
        return ResultWrapper.newProvider();
    }

    public static <T> T createLazy() {
        return ResultWrapper.newProvider();
    }

    public static <T> T createPreferences() {
        return ResultWrapper.newProvider();
    }

    public static <T> T createServiceLocator() {
        return ResultWrapper.newProvider();
    }

    public static <T> T createSessionProvider() {
        return ResultWrapper.newProvider();
    }

    public static <T> T createStorage() {
        return ResultWrapper.newProvider();
    }

    public static <T> T createTimeProvider() {
        return ResultWrapper.newProvider();
    }

    public static <T> T clockProvider() {
        return ResultWrapper.newProvider();
    }

    public static <T> T getClockProvider() {
        return ResultWrapper.newProvider();
    }

    public static <T> T getContextProvider() {
        return ResultWrapper.newProvider();
    }

    public static <T> T getContextProvider2() {
        return ResultWrapper.newProvider();
    }

    public static <T> T getServiceD() {
        return ResultWrapper.newProvider();
    }

    public static <T> T getSharedPrefsContext() {
        return ResultWrapper.newProvider();
    }

    public static <T> T getPreferences() {
        return ResultWrapper.newProvider();
    }

    public static <T> T getTimeSource() {
        return ResultWrapper.newProvider();
    }

    public static <T> T prefsLocator() {
        return ResultWrapper.newProvider();
    }

    public static <T> T prefsProvider() {
        return ResultWrapper.newProvider();
    }

    public static <T> T provideAlternate() {
        return ResultWrapper.newProvider();
    }

    public static <T> T reminderSchedulerProvider() {
        return ResultWrapper.newProvider();
    }

    public static <T> T replyRepositoryProvider() {
        return ResultWrapper.newProvider();
    }

    public static <T> T timeProvider() {
        return ResultWrapper.newProvider();
    }

    /** The logger that the caller's holder hands out. */
    public static <T> T getPerformanceLogger(LoggerProvider loggerProvider) {
        // Reads the holder's provider field and resolves it through LazyProvider4, as resolve does
        // for a bare handle.
        return (T) LazyProvider4.resolveHandle(loggerProvider.provider);
    }

    public static <T> T getQpl(InstanceProvider provider) {
        // Calls the InstanceProvider's get and casts the result to the caller's type.
        return (T) provider.get();
    }

    public static <T> T getMarkerLogger(Provider4 provider) {
        // Behaves as getConfig(Provider4) does: an implementer keeping the default get yields
        // null.
        return (T) provider.get();
    }

    /*
     * Flex values that layout code boxes: the weight 1 that a flexible item grows (or shrinks)
     * by, and 0 for none.
     */
    public static Float defaultFloat() {
        // Autoboxed to a Float. Every Float helper from here to getEndStop returns 1, and the
        // three zero helpers below return 0.
        return 1f;
    }

    /** A new plain object on each call: a lock or a key that equals only itself. */
    public static Object defaultObject() {
        // Object.equals is identity, so no two results are ever equal.
        return new Object();
    }

    public static Float defaultSpacing() {
        return 1f;
    }

    public static Float getDefaultProvider() {
        return 1f;
    }

    public static Float defaultWeight() {
        return 1f;
    }

    public static Float defaultContext() {
        return 1f;
    }

    public static Float getDefaultFloat() {
        return 1f;
    }

    public static Float getDefaultWeight() {
        return 1f;
    }

    public static Float flexDefault() {
        return 1f;
    }

    public static Float fullWeight() {
        return 1f;
    }

    public static Float getDefaultPadding() {
        return 1f;
    }

    public static Float getDefaultDimension() {
        return 1f;
    }

    public static Float getDefaultInsets() {
        return 1f;
    }

    public static Float defaultFlag() {
        return 1f;
    }

    public static Float dividerWidth() {
        return 1f;
    }

    public static Float createNoDrawable() {
        return 1f;
    }

    public static Float roundedShape() {
        return 1f;
    }

    public static Float provideFloat() {
        return 1f;
    }

    public static Float getFloatProvider() {
        return 1f;
    }

    public static Float fullSize() {
        return 1f;
    }

    public static Float getWidth() {
        return 1f;
    }

    public static Float oneFloat() {
        return 1f;
    }

    /** The last stop of a gradient: its end. */
    public static Float getEndStop() {
        // In a gradient's 0 to 1 range this is the far end; zeroFloat gives the start.
        return 1f;
    }

    public static Float zeroFloat() {
        // Positive zero. 0f and -0f are equal under == as floats, but Float.equals tells them
        // apart.
        return 0f;
    }

    public static Float zero() {
        return 0f;
    }

    public static Float zeroDp() {
        return 0f;
    }

    /** Puts the value (an enum constant, say) in the JSON object, as JSONObject.put does. */
    public static void addParam(Object value, String key, org.json.JSONObject json) throws org.json.JSONException {
        // JSONObject.put removes the key instead of storing a null value, and throws JSONException
        // for a null key. putEnum, putEnumValue and putEnumField make the same call.
        json.put(key, value);
    }

    public static void putEnum(Object value, String key, org.json.JSONObject json) throws org.json.JSONException {
        json.put(key, value);
    }

    public static void putEnumValue(Object value, String key, org.json.JSONObject json) throws org.json.JSONException {
        json.put(key, value);
    }

    public static void putEnumField(Object value, String key, org.json.JSONObject json) throws org.json.JSONException {
        json.put(key, value);
    }

    /** Adds the pair (first, second) to pairs, as addPair. */
    public static void addEntry(Object first, Object second, Collection pairs) {
        pairs.add(new Pair2(first, second));
    }

    public static void addToKeyedList(Object key, Object value, Collection pairs) {
        // The same pair as addPair, with the key first; addPropertyEntry and addQueryParam match
        // it.
        pairs.add(new Pair2(key, value));
    }

    public static void addPropertyEntry(Object key, Object value, Collection pairs) {
        pairs.add(new Pair2(key, value));
    }

    public static void addQueryParam(Object name, Object value, Collection pairs) {
        pairs.add(new Pair2(name, value));
    }

    /** Adds the pair of the two lists' items at one index (as Kotlin's zip does). */
    public static void mergeItem(Object first, Object second, Collection pairs) {
        pairs.add(new Pair2(first, second));
    }

    public static boolean addItem(ArrayList list, Object item) {
        // The long overload below boxes its argument, so addItem(list, 5L) stores a Long while
        // addItem(list, "x") stores the string.
        return list.add(item);
    }

    public static boolean addItem(ArrayList list, long value) {
        return list.add(Long.valueOf(value));
    }

    public static StringBuilder appendBoolean(String prefix, boolean value) {
        return new StringBuilder(prefix).append(value);
    }

    /** Gives the view the size (MATCH_PARENT -1, WRAP_CONTENT -2, or pixels) both ways. */
    public static void setLayoutParamsSize(View view, int size) {
        // A view with no params gets new ones at this size. A view with params keeps their other
        // fields, such as a margin subclass's margins, and only its width and height change.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            view.setLayoutParams(new ViewGroup.LayoutParams(size, size));
            return;
        }
        params.width = size;
        params.height = size;
        // Set back so the view is laid out again at the new size, as in setLayoutWidth.
        view.setLayoutParams(params);
    }

    public static ImmutableMap.Builder createMapBuilder() {
        return ImmutableMap.builder();
    }

    public static long currentTime() {
        return System.currentTimeMillis();
    }

    /** The id of the user logged in (service 16696, see MessagingUtils2.getLoggedInUser). */
    public static String getCurrentUserId() {
        return MessagingUtils2.getLoggedInUser().id;
    }

    public static String getSessionId() {
        return UUID.randomUUID().toString();
    }

    public static String currentSessionId() {
        return UUID.randomUUID().toString();
    }

    public static String getCurrentSessionId() {
        return UUID.randomUUID().toString();
    }

    public static Object deliverResult(boolean value, Function1 callback) {
        return callback.invoke(value);
    }

    /** Stops the observer from hearing the owner's lifecycle. */
    public static void detachObserver(androidx.lifecycle.LifecycleObserver observer, LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(observer);
    }

    public static void unregister(androidx.lifecycle.LifecycleObserver observer, LifecycleOwner owner) {
        // The same removeObserver call as detachObserver, with the same argument order.
        owner.getLifecycle().removeObserver(observer);
    }

    /** A new list that holds the one item. */
    public static ArrayList singletonList(Object item) {
        // For one argument Java picks listOf(Object) over listOf(Object...), since it applies
        // without varargs, so the result is the one-item ArrayList.
        return listOf(item);
    }

    /** Writes the constant's name (null for none), which the reading side gives to valueOf. */
    public static void writeEnumValue(Parcel parcel, Enum value) {
        // A null constant writes a null string. A constant named RED writes "RED", which valueOf
        // turns back into the constant only while the enum keeps that name.
        parcel.writeString(value == null ? null : value.name());
    }

    // An element of a list, or a field, that is an enum constant (the reading side gives the name
    // to valueOf); the callers' declared types name other classes.
    public static void writeElement(Parcel parcel, Object value) {
        // The value must be an enum constant or null. The cast passes null through to
        // writeEnumValue and throws ClassCastException for anything else; writeValue does the
        // same.
        writeEnumValue(parcel, (Enum) value);
    }

    public static void writeValue(Parcel parcel, Object value) {
        writeEnumValue(parcel, (Enum) value);
    }

    /** The transport code of a cellular network (NetworkCapabilities, as the other codes beside it). */
    public static Integer getCellularType() {
        // The platform constant boxed to an Integer, for comparing with the transport codes of
        // NetworkCapabilities.hasTransport.
        return android.net.NetworkCapabilities.TRANSPORT_CELLULAR;
    }

    /** Closes the innermost trace section that the caller's tracer opened. */
    public static void endSection() {
        // Must pair with a beginSection on the same thread, since sections nest per thread and
        // this closes the latest one.
        android.os.Trace.endSection();
    }

    /* The weight 1 of a flexible item, under the names that more callers use (see defaultFloat). */
    /** The spacing (3) that the fall specs give the ordinals which share one value (see FallSpacingSpecs). */
    public static Float createPlaceholder() {
        return 3f;
    }

    /** The context with the application's theme over it, for what is drawn in the app's colours. */
    public static Context themedContext(Context context) {
        // The wrapper builds its own theme from the base context's theme with the app theme
        // applied on top; the given context is left as it was.
        return new ContextThemeWrapper(context, context.getApplicationInfo().theme);
    }

    /** The context with the default locale in its configuration, for text in the user's language. */
    public static Context getLocalizedContext(Context context) {
        // Copies the configuration first, so the given context's configuration object is not
        // altered.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(Locale.getDefault());
        // A new context whose resources resolve with the copied configuration; the given context
        // keeps its own locale.
        return context.createConfigurationContext(configuration);
    }

    public static DisplayMetrics resolveDisplay(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /** Opens the trace section of a receiver's call site for the intent; the token goes to TraceLogger2's end. */
    public static int startTrace(Intent intent, int siteId) {
        // The token that TraceLogger2.begin returns must be handed to its end to close this
        // section.
        return TraceLogger2.begin(siteId);
    }

    public static int traceReceive(Intent intent, int siteId) {
        // The same call as startTrace, giving a token to close in the same way.
        return TraceLogger2.begin(siteId);
    }

    /** Counts the attempt and opens the section of the thread name lookup that follows it. */
    public static void recordAttempt(TraceSession3 session, AtomicInteger counter) {
        // Opens a section named "getThreadName", counted on the caller's counter like any other
        // beginTrace call.
        beginTrace(session, "getThreadName", counter);
    }

    /*
     * The inbox suppliers' trace: each opens the section of the InboxFolderSource method that the
     * caller is in and returns the method's name, which names the sections of the suppliers it
     * calls. The caller's finally closes the section.
     */
    static String methodTrace(TraceSession3 session, String methodName) {
        // Logs under the fixed class name "InboxFolderSource", so each section from these helpers
        // appears under that class whichever class calls it.
        session.logMethodCall("InboxFolderSource", methodName);
        // Returning the name lets the caller pass it straight on to the suppliers it calls.
        return methodName;
    }

    public static String getItemsTraceName(TraceSession3 session) {
        return methodTrace(session, "getItemsForState");
    }

    public static String populateTraceName(TraceSession3 session) {
        return methodTrace(session, "populateItems");
    }

    public static String onStopTraceName(TraceSession3 session) {
        return methodTrace(session, "onStop");
    }

    public static String onStateChangedTraceName(TraceSession3 session) {
        return methodTrace(session, "onStateChanged");
    }

    public static String clearSelectionTraceName(TraceSession3 session) {
        return methodTrace(session, "clearSelection");
    }

    public static String onPauseTraceName(TraceSession3 session) {
        return methodTrace(session, "onPause");
    }

    public static String onResumeTraceName(TraceSession3 session) {
        return methodTrace(session, "onResume");
    }

    public static String createGetItemsKey(TraceSession3 session) {
        // Some helpers log the same name: createGetItemsKey and getPrefetchName both give
        // "getItems", and onResumeTraceName and createResumeKey both give "onResume". The sections
        // they open carry identical names in the trace.
        return methodTrace(session, "getItems");
    }

    public static String createAttachKey(TraceSession3 session) {
        return methodTrace(session, "attachCallback");
    }

    public static String createResumeKey(TraceSession3 session) {
        return methodTrace(session, "onResume");
    }

    public static String createItemChangedKey(TraceSession3 session) {
        return methodTrace(session, "onItemChanged");
    }

    public static String createPauseKey(TraceSession3 session) {
        return methodTrace(session, "onPause");
    }

    public static String createStopKey(TraceSession3 session) {
        return methodTrace(session, "onStop");
    }

    public static String createDestroyKey(TraceSession3 session) {
        return methodTrace(session, "onDestroy");
    }

    public static String getPrefetchName(TraceSession3 session) {
        return methodTrace(session, "getItems");
    }

    public static String getListenerName(TraceSession3 session) {
        return methodTrace(session, "setAdapterListener");
    }

    public static String getPauseName(TraceSession3 session) {
        return methodTrace(session, "onPause");
    }

    public static String getItemUpdatedName(TraceSession3 session) {
        return methodTrace(session, "onItemUpdated");
    }

    public static String getPrepareName(TraceSession3 session) {
        return methodTrace(session, "prepareInbox");
    }

    public static String getRefreshName(TraceSession3 session) {
        return methodTrace(session, "refreshInbox");
    }

    public static String getClearName(TraceSession3 session) {
        return methodTrace(session, "clearThreads");
    }

    /** A GraphQL call's input value for an id: its decimal text, null for none. */
    public static String toParamValue(Long value) {
        // Unlike toStringValue, a null id stays null instead of becoming "null"; 42 gives "42".
        return value == null ? null : value.toString();
    }

    /** A locator of the app's common services (the analytics logger, the shared preferences, ...). */
    public static ServiceLocator analyticsLoggerLocator() {
        // A new ServiceLocator on each call. sharedPreferencesLocator builds one the same way.
        return new ServiceLocator();
    }

    public static ServiceLocator sharedPreferencesLocator() {
        return new ServiceLocator();
    }

    /** The key of the user whose id (a String) the caller took from a link. */
    public static UserKey wrap(Object id) {
        // The id must be a String or null; anything else throws ClassCastException here.
        return UserKey.fromFbId((String) id);
    }

    public static UserKey userKeyOrNull(String id) {
        // Null passes through as null, so fromFbId is only called with an id.
        return id == null ? null : UserKey.fromFbId(id);
    }

    /*
     * The slots of a hash table's group that are neither empty nor deleted: a control byte has its
     * high bit set for those two, so the group holds a value where the high bit of
     * (word & ~word << 7) is clear. The callers mask with 0x8080808080808080.
     */
    public static long readControl(long word) {
        // Traced per byte: shifting left by 7 moves each byte's low bit under its high bit, so
        // each result byte's high bit is its high bit AND NOT its low bit. For example, 0x80 keeps
        // it, 0x05 loses it (high bit clear) and 0xFF loses it (low bit set). The other shifted
        // bits land below the high bits, where the callers' mask drops them.
        return word & ((~word) << 7);
    }

    /*
     * Gate values that this build can't look up (the id they stood on is lost): each answers "not
     * set", so the caller's default applies, as the server-side config's stand-in does.
     */
    public static Boolean getPageState() {
        // Null is a "not set" Boolean, so a caller must not unbox it directly: if (getPageState())
        // throws NullPointerException.
        return null;
    }

    public static Boolean getOptionalProvider() {
        return null;
    }

    public static Boolean getFeatureOptional() {
        return null;
    }

    public static Boolean defaultSettings() {
        return null;
    }

    public static Boolean current() {
        return null;
    }

    public static com.google.common.base.Optional<Boolean> getOptionalFlag() {
        // Optional.absent() is Guava's shared empty Optional: isPresent() is false, and
        // or(default) gives the caller's default.
        return com.google.common.base.Optional.absent();
    }

    public static com.google.common.base.Optional<Boolean> flagValue() {
        return com.google.common.base.Optional.absent();
    }

    /** The list that a config reads as when its value can't be decoded: the given defaults. */
    public static List fallbackOrEmpty(String first, String second, String third) {
        // Three arguments go to the varargs listOf, so the result is a resizable copy of the three
        // values in order.
        return listOf(first, second, third);
    }

    /** Queues the child registry (a ChildStateRegistry) with its saved state, to restore later. */
    public static void queueRestore(Object registry, Bundle state, AbstractCollection pending) {
        // Pending entries are androidx Pairs of the registry and its Bundle, kept in the order
        // they were queued.
        pending.add(new androidx.core.util.Pair(registry, state));
    }

    public static void putAtIndex(AbstractCollection items, Map itemsByIndex, int index) {
        // The map holds the collection itself, not a copy, under the boxed index; a second call
        // for the same index replaces the first.
        itemsByIndex.put(Integer.valueOf(index), items);
    }

    /** The server-side config that a mode's values are read from; the mode (parameter at index) must be set. */
    public static <T> T resolveModeIndex(AppState2 mode, int index) {
        // The mode is checked first, with its index, so the config is read only after the check
        // has run.
        Preconditions2.checkNotNullParamAt(mode, index);
        // Reads MobileConfigProvider.getConfig(), where the session helpers above call
        // MobileConfigProvider.get().
        return MobileConfigProvider.getConfig();
    }
}
