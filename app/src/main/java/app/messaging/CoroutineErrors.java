/*
 * Small static helpers that compiled Kotlin coroutine, data-class and mobile-config code calls.
 * Most build an exception, a collection, a counter, a box or a reference for the caller to use.
 * Others hash or unbox values, look up lists and maps, or read config values through
 * CoroutineUtils.configValue. The last group opens trace sections and returns the name or key that
 * the caller uses next. No state is shared between calls except the two trace-name constants. Each
 * factory builds a new object on every call, except for the shared empty collections and the
 * config instance.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.google.common.util.concurrent.SettableFuture;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.JobKt;
import kotlin.UninitializedPropertyAccessException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.ranges.IntRange;

// Helpers of compiled coroutine and data-class code: the exceptions that state machines and
// when-expressions throw, counters, collections, boxing and the hashCode steps of data classes.
@SuppressWarnings("unchecked")
public abstract class CoroutineErrors {

    // A state that holds nothing until its owner sets it.
    public static kotlinx.coroutines.flow.MutableStateFlow newState() {
        // The initial value is null, so a collector sees null first. Because a MutableStateFlow
        // drops a value equal to the current one, setting null again emits nothing.
        return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
    }

    // A lateinit property, the session, read before it was set.
    private static UninitializedPropertyAccessException uninitialized() {
        // The exception is built here but thrown by its callers. Its stack trace therefore starts
        // in this method, below the public throwing helper.
        return new UninitializedPropertyAccessException("lateinit property session has not been initialized");
    }

    /**
     * Every error factory below returns a new exception and never throws it, so the caller writes
     * "throw alreadyStarted()". The stack trace is filled in when the exception is built, so its
     * top frames are the factory and then the call site.
     */
    public static IllegalStateException alreadyStarted() {
        return new IllegalStateException("Already started");
    }

    /**
     * Has no message, so a log shows only the exception class and the frames.
     */
    public static IllegalStateException apiError() {
        return new IllegalStateException();
    }

    public static IllegalStateException callToResume() {
        // Uses the text a Kotlin coroutine state machine throws when its resume label matches none
        // of its states. Every factory below with this message builds the same kind of exception.
        return new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }

    public static IllegalStateException callToResumeBeforeInvoke() {
        return new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }

    public static IllegalStateException createEmptyError() {
        return new IllegalStateException();
    }

    public static IllegalStateException createError() {
        return new IllegalStateException();
    }

    public static IllegalStateException createIllegalPayload() {
        return new IllegalStateException();
    }

    public static IllegalStateException createIllegalState() {
        return new IllegalStateException();
    }

    public static IllegalStateException createIllegalStateException() {
        return new IllegalStateException();
    }

    /**
     * Fits a lookup such as first() that finds no element, whether the source was empty or nothing
     * matched.
     */
    public static NoSuchElementException createNoSuchElement() {
        return new NoSuchElementException();
    }

    public static IllegalStateException createStateError() {
        return new IllegalStateException();
    }

    public static IllegalStateException createUnexpected() {
        return new IllegalStateException();
    }

    public static IllegalStateException createUnknownError() {
        return new IllegalStateException();
    }

    /**
     * Fits an exhaustive when-expression whose subject matched no branch at run time, for example
     * an enum constant the when does not list.
     */
    public static NoWhenBranchMatchedException createUnreachable() {
        return new NoWhenBranchMatchedException();
    }

    public static IllegalStateException illegalCoroutineState() {
        return new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }

    public static IllegalStateException illegalResume() {
        return new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }

    public static IllegalStateException illegalResumeState() {
        return new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }

    public static IllegalStateException illegalState() {
        return new IllegalStateException();
    }

    public static IllegalStateException illegalStateError() {
        return new IllegalStateException();
    }

    public static IllegalStateException illegalStateException() {
        return new IllegalStateException();
    }

    public static IllegalStateException illegalStateOfResume() {
        return new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }

    public static IllegalStateException invalidLabel() {
        return new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }

    public static IllegalStateException invalidState() {
        return new IllegalStateException();
    }

    /**
     * Takes no message and does not check the thread itself; the caller decides when to throw it.
     */
    public static IllegalStateException mainThreadError() {
        return new IllegalStateException();
    }

    public static NoWhenBranchMatchedException missingBranch() {
        return new NoWhenBranchMatchedException();
    }

    public static IllegalStateException newFailure() {
        return new IllegalStateException();
    }

    public static IllegalStateException newInternalError() {
        return new IllegalStateException();
    }

    public static IllegalStateException newUnexpectedState() {
        return new IllegalStateException();
    }

    public static IllegalStateException newUnexpectedValue() {
        return new IllegalStateException();
    }

    public static NoWhenBranchMatchedException newUnreachableError() {
        return new NoWhenBranchMatchedException();
    }

    public static NoWhenBranchMatchedException noBranchMatched() {
        return new NoWhenBranchMatchedException();
    }

    public static NoWhenBranchMatchedException noMatch() {
        return new NoWhenBranchMatchedException();
    }

    public static NoWhenBranchMatchedException noMatchingBranch() {
        return new NoWhenBranchMatchedException();
    }

    public static NoSuchElementException noSuchElement() {
        return new NoSuchElementException();
    }

    public static NoWhenBranchMatchedException noWhenBranchMatched() {
        return new NoWhenBranchMatchedException();
    }

    public static IllegalStateException resumeBeforeInvoke() {
        return new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }

    public static IllegalStateException resumeError() {
        return new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }

    public static IllegalStateException resumeBeforeInvokeError() {
        return new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }

    public static IllegalStateException illegalResumeError() {
        return new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }

    // A response outside the 2xx range.
    public static IllegalStateException httpError() {
        // The message is fixed, so the status code and body are not in the exception; a caller
        // that needs them must log them before throwing.
        return new IllegalStateException("HTTP request failed");
    }

    public static UnsupportedOperationException stubException() {
        // Has no message. Callers that need a reason use the String overloads of unsupported
        // below.
        return new UnsupportedOperationException();
    }

    public static IllegalStateException throwUnexpected() {
        return new IllegalStateException();
    }

    public static IllegalStateException throwUnexpectedType() {
        return new IllegalStateException();
    }

    public static NoWhenBranchMatchedException unexpectedBranch() {
        return new NoWhenBranchMatchedException();
    }

    public static IllegalStateException unexpectedError() {
        return new IllegalStateException();
    }

    public static IllegalStateException unexpectedEvent() {
        return new IllegalStateException();
    }

    public static IllegalStateException unexpectedEventType() {
        return new IllegalStateException();
    }

    public static IllegalStateException unexpectedLabel() {
        return new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }

    /**
     * An ordinal outside the mapped range ends up here the same way a missing when branch does.
     */
    public static NoWhenBranchMatchedException unexpectedOrdinal() {
        return new NoWhenBranchMatchedException();
    }

    public static IllegalStateException unexpectedResult() {
        return new IllegalStateException();
    }

    public static IllegalStateException unexpectedResultError() {
        return new IllegalStateException();
    }

    public static IllegalStateException unexpectedResultType() {
        return new IllegalStateException();
    }

    public static IllegalStateException unexpectedResume() {
        return new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }

    public static IllegalStateException unexpectedState() {
        return new IllegalStateException();
    }

    public static IllegalStateException unexpectedStateError() {
        return new IllegalStateException();
    }

    public static IllegalStateException unexpectedType() {
        return new IllegalStateException();
    }

    public static IllegalStateException unexpectedValue() {
        return new IllegalStateException();
    }

    public static NoWhenBranchMatchedException unhandledCase() {
        return new NoWhenBranchMatchedException();
    }

    public static IllegalStateException unknownModeError() {
        return new IllegalStateException();
    }

    public static IllegalStateException unknownResult() {
        return new IllegalStateException();
    }

    public static IllegalStateException unknownSourceError() {
        return new IllegalStateException();
    }

    public static IllegalStateException unknownStateError() {
        return new IllegalStateException();
    }

    public static IllegalStateException unknownTrackType() {
        return new IllegalStateException();
    }

    public static NoWhenBranchMatchedException unmatchedBranch() {
        return new NoWhenBranchMatchedException();
    }

    public static NoWhenBranchMatchedException unreachable() {
        return new NoWhenBranchMatchedException();
    }

    public static NoWhenBranchMatchedException unreachableError() {
        return new NoWhenBranchMatchedException();
    }

    public static NoWhenBranchMatchedException unreachableState() {
        return new NoWhenBranchMatchedException();
    }

    public static NoWhenBranchMatchedException unsupportedCase() {
        return new NoWhenBranchMatchedException();
    }

    /**
     * Each of these four has no message, so the factory's name shows only in the stack trace.
     */
    public static UnsupportedOperationException unsupportedEventError() {
        return new UnsupportedOperationException();
    }

    public static UnsupportedOperationException unsupportedResult() {
        return new UnsupportedOperationException();
    }

    public static UnsupportedOperationException unsupportedState() {
        return new UnsupportedOperationException();
    }

    public static UnsupportedOperationException unsupportedType() {
        return new UnsupportedOperationException();
    }

    // Statements that stand where a lateinit session is read while still unset: they throw.
    public static void reportMissingSession() {
        // Never returns normally. In a void context, code after the call does not run, because the
        // exception from uninitialized() propagates first.
        throw uninitialized();
    }

    public static void throwUninitializedSession() {
        throw uninitialized();
    }

    public static void throwMissingSession() {
        throw uninitialized();
    }

    public static void logMissingSession() {
        throw uninitialized();
    }

    public static void throwMissing() {
        throw uninitialized();
    }

    public static void throwUninitialized() {
        throw uninitialized();
    }

    public static void reportIllegalState() {
        throw uninitialized();
    }

    public static void onUninitialized() {
        throw uninitialized();
    }

    public static void reportUninitialized() {
        throw uninitialized();
    }

    public static void throwSessionMissing() {
        throw uninitialized();
    }

    public static void throwNoSession() {
        throw uninitialized();
    }

    public static void failUninitialized() {
        throw uninitialized();
    }

    public static void fail() {
        // Despite the generic name, it throws the same UninitializedPropertyAccessException about
        // the session as the methods above.
        throw uninitialized();
    }

    // Thrown where it stands, and typed so that "throw throwIllegalState()" reads too.
    public static IllegalStateException throwIllegalState() {
        // The exception thrown is an UninitializedPropertyAccessException about the session, not
        // the declared IllegalStateException. The return type only lets the call sit after
        // "throw".
        throw uninitialized();
    }

    public static UnsupportedOperationException unsupported() {
        return new UnsupportedOperationException();
    }

    /**
     * The message is passed through unchanged; a null message is allowed and getMessage then
     * returns null.
     */
    public static UnsupportedOperationException unsupported(String message) {
        return new UnsupportedOperationException(message);
    }

    public static UnsupportedOperationException unsupportedOperation(String message) {
        return new UnsupportedOperationException(message);
    }

    public static IllegalStateException createException(String message) {
        return new IllegalStateException(message);
    }

    /**
     * Typed IllegalArgumentException, for a bad argument rather than a bad state.
     */
    public static IllegalArgumentException createIllegalArgument(String message) {
        return new IllegalArgumentException(message);
    }

    public static IllegalStateException newIllegalStateException() {
        return new IllegalStateException();
    }

    public static IllegalStateException newIllegalStateException(String message) {
        return new IllegalStateException(message);
    }

    public static RuntimeException newRuntimeException(String message, Throwable cause) {
        // The message is the given text followed by the cause's toString. For example, "load: "
        // with an IOException reading "x" gives "load: java.io.IOException: x", and a null cause
        // appends "null".
        return new RuntimeException(message + cause, cause);
    }

    // Counters start at 0.
    public static AtomicInteger newCounter() {
        // A new counter each call, so two call sites never share a count.
        return new AtomicInteger();
    }

    public static AtomicInteger createCounter() {
        return new AtomicInteger();
    }

    public static AtomicInteger newCallCounter() {
        return new AtomicInteger();
    }

    public static AtomicInteger newAtomicInteger() {
        return new AtomicInteger();
    }

    public static AtomicInteger newAtomicCounter() {
        return new AtomicInteger();
    }

    public static AtomicInteger newTraceDepth() {
        return new AtomicInteger();
    }

    public static AtomicInteger incrementCounter() {
        // Builds a new counter at 0. Nothing is incremented here; the caller increments the
        // returned counter.
        return new AtomicInteger();
    }

    public static AtomicInteger getInstanceCounter() {
        return new AtomicInteger();
    }

    /**
     * The flag starts at the value given. compareAndSet(false, true) on it lets only one caller
     * win.
     */
    public static AtomicBoolean newAtomicBoolean(boolean value) {
        return new AtomicBoolean(value);
    }

    public static AtomicBoolean newAtomicFlag(boolean value) {
        return new AtomicBoolean(value);
    }

    public static AtomicBoolean createAtomicBoolean(boolean value) {
        return new AtomicBoolean(value);
    }

    public static LinkedHashMap newLinkedHashMap() {
        // Iterates in insertion order. Putting an existing key again keeps that key's first
        // position.
        return new LinkedHashMap();
    }

    public static LinkedHashMap newLinkedHashMap(int capacity) {
        // The capacity sets only the initial table size, not a limit. A negative capacity makes
        // the constructor throw IllegalArgumentException.
        return new LinkedHashMap(capacity);
    }

    public static LinkedHashMap newMap() {
        return new LinkedHashMap();
    }

    public static LinkedHashMap newMap(int capacity) {
        return new LinkedHashMap(capacity);
    }

    public static LinkedHashMap newLinkedMap() {
        return new LinkedHashMap();
    }

    public static LinkedHashMap createLinkedMap() {
        return new LinkedHashMap();
    }

    public static LinkedHashMap createEmptyMap() {
        return new LinkedHashMap();
    }

    public static LinkedHashMap newMutableMap() {
        return new LinkedHashMap();
    }

    public static LinkedHashMap mutableMapOf() {
        return new LinkedHashMap();
    }

    public static LinkedHashMap newMapWithCapacity(int capacity) {
        return new LinkedHashMap(capacity);
    }

    public static LinkedHashMap newHashMapSized(int capacity) {
        return new LinkedHashMap(capacity);
    }

    public static HashMap newHashMap() {
        // Unlike the LinkedHashMap factories above, iteration order here is not insertion order.
        return new HashMap();
    }

    public static HashMap newHashMap(int capacity) {
        return new HashMap(capacity);
    }

    public static HashMap createHashMap(int capacity) {
        return new HashMap(capacity);
    }

    public static ConcurrentHashMap newConcurrentMap() {
        // Rejects null keys and null values with NullPointerException, unlike HashMap. Reads and
        // writes from several threads need no outside lock.
        return new ConcurrentHashMap();
    }

    public static ConcurrentHashMap newConcurrentHashMap() {
        return new ConcurrentHashMap();
    }

    public static ConcurrentHashMap createConcurrentMap() {
        return new ConcurrentHashMap();
    }

    public static LinkedHashSet newLinkedHashSet() {
        // Adding an element already present leaves the set and its order as they were.
        return new LinkedHashSet();
    }

    public static LinkedHashSet createSet() {
        return new LinkedHashSet();
    }

    public static LinkedHashSet newSet() {
        return new LinkedHashSet();
    }

    /**
     * Unordered, and holds at most one null.
     */
    public static HashSet newHashSet() {
        return new HashSet();
    }

    public static ArrayList newArrayList() {
        // Every list factory here returns a new empty ArrayList, so callers never share one list.
        return new ArrayList();
    }

    public static ArrayList newList() {
        return new ArrayList();
    }

    public static ArrayList newMutableList() {
        return new ArrayList();
    }

    public static ArrayList newCollection() {
        return new ArrayList();
    }

    public static ArrayList newMutable() {
        return new ArrayList();
    }

    public static LinkedHashSet newListenerList() {
        // Because this is a set, registering the same listener twice keeps one entry. It is not
        // thread-safe.
        return new LinkedHashSet();
    }

    public static Map emptyMap() {
        // The map is immutable and shared by all callers. A put on it throws
        // UnsupportedOperationException.
        return Collections.emptyMap();
    }

    public static Set emptySet() {
        return Collections.emptySet();
    }

    public static Object[] emptyArray() {
        // Builds a new zero-length array each call. noArgs below does the same.
        return new Object[0];
    }

    public static SettableFuture newSettableFuture() {
        // The future starts incomplete. Only the first set or setException call completes it, and
        // later calls return false.
        return SettableFuture.create();
    }

    public static SettableFuture createSettableFuture() {
        return SettableFuture.create();
    }

    public static SettableFuture createFuture() {
        return SettableFuture.create();
    }

    public static WeakReference newWeakReference(Object referent) {
        // The reference does not keep the object alive. Once nothing else holds it strongly, get()
        // may return null.
        return new WeakReference(referent);
    }

    public static WeakReference createWeakRef(Object referent) {
        return new WeakReference(referent);
    }

    public static WeakReference createWeakReference(Object referent) {
        return new WeakReference(referent);
    }

    public static WeakReference weakReference(Object referent) {
        return new WeakReference(referent);
    }

    public static WeakReference weakRef(Object referent) {
        return new WeakReference(referent);
    }

    public static WeakReference getWeakRef(Object referent) {
        return new WeakReference(referent);
    }

    // The hashCode steps of data classes: a null field hashes to 0.
    public static int hashOf(Object value) {
        // A null value hashes to 0, and any other value uses its own hashCode. Every
        // single-argument hash method down to hashEnum works the same way.
        return value != null ? value.hashCode() : 0;
    }

    public static int nullSafeHash(Object value) {
        return value != null ? value.hashCode() : 0;
    }

    public static int nullSafeStringHash(Object value) {
        return value != null ? value.hashCode() : 0;
    }

    public static int startStringHash(Object value) {
        return value != null ? value.hashCode() : 0;
    }

    public static int startHash(Object value) {
        return value != null ? value.hashCode() : 0;
    }

    public static int hashCodeOf(Object value) {
        return value != null ? value.hashCode() : 0;
    }

    public static int hashStringOrZero(Object value) {
        return value != null ? value.hashCode() : 0;
    }

    public static int hashNullableString(Object value) {
        return value != null ? value.hashCode() : 0;
    }

    public static int hashNullable(Object value) {
        return value != null ? value.hashCode() : 0;
    }

    public static int nullableHashCode(Object value) {
        return value != null ? value.hashCode() : 0;
    }

    public static int hashCodeOrZero(Object value) {
        return value != null ? value.hashCode() : 0;
    }

    public static int objectHash(Object value) {
        return value != null ? value.hashCode() : 0;
    }

    public static int hash(Object value) {
        return value != null ? value.hashCode() : 0;
    }

    public static int hashCode(Object value) {
        return value != null ? value.hashCode() : 0;
    }

    public static int hashString(Object value) {
        return value != null ? value.hashCode() : 0;
    }

    public static int stringHash(Object value) {
        return value != null ? value.hashCode() : 0;
    }

    public static int stringHashPart(Object value) {
        return value != null ? value.hashCode() : 0;
    }

    public static int hashPart(Object value) {
        return value != null ? value.hashCode() : 0;
    }

    public static int hashEnum(Object value) {
        // Enum hashCode is identity-based, so the result can differ between runs of the process.
        return value != null ? value.hashCode() : 0;
    }

    // hash * 31 + the field's hash.
    public static int combineHash(Object value, int hash) {
        // The previous hash is multiplied by 31 and the field's hash added, wrapping on int
        // overflow as hashCode allows. For example, hash 7 and value "a" (hash 97) give 7*31+97 =
        // 314, and a null value gives 217.
        return hash * 31 + (value != null ? value.hashCode() : 0);
    }

    public static int finishHash(Object value, int hash) {
        return hash * 31 + (value != null ? value.hashCode() : 0);
    }

    public static int hashWith(Object value, int hash) {
        return hash * 31 + (value != null ? value.hashCode() : 0);
    }

    public static int combineNullSafeHash(Object value, int hash) {
        return hash * 31 + (value != null ? value.hashCode() : 0);
    }

    public static int combineWithSeed(Object value, int hash) {
        return hash * 31 + (value != null ? value.hashCode() : 0);
    }

    public static int nullSafeHashWithSeed(Object value, int hash) {
        return hash * 31 + (value != null ? value.hashCode() : 0);
    }

    public static int combineEnumHash(Object value, int hash) {
        return hash * 31 + (value != null ? value.hashCode() : 0);
    }

    public static int hashListWithSeed(Object value, int hash) {
        // For a list value, List.hashCode depends on every element, so two lists with equal
        // elements in the same order add the same amount.
        return hash * 31 + (value != null ? value.hashCode() : 0);
    }

    public static Integer boxInt(int value) {
        // Integer.valueOf returns cached boxes for -128 to 127, so two boxes of such a value are
        // the same object. Compare boxes with equals, not ==.
        return Integer.valueOf(value);
    }

    public static Integer boxIndex(int value) {
        return Integer.valueOf(value);
    }

    public static Integer boxHash(int value) {
        return Integer.valueOf(value);
    }

    public static Long boxLong(long value) {
        // Long.valueOf also caches -128 to 127; other values get a new box.
        return Long.valueOf(value);
    }

    public static Long toBoxedLong(long value) {
        return Long.valueOf(value);
    }

    // Unboxing of a Number-typed value.
    public static float toFloat(Object value) {
        // A null value throws NullPointerException and a non-Number throws ClassCastException. A
        // Long with more than 24 significant bits loses precision as a float.
        return ((Number) value).floatValue();
    }

    public static float asFloat(Object value) {
        return ((Number) value).floatValue();
    }

    public static float unboxFloat(Object value) {
        return ((Number) value).floatValue();
    }

    public static float toFloatValue(Object value) {
        return ((Number) value).floatValue();
    }

    public static float toFloatArg(Object value) {
        return ((Number) value).floatValue();
    }

    public static double toDouble(Object value) {
        // A Float widens exactly; a Long above 2^53 may round.
        return ((Number) value).doubleValue();
    }

    public static double asDouble(Object value) {
        return ((Number) value).doubleValue();
    }

    public static double unboxDouble(Object value) {
        return ((Number) value).doubleValue();
    }

    public static long unboxLong(Object value) {
        // A Double is truncated toward zero, so 2.9 gives 2.
        return ((Number) value).longValue();
    }

    public static int asInt(Object value) {
        return ((Number) value).intValue();
    }

    // A long that does not fit an int is clamped to the int range.
    public static int clampToInt(long value) {
        // The value is clamped instead of wrapped. For example, 3000000000L gives 2147483647,
        // -3000000000L gives -2147483648, and -5L stays -5.
        return value > Integer.MAX_VALUE ? Integer.MAX_VALUE : value < Integer.MIN_VALUE ? Integer.MIN_VALUE : (int) value;
    }

    public static <T> T firstOf(List list) {
        // An empty list throws IndexOutOfBoundsException from List.get(0).
        return (T) list.get(0);
    }

    public static <T> T firstOrNull(List list) {
        // A null result means either an empty list or a null first element; the caller cannot tell
        // which.
        return list.isEmpty() ? null : (T) list.get(0);
    }

    public static <T> T listElementAt(List list, int index) {
        // An index outside 0 to size-1 throws IndexOutOfBoundsException. The cast to T is
        // unchecked, so a wrong type fails later at the caller.
        return (T) list.get(index);
    }

    public static <T> T elementAt(List list, int index) {
        return (T) list.get(index);
    }

    public static <T> T listItemAt(List list, int index) {
        return (T) list.get(index);
    }

    public static <T> T getOrNull(List list, int index) {
        // Out-of-range indexes give null instead of throwing. With size 3, both -1 and 3 give
        // null, and 2 gives the last element.
        return index >= 0 && index < list.size() ? (T) list.get(index) : null;
    }

    public static int size(Collection collection) {
        // For a concurrent collection the count may already be stale when the caller uses it.
        return collection.size();
    }

    public static int sizeOf(Collection collection) {
        return collection.size();
    }

    public static int lastIndex(List list) {
        // An empty list gives -1, so a loop from 0 to lastIndex runs no times.
        return list.size() - 1;
    }

    public static int getLastIndex(List list) {
        return list.size() - 1;
    }

    public static <T> T nextItem(Iterator iterator) {
        // An exhausted iterator throws NoSuchElementException, so callers check hasNext first.
        return (T) iterator.next();
    }

    public static int nextInt(Iterator iterator) {
        // The element must be a Number; a Long is narrowed by intValue.
        return ((Number) iterator.next()).intValue();
    }

    // Map lookups whose values are numbers.
    public static Number mapGet(Object key, Map map) {
        // An absent key, or a key mapped to null, gives null. A value that is not a Number throws
        // ClassCastException. The key comes before the map in the argument order.
        return (Number) map.get(key);
    }

    public static Number lookupNumber(Object key, Map map) {
        return (Number) map.get(key);
    }

    public static Number lookupLong(Object key, Map map) {
        return (Number) map.get(key);
    }

    public static Number getNumber(Object key, Map map) {
        return (Number) map.get(key);
    }

    public static Number getFromMap(Object key, Map map) {
        return (Number) map.get(key);
    }

    public static Number getLongFromMap(Object key, Map map) {
        return (Number) map.get(key);
    }

    public static Number lookup(Object key, Map map) {
        return (Number) map.get(key);
    }

    public static void putAll(Map target, Map source) {
        // Source entries replace target entries with the same key, and the target is changed in
        // place.
        target.putAll(source);
    }

    // The toString of a data class with one field: prefix, value, closing parenthesis.
    public static String concat(String prefix, Object value) {
        // The prefix carries the class name and the opening parenthesis. For example, "Item(id="
        // with 5 gives "Item(id=5)", and a null value gives "Item(id=null)".
        return prefix + value + ')';
    }

    public static String concatWith(String prefix, Object value) {
        return prefix + value + ')';
    }

    public static String concatWithParen(String prefix, Object value) {
        return prefix + value + ')';
    }

    public static String concatStringString(String prefix, Object value) {
        return prefix + value + ')';
    }

    public static String describeError(String prefix, Object value) {
        return prefix + value + ')';
    }

    public static String concatInt(String prefix, int value) {
        // The int overload avoids boxing; "Count(n=" with 3 gives "Count(n=3)".
        return prefix + value + ')';
    }

    public static String asString(Object value) {
        // A null value becomes the text "null", unlike toUriString below, which keeps null.
        return String.valueOf(value);
    }

    public static String stringOf(Object value) {
        return String.valueOf(value);
    }

    public static String intToString(int value) {
        return String.valueOf(value);
    }

    public static String toStringValue(Object value) {
        return String.valueOf(value);
    }

    public static long currentTimeMillis() {
        // Wall-clock time, which can jump when the device clock is changed. elapsedTime below does
        // not jump.
        return System.currentTimeMillis();
    }

    public static int toEpochSeconds(long millis) {
        // Integer division truncates toward zero, so 1999 ms gives 1 and -1500 ms gives -1.
        return (int) (millis / 1000);
    }

    public static long millisToSeconds(long millis) {
        // Same truncation, kept as a long; 1999 gives 1.
        return millis / 1000;
    }

    public static Object requireNonNull(Object value) {
        // Throws NullPointerException with no message on null, and otherwise returns the same
        // value so the call can be chained.
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static Object requireNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static <T> T nextPair(Iterator iterator) {
        // An unchecked cast of the next element. A wrong element type fails later at the caller,
        // not here.
        return (T) iterator.next();
    }

    public static <T> T nextThreadKey(Iterator iterator) {
        return (T) iterator.next();
    }

    public static int nextIndex(Iterator iterator) {
        return ((Number) iterator.next()).intValue();
    }

    public static <T> T getGroup(List list, int index) {
        // Any index outside the list throws IndexOutOfBoundsException, as in listElementAt.
        return (T) list.get(index);
    }

    public static LinkedHashSet toSet(List list) {
        // Keeps first-occurrence order and drops repeats; [b, a, b] gives [b, a].
        return new LinkedHashSet(list);
    }

    // A thread-safe set that keeps insertion order.
    public static CopyOnWriteArraySet newSynchronizedSet() {
        // Each write copies the backing array. Iteration sees a snapshot and never throws
        // ConcurrentModificationException, so it fits lists of listeners that change rarely.
        return new CopyOnWriteArraySet();
    }

    public static void putLong(String key, Map map, long value) {
        // The long is boxed with Long.valueOf and replaces any earlier value for the key.
        map.put(key, Long.valueOf(value));
    }

    public static void putInMap(Object key, Map map, long value) {
        map.put(key, Long.valueOf(value));
    }

    public static Integer toNumber(int value) {
        // Same as boxInt: small values share cached boxes.
        return Integer.valueOf(value);
    }

    public static void requireNonNullAt(Object value, int index) {
        if (value == null) {
            // The message names the parameter position. For example, index 2 gives "Parameter
            // specified as non-null is null: parameter #2".
            throw new NullPointerException("Parameter specified as non-null is null: parameter #" + index);
        }
    }

    // A malformed text throws the parser's JSONException unchanged.
    public static JSONObject parseJson(String text) {
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            // The declared RuntimeException return lets the line compile as a throw. sneakyThrow
            // actually rethrows the checked JSONException itself, not wrapped.
            throw CoroutineErrors.<RuntimeException>sneakyThrow(e);
        }
    }

    public static String toJsonString(JSONObject json) {
        // JSONObject.toString gives compact JSON with no added whitespace.
        return json.toString();
    }

    public static String toJsonString(JSONArray json) {
        return json.toString();
    }

    public static String arrayToString(JSONArray json) {
        return json.toString();
    }

    public static String uriToString(Uri uri) {
        // Gives the full encoded URI text, while pathOf gives only the decoded path.
        return uri.toString();
    }

    public static String pathOf(Uri uri) {
        // An opaque URI, such as a tel: one, has no path, and getPath returns null for it.
        return uri.getPath();
    }

    // Whether the list cannot scroll further up, or further down.
    public static boolean isAtTop(RecyclerView view) {
        // Direction -1 checks scrolling up. A list too short to scroll counts as both at the top
        // and at the end.
        return !view.canScrollVertically(-1);
    }

    public static boolean isAtEnd(RecyclerView view) {
        return !view.canScrollVertically(1);
    }

    // Number lookups where the key may be absent.
    public static Number toNumber(Object key, Map map) {
        // Same lookup as mapGet, with the key first. A missing key gives null, so unboxing the
        // result needs a null check.
        return (Number) map.get(key);
    }

    public static IllegalStateException callToResumeError() {
        // Same message and type as callToResume.
        return new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }

    // The compiled invoke() of a suspend lambda: a fresh copy of the lambda made by its
    // create(value, completion), which the caller then runs. The lambda is a kotlin
    // BaseContinuationImpl; the arguments come as (completion, value, lambda).
    public static Continuation createContinuation(Object completion, Object value, Object lambda) {
        // The cast fails with ClassCastException if the lambda is not a BaseContinuationImpl. The
        // original lambda is not run or changed; the new copy carries value and completion.
        return ((BaseContinuationImpl) lambda).create(value, (Continuation) completion);
    }

    public static Continuation create(Object completion, Object value, Object lambda) {
        // Only forwards, keeping the (completion, value, lambda) argument order.
        return createContinuation(completion, value, lambda);
    }

    public static Object getMobileConfig(FbUserSession session) {
        // The session is not read; every call returns the same MobileConfigProvider.instance,
        // whatever session is passed.
        return MobileConfigProvider.instance;
    }

    public static Object getConfig(FbUserSession session) {
        return MobileConfigProvider.instance;
    }

    public static ThreadKey getThreadKey(ThreadSummary summary) {
        // A field read, so a null summary throws NullPointerException.
        return summary.threadKey;
    }

    public static ThreadKey threadKeyOf(ThreadSummary summary) {
        return summary.threadKey;
    }

    public static boolean isEmptyRange(IntRange range) {
        // An IntRange is empty when its first value is greater than its last; 5..4 is empty and
        // 4..4 holds one value.
        return range.isEmpty();
    }

    public static long elapsedTime() {
        // Milliseconds since boot, counting deep sleep and never going back, so it fits measuring
        // intervals.
        return SystemClock.elapsedRealtime();
    }

    public static Object[] noArgs() {
        // A new empty argument array each call.
        return new Object[0];
    }

    public static Intent newIntent(Context context, Class<?> target) {
        // An explicit intent whose component is the target class in the context's package.
        return new Intent(context, target);
    }

    public static Object resolve(LazyValue4 lazy) {
        return lazy.getValue();
    }

    public static void requireValue(Object value) {
        // Throws NullPointerException with no message. Unlike requireNonNull above, it returns
        // nothing.
        java.util.Objects.requireNonNull(value);
    }

    // The number of distinct elements.
    public static int countOf(List list) {
        // Counts distinct elements by equals and hashCode; [a, b, a] gives 2, and any number of
        // nulls counts as one.
        return new HashSet(list).size();
    }

    public static <T> T castForInvoke(Object completion, Object value, Object lambda) {
        // The same new continuation as createContinuation, cast to the type the caller expects
        // without a check.
        return (T) createContinuation(completion, value, lambda);
    }

    // The entries list of an enum, from its values array.
    public static EnumEntries enumEntries(Enum[] values) {
        // The entries follow the order of the values array, which is the enum's declaration order.
        return EnumEntriesKt.enumEntries(values);
    }

    // Mobile config reads: the config object's getBoolean/getLong for the parameter key.
    public static boolean isEnabled(Object config, long key) {
        // The configValue result is cast to Boolean and unboxed. A null result throws
        // NullPointerException and a non-Boolean throws ClassCastException. Every boolean reader
        // down to isEnabledConfig does the same with "getBoolean".
        return (Boolean) CoroutineUtils.configValue(config, "getBoolean", key);
    }

    public static boolean getBoolean(Object config, long key) {
        return (Boolean) CoroutineUtils.configValue(config, "getBoolean", key);
    }

    public static boolean isFlagEnabled(Object config, long key) {
        return (Boolean) CoroutineUtils.configValue(config, "getBoolean", key);
    }

    public static boolean isGateEnabled(Object config, long key) {
        return (Boolean) CoroutineUtils.configValue(config, "getBoolean", key);
    }

    public static boolean getBooleanConfig(Object config, long key) {
        return (Boolean) CoroutineUtils.configValue(config, "getBoolean", key);
    }

    public static boolean getMobileConfigBoolean(Object config, long key) {
        return (Boolean) CoroutineUtils.configValue(config, "getBoolean", key);
    }

    public static boolean getConfigBoolean(Object config, long key) {
        return (Boolean) CoroutineUtils.configValue(config, "getBoolean", key);
    }

    public static boolean readBoolean(Object config, long key) {
        return (Boolean) CoroutineUtils.configValue(config, "getBoolean", key);
    }

    public static boolean getBool(Object config, long key) {
        return (Boolean) CoroutineUtils.configValue(config, "getBoolean", key);
    }

    public static boolean isGateOn(Object config, long key) {
        return (Boolean) CoroutineUtils.configValue(config, "getBoolean", key);
    }

    public static boolean getBooleanParam(Object config, long key) {
        return (Boolean) CoroutineUtils.configValue(config, "getBoolean", key);
    }

    public static boolean getMobileConfigBool(Object config, long key) {
        return (Boolean) CoroutineUtils.configValue(config, "getBoolean", key);
    }

    public static boolean isFlagSet(Object config, long key) {
        return (Boolean) CoroutineUtils.configValue(config, "getBoolean", key);
    }

    public static boolean isFeatureEnabled(Object config, long key) {
        return (Boolean) CoroutineUtils.configValue(config, "getBoolean", key);
    }

    public static boolean isGatekeeperOn(Object config, long key) {
        return (Boolean) CoroutineUtils.configValue(config, "getBoolean", key);
    }

    public static boolean isExperimentEnabled(Object config, long key) {
        return (Boolean) CoroutineUtils.configValue(config, "getBoolean", key);
    }

    public static boolean isGated(Object config, long key) {
        return (Boolean) CoroutineUtils.configValue(config, "getBoolean", key);
    }

    public static boolean readFlag(Object config, long key) {
        return (Boolean) CoroutineUtils.configValue(config, "getBoolean", key);
    }

    public static boolean isEnabledConfig(Object config, long key) {
        return (Boolean) CoroutineUtils.configValue(config, "getBoolean", key);
    }

    public static long getLongFlag(Object config, long key) {
        // The long readers pass "getLong" and unbox through Number, so any Number result is
        // accepted.
        return ((Number) CoroutineUtils.configValue(config, "getLong", key)).longValue();
    }

    public static long getLongConfig(Object config, long key) {
        return ((Number) CoroutineUtils.configValue(config, "getLong", key)).longValue();
    }

    public static long getLong(Object config, long key) {
        return ((Number) CoroutineUtils.configValue(config, "getLong", key)).longValue();
    }

    public static long readLong(Object config, long key) {
        return ((Number) CoroutineUtils.configValue(config, "getLong", key)).longValue();
    }

    public static long getMobileConfigLong(Object config, long key) {
        return ((Number) CoroutineUtils.configValue(config, "getLong", key)).longValue();
    }

    public static long getConfigLong(Object config, long key) {
        return ((Number) CoroutineUtils.configValue(config, "getLong", key)).longValue();
    }

    public static int getIntConfig(Object config, long key) {
        // These int readers also read through "getLong"; intValue keeps the low 32 bits, so a
        // value above Integer.MAX_VALUE wraps instead of clamping.
        return ((Number) CoroutineUtils.configValue(config, "getLong", key)).intValue();
    }

    public static int readConfigInt(Object config, long key) {
        return ((Number) CoroutineUtils.configValue(config, "getLong", key)).intValue();
    }

    public static int getMobileConfigInt(Object config, long key) {
        return ((Number) CoroutineUtils.configValue(config, "getLong", key)).intValue();
    }

    public static int readIntConfig(Object config, long key) {
        return ((Number) CoroutineUtils.configValue(config, "getLong", key)).intValue();
    }

    // A new job with no parent, to be completed or cancelled by its owner.
    @SuppressWarnings("unchecked")
    public static <T> T createJob() {
        // Because the parent is null, cancelling any other job does not cancel this one. The
        // unchecked cast gives the caller whatever Job type it names.
        return (T) JobKt.Job(null);
    }

    // The activity's support fragment manager.
    @SuppressWarnings("unchecked")
    public static <T> T getFragmentManager(FragmentActivity activity) {
        // The manager belongs to the activity. Fragment transactions on it after the activity
        // saves its state throw IllegalStateException unless committed with state loss allowed.
        return (T) activity.getSupportFragmentManager();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of type erasure the cast to T does nothing at run time, so a checked exception
        // leaves undeclared and unwrapped. The RuntimeException return type exists only so callers
        // can write "throw".
        throw (T) thrown;
    }

    // A lazy service handle taken with no id (see ResultWrapper's keyless handles): on no id yet.
    public static ServiceLocator7 getContextUtil() {
        // A new handle on every call; nothing is cached here.
        return new ServiceLocator7(0, null);
    }

    // Calls of the thread-list plugins' trace code whose arguments were stripped from the tree;
    // nothing is left for them to do.
    public static void verifyState() {
    }

    /**
     * Like verifyState above, this and the empty methods below it change no state, and calling
     * them in any order has no effect.
     */
    public static void noteUnsupported() {
    }

    public static void resetTrace() {
    }

    public static void beginEnabledFlagsQuery() {
    }

    public static void prepareDiffFlags() {
    }

    public static void prepareFlags() {
    }

    public static void traceSelectionFlags() {
    }

    public static void clearTraceState() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T getPreferences(Provider4 provider) {
        // The unchecked cast leaves any type mismatch to show up where the caller uses the result.
        return (T) provider.get();
    }

    public static <T> T findTreeNode(Object tree, Class cls, int key, int typeTag) {
        // Forwards all four arguments to CoroutineUtils.childTree in the same order. getTreeModel
        // below is identical.
        return CoroutineUtils.childTree(tree, cls, key, typeTag);
    }

    public static <T> T getTreeModel(Object tree, Class cls, int key, int typeTag) {
        return CoroutineUtils.childTree(tree, cls, key, typeTag);
    }

    public static int getRowCount(MailboxValue rows) {
        // Reads the count of the value's result set; a null resultSet throws NullPointerException.
        return rows.resultSet.getCount();
    }

    public static int rowCount(MailboxValue rows) {
        return rows.resultSet.getCount();
    }

    public static int getCount(MailboxValue rows) {
        return rows.resultSet.getCount();
    }

    public static float fraction(Object value) {
        // Same unboxing as toFloat: null throws NullPointerException.
        return ((Number) value).floatValue();
    }

    public static String toUriString(Object uri) {
        // Keeps null as null, where asString would give the text "null".
        return uri == null ? null : uri.toString();
    }

    @SuppressWarnings("unchecked")
    public static <T> T checkedValue(Object value) {
        // Nothing is checked here. A wrong type surfaces as ClassCastException at the caller's
        // first typed use.
        return (T) value;
    }

    // An empty map with room for the pairs of list, which the caller then puts in.
    public static java.util.LinkedHashMap newLinkedHashMapFrom(java.util.List list) {
        // The size is list.size()*4/3+1, so the entries fit under the default 0.75 load factor
        // without a resize; the floor is 16. For example, 30 items give max(16, 41) = 41, and 6
        // items give max(16, 9) = 16.
        return new java.util.LinkedHashMap(Math.max(16, list.size() * 4 / 3 + 1));
    }

    public static <T> T getElement(List list, int index) {
        // Same unchecked lookup as listElementAt.
        return (T) list.get(index);
    }

    // A timestamp in seconds, as milliseconds.
    public static long toMillis(long seconds) {
        // TimeUnit conversion clamps to Long.MAX_VALUE or Long.MIN_VALUE on overflow instead of
        // wrapping; 90 seconds gives 90000.
        return java.util.concurrent.TimeUnit.SECONDS.toMillis(seconds);
    }

    // A weak reference to an in-flight future: it is shared while something still holds it.
    public static WeakReference wrapInFuture(com.google.common.util.concurrent.ListenableFuture future) {
        // Only the reference is returned. The future is not listened to, cancelled or completed
        // here.
        return new WeakReference(future);
    }

    // The handle that a mailbox feature's tasks of the given kind run through.
    public static MailboxApiHandle acquireApi(com.facebook.msys.mca.MailboxFeature feature, int kind) {
        // Reads the feature's handle provider field on every call. A null feature or provider
        // throws NullPointerException.
        return feature.mMailboxApiHandleMetaProvider.getApiHandle(kind);
    }

    // The shared preferences a lazy provider holds.
    public static com.facebook.prefs.shared.FbSharedPreferences getPrefs(LazyProvider2 provider) {
        // The cast fails with ClassCastException if the provider holds anything else.
        return (com.facebook.prefs.shared.FbSharedPreferences) provider.get();
    }

    public static int getInt(FbSharedPreferences prefs, PrefKey key) {
        // A key with no stored value reads as 0, so 0 cannot be told apart from a missing value.
        return prefs.getInt(key, 0);
    }

    // Whether key names the thread list (MSYS_THREAD_LIST), as CoroutineUtils.isThreadListState.
    public static boolean isThreadListKey(String key) {
        // Only forwards; the matching rule is in CoroutineUtils.isThreadListState.
        return CoroutineUtils.isThreadListState(key);
    }

    /*
     * The inbox suppliers' trace (see ProviderFactory's trace names): the gate of the thread list
     * plugin opens the plugin's section and returns the key that its override is looked up by;
     * each other call opens the section of the InboxFolderSource method that the caller is in and
     * returns the method's name, which names the delegate's section. The caller's finally closes
     * the section.
     */
    private static final String THREAD_LIST_PLUGIN =
            "com.facebook.messaging.msys.threadlist.plugins.core.itemsupplier.ThreadListItemSupplierImplementation";
    /**
     * The section name lacks the package prefix of THREAD_LIST_PLUGIN, so the traced section and
     * the returned lookup key are different strings.
     */
    private static final String THREAD_LIST_SECTION =
            "messaging.msys.threadlist.core.itemsupplier.ThreadListItemSupplierImplementation";

    static String threadListGate(TraceSession3 session) {
        // The section is opened before the key is returned, so the caller must close it even if
        // the lookup that uses the key throws.
        session.beginSection(THREAD_LIST_SECTION);
        return THREAD_LIST_PLUGIN;
    }

    public static String enabledTraceName(TraceLogger3 session) {
        // The gate's six TraceLogger3 wrappers differ only in name and all forward to
        // threadListGate.
        return threadListGate(session);
    }

    public static String nameForCheck(TraceLogger3 session) {
        return threadListGate(session);
    }

    public static String threadListGateName(TraceLogger3 session) {
        return threadListGate(session);
    }

    public static String coreTraceName(TraceLogger3 session) {
        return threadListGate(session);
    }

    public static String threadListTraceName(TraceLogger3 session) {
        return threadListGate(session);
    }

    public static String beginCoreSpan(TraceLogger3 session) {
        return threadListGate(session);
    }

    public static String pluginTraceKey(SectionTracer tracer) {
        // Same section and key as threadListGate, but through a SectionTracer instead of a trace
        // session.
        tracer.beginSection(THREAD_LIST_SECTION);
        return THREAD_LIST_PLUGIN;
    }

    public static String startTraceName(TraceLogger3 session) {
        // ProviderFactory.methodTrace takes the session and the method name "onStart", and its
        // result is returned as the delegate section's name.
        return ProviderFactory.methodTrace(session, "onStart");
    }

    public static String nameForStart(TraceLogger3 session) {
        return ProviderFactory.methodTrace(session, "onStart");
    }

    public static String resumeTraceName(TraceLogger3 session) {
        // The only start-phase wrapper that goes through ProviderFactory.onResumeTraceName instead
        // of methodTrace.
        return ProviderFactory.onResumeTraceName(session);
    }

    public static String dispatchStartTraceName(TraceLogger3 session) {
        return ProviderFactory.methodTrace(session, "dispatchStart");
    }

    public static String startTraceKey(SectionTracer tracer) {
        // Opens the onStart section on the tracer and returns the bare method name, without the
        // class prefix used in the section.
        tracer.beginSection("InboxFolderSource.onStart");
        return "onStart";
    }

    // The flags call of each supplier: only its section.
    public static void validateTrace(TraceLogger3 session) {
        // The name methodTrace returns is dropped, since flag calls open a section but need no
        // delegate key.
        ProviderFactory.methodTrace(session, "getItemFlags");
    }

    public static void beginTrace(TraceLogger3 session) {
        ProviderFactory.methodTrace(session, "computeItemFlags");
    }

    public static void enterTracerScope(TraceLogger3 session) {
        ProviderFactory.methodTrace(session, "getEnabledFlags");
    }

    public static void beginDiffTrace(TraceLogger3 session) {
        ProviderFactory.methodTrace(session, "computeChangedItems");
    }

    public static void startFlagsTrace(TraceLogger3 session) {
        ProviderFactory.methodTrace(session, "createFlags");
    }

    public static void beginSelectionFlagsTrace(TraceLogger3 session) {
        ProviderFactory.methodTrace(session, "getSelectionFlags");
    }

    public static void beginTrace(SectionTracer tracer) {
        // The tracer overload opens the getFlags section directly and returns nothing, so the
        // caller still closes the section in its finally.
        tracer.beginSection("InboxFolderSource.getFlags");
    }
}
