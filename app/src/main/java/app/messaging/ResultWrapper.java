package app.messaging;

import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.os.SystemClock;
import android.util.Log;
import android.util.Pair;
import android.widget.Toast;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

// Small helpers of compiled Kotlin code: result boxes, parcel reads, boxing, toasts and casts.
@SuppressWarnings("unchecked")
public abstract class ResultWrapper {
    // A success is the value itself (kotlin.Result boxes nothing); a failure is built by wrapError.
    public static Object wrap(Object value) {
        return value;
    }

    public static Object wrapResult(Object value) {
        return value;
    }

    public static Object wrapError(Throwable error) {
        return ResultKt.createFailure(error);
    }

    // A stable id of a class, which its rows and plugin parts give as their item id: the 64-bit
    // FNV-1a hash of the class's name, so it is the same on every run.
    public static long getClassId(Class cls) {
        long hash = 0xcbf29ce484222325L;
        String name = cls.getName();
        for (int i = 0; i < name.length(); i++) {
            hash ^= name.charAt(i);
            hash *= 0x100000001b3L;
        }
        return hash;
    }

    public static Uri wrap(Uri.Builder builder) {
        return builder.build();
    }

    // A string that was written non-null; a null read is a fault.
    public static String readNonNullString(Parcel parcel) {
        String value = parcel.readString();
        if (value == null) {
            throw new IllegalStateException("Required value was null.");
        }
        return value;
    }

    public static String asString(Object value) {
        return (String) value;
    }

    public static String asString(Throwable error) {
        return String.valueOf(error);
    }

    public static String getString(Object value) {
        return (String) value;
    }

    public static long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    public static void showToast(Context context, int textResId, int duration) {
        Toast.makeText(context, textResId, duration).show();
    }

    public static AtomicReference newAtomicReference(Object value) {
        return new AtomicReference(value);
    }

    public static AtomicReference createAtomicRef(Object value) {
        return new AtomicReference(value);
    }

    public static Pair newPair(Object first, Object second) {
        return new Pair(first, second);
    }

    // Density-independent pixels to pixels, rounded to the nearest.
    public static int toPixels(float density, int dp) {
        return Math.round(dp * density);
    }

    public static Integer getIntegerThree() {
        return Integer.valueOf(3);
    }

    public static Integer boxInt(int value) {
        return Integer.valueOf(value);
    }

    public static Integer wrapInt(int value) {
        return Integer.valueOf(value);
    }

    public static void putLong(String key, Map map, long value) {
        map.put(key, Long.valueOf(value));
    }

    public static int lengthOf(CharSequence text) {
        return text.length();
    }

    public static Iterator iteratorOf(Object iterable) {
        return ((Iterable) iterable).iterator();
    }

    public static <T> T next(Iterator iterator) {
        return (T) iterator.next();
    }

    public static <T> T nextTree(Iterator iterator) {
        return (T) iterator.next();
    }

    public static IllegalStateException illegalStateType() {
        return new IllegalStateException();
    }

    public static void callNoArgs(Object function) {
        ((Function0) function).invoke();
    }

    public static void invokeFunction(Object function) {
        ((Function0) function).invoke();
    }

    public static void invokeFunction(Object function, Object argument) {
        ((Function1) function).invoke(argument);
    }

    // The value a suspend call resumed with, after a failure has been thrown.
    public static Object unwrapResult(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }

    public static Object throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }

    // The value, or null for a kotlin.Result failure.
    public static Object getOrNull(Object result) {
        return result instanceof Result.Failure ? null : result;
    }

    public static void runCallback(Object function) {
        ((Function0) function).invoke();
    }

    public static void invokeCallback(Object function) {
        ((Function0) function).invoke();
    }

    public static void invokeFunction0(Object function) {
        ((Function0) function).invoke();
    }

    public static Iterator iterate(Object iterable) {
        return ((Iterable) iterable).iterator();
    }

    public static <T> T nextElement(Iterator iterator) {
        return (T) iterator.next();
    }

    public static <T> T nextNode(Iterator iterator) {
        return (T) iterator.next();
    }

    public static <T> T nextItem(Iterator iterator) {
        return (T) iterator.next();
    }

    public static <T> T unwrapView(WeakReference reference) {
        return (T) reference.get();
    }

    public static <T> T getReferent(WeakReference reference) {
        return (T) reference.get();
    }

    public static <T> T unwrap(AtomicReference reference) {
        return (T) reference.get();
    }

    // The value a suspend call resumed with (a kotlin.Result failure is thrown), as the caller's type.
    public static <T> T unwrap(Object result) {
        ResultKt.throwOnFailure(result);
        return (T) result;
    }

    public static String toStringValue(Object value) {
        return String.valueOf(value);
    }

    public static String castToString(Object value) {
        return (String) value;
    }

    // A data class's toString with one boolean field: the prefix, the value, the parenthesis.
    public static String formatFlag(String prefix, boolean value) {
        return prefix + value + ')';
    }

    // The user session that a binding or callback was handed as its argument.
    public static FbUserSession asSession(Object value) {
        return (FbUserSession) value;
    }

    public static FbUserSession getSession(Object value) {
        return (FbUserSession) value;
    }

    public static FbUserSession getSessionFrom(Object value) {
        return (FbUserSession) value;
    }

    public static FbUserSession getUserSession(Object value) {
        return (FbUserSession) value;
    }

    public static FbUserSession unwrapUserSession(Object value) {
        return (FbUserSession) value;
    }

    public static boolean isEnabled(Object config, long key) {
        return (Boolean) CoroutineUtils.configValue(config, "getBoolean", key);
    }

    public static void logInfo(String tag, String message) {
        Log.i(tag, message);
    }

    public static Uri build(Uri.Builder builder) {
        return builder.build();
    }

    public static Uri buildUri(Uri.Builder builder) {
        return builder.build();
    }

    public static Uri fileToUri(File file) {
        return Uri.fromFile(file);
    }

    // The length of the text without its leading and trailing blanks.
    public static int trimmedLength(String text) {
        return StringsKt.trim((CharSequence) text).length();
    }

    public static Object takeAndClear(AtomicReference reference) {
        return reference.getAndSet(null);
    }

    public static AtomicReference atomicRef(Object value) {
        return new AtomicReference(value);
    }

    public static Iterator toIterator(Object iterable) {
        return ((Iterable) iterable).iterator();
    }

    public static Object invoke(Object function) {
        return ((Function0) function).invoke();
    }

    public static Object invokeFunction1(Object function, Object argument) {
        return ((Function1) function).invoke(argument);
    }

    public static Object invokeWith(Object function, Object argument) {
        return ((Function1) function).invoke(argument);
    }

    public static Object invokeCallbackWith(Object function, Object argument) {
        return ((Function1) function).invoke(argument);
    }

    private static final int WIDTH = 113126854; // "width".hashCode()

    // The width of an image or size node, held under the hash of "width" as its other fields.
    public static int readWidth(GraphQlTree node) {
        return node.getIntValue(WIDTH);
    }

    public static int getWidthField(GraphQlTree node) {
        return node.getIntValue(WIDTH);
    }

    public static int widthOf(GraphQlTree node) {
        return node.getIntValue(WIDTH);
    }

    public static int getWidthValue(GraphQlTree node) {
        return node.getIntValue(WIDTH);
    }

    public static String getIdField(GraphQlTree node) {
        return node.getIdField();
    }

    public static String getNameField(GraphQlTree node) {
        return node.getNameField();
    }

    // A verdict and its reason.
    public static Pair of(boolean verdict, String reason) {
        return new Pair(verdict, reason);
    }

    // The header of a Thrift struct's field: its name, wire type and id.
    public static FieldHeader fieldHeader(String name, byte type, short id) {
        return new FieldHeader(name, type, id);
    }

    public static FieldHeader newField(String name, byte type, short id) {
        return new FieldHeader(name, type, id);
    }

    public static FieldHeader newFieldHeader(String name, byte type, short id) {
        return new FieldHeader(name, type, id);
    }

    public static FieldHeader createFieldHeader(String name, byte type, short id) {
        return new FieldHeader(name, type, id);
    }

    public static FieldHeader createField(String name, byte type, short id) {
        return new FieldHeader(name, type, id);
    }

    public static FieldHeader createHeader(String name, byte type, short id) {
        return new FieldHeader(name, type, id);
    }

    // A Thrift struct's i64 field value.
    public static void writeLong(ProtocolBase protocol, Long value) {
        protocol.writeInt64(value);
    }

    public static void writeLongValue(ProtocolBase protocol, Long value) {
        protocol.writeInt64(value);
    }

    public static void writeI64(ProtocolBase protocol, Number value) {
        protocol.writeInt64(value.longValue());
    }

    // Service handles that compiled code takes with no id: the id stood in classes that the tree
    // doesn't hold. Each is a lazy handle (ServiceLocator7), looked up only when a caller reads it.
    // The mobile config's handles are on its id; the others, whose callers read them as several
    // services or not at all, are on no id (UNBOUND) and fail when read, as every id does that
    // ServiceTable binds to no class.
    private static final int MOBILE_CONFIG = 82410;
    private static final int UNBOUND = 0;

    public static ServiceLocator7 getMobileConfig() {
        return new ServiceLocator7(MOBILE_CONFIG, null);
    }

    public static ServiceLocator7 getConfigHolder() {
        return new ServiceLocator7(MOBILE_CONFIG, null);
    }

    public static <T> T createProvider() {
        return (T) new ServiceLocator7(UNBOUND, null);
    }

    public static <T> T getLazyProvider() {
        return (T) new ServiceLocator7(UNBOUND, null);
    }

    public static <T> T createLazyProvider() {
        return (T) new ServiceLocator7(UNBOUND, null);
    }

    public static <T> T getProvider() {
        return (T) new ServiceLocator7(UNBOUND, null);
    }

    public static <T> T newProvider() {
        return (T) new ServiceLocator7(UNBOUND, null);
    }

    public static <T> T lazyProvider() {
        return (T) new ServiceLocator7(UNBOUND, null);
    }

    public static <T> T createWrapper() {
        return (T) new ServiceLocator7(UNBOUND, null);
    }

    public static <T> T getService() {
        return (T) new ServiceLocator7(UNBOUND, null);
    }

    /** The same keyless handle of a session's service: looked up in that session's scope. */
    public static <T> T getService(FbUserSession session) {
        return (T) new ServiceLocator7(UNBOUND, session);
    }

    /** The service behind id in the scope that the context gives (see ServiceTable). */
    public static <T> T getService(android.content.Context context, int scope, int id) {
        return (T) ServiceTable.get(id, context);
    }

    public static <T> T resultProvider() {
        return (T) new ServiceLocator7(UNBOUND, null);
    }

    public static <T> T defaultLocator() {
        return (T) new ServiceLocator7(UNBOUND, null);
    }

    public static <T> T executorProvider() {
        return (T) new ServiceLocator7(UNBOUND, null);
    }

    public static <T> T newServiceLocator() {
        return (T) new ServiceLocator7(UNBOUND, null);
    }

    public static <T> T getServiceLocator() {
        return (T) new ServiceLocator7(UNBOUND, null);
    }

    public static <T> T createDefaultProvider() {
        return (T) new ServiceLocator7(UNBOUND, null);
    }

    public static <T> T createAltWrapped() {
        return (T) new ServiceLocator7(UNBOUND, null);
    }

    public static <T> T newContextProvider() {
        return (T) new ServiceLocator7(UNBOUND, null);
    }

    public static <T> T getServiceRegistry() {
        return (T) new ServiceLocator7(UNBOUND, null);
    }

    public static <T> T provideLazy() {
        return (T) new ServiceLocator7(UNBOUND, null);
    }

    public static <T> T createLogger() {
        return (T) new ServiceLocator7(UNBOUND, null);
    }

    public static <T> T newResultHolder() {
        return (T) new ServiceLocator7(UNBOUND, null);
    }

    // The end of a data class's toString whose last field is a boolean.
    public static String describeBoolean(String prefix, boolean value) {
        return prefix + value + ")";
    }

    // A thread's id as its key gives it (for a one-to-one thread, the other user's id).

    public static Long keyToLong(ThreadKey key) {
        return key.getCanonicalId();
    }

    public static Long threadKeyIdOf(ThreadKey key) {
        return key.getCanonicalId();
    }

    public static Long threadIdOf(ThreadKey key) {
        return key.getCanonicalId();
    }

    public static Long threadIdNumber(ThreadKey key) {
        return key.getCanonicalId();
    }

    public static Long getThreadIdNumber(ThreadKey key) {
        return key.getCanonicalId();
    }

    public static String formatBoolField(String prefix, boolean value) {
        return prefix + value + ")";
    }

    public static String toNonNullString(Object value) {
        return String.valueOf(value);
    }

    public static String unwrapString(Object value) {
        return (String) value;
    }

    public static FbUserSession asUserSession(Object value) {
        return (FbUserSession) value;
    }

    public static FbUserSession toSession(Object value) {
        return (FbUserSession) value;
    }

    public static long toLong(Object value) {
        return ((Number) value).longValue();
    }

    public static Iterator valuesIterator(Object map) {
        return ((Map) map).values().iterator();
    }

    public static Object box(Object value) {
        return value;
    }

    public static kotlin.text.Regex toRegex(String pattern, kotlin.text.RegexOption option) {
        return new kotlin.text.Regex(pattern, option);
    }

    // Callbacks that compiled code fires, or hands a result to, through these calls. The field that
    // holds each callback is an Object (its type was lost from the tree), so each call does what
    // the callback is: a function is invoked, a continuation resumed, a future or deferred
    // completed, a state set, a dialog dismissed, a closeable closed. A null callback is nothing
    // to call.
    static void fire(Object target) {
        if (target == null) {
            return;
        }
        if (target instanceof Function0) {
            ((Function0) target).invoke();
        } else if (target instanceof Runnable) {
            ((Runnable) target).run();
        } else if (target instanceof Function1) {
            ((Function1) target).invoke(kotlin.Unit.INSTANCE);
        } else if (target instanceof androidx.fragment.app.DialogFragment) {
            ((androidx.fragment.app.DialogFragment) target).dismiss();
        } else if (target instanceof android.app.Dialog) {
            ((android.app.Dialog) target).dismiss();
        } else if (target instanceof kotlinx.coroutines.Job) {
            ((kotlinx.coroutines.Job) target).cancel(null);
        } else if (target instanceof java.io.Closeable) {
            try {
                ((java.io.Closeable) target).close();
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        } else {
            throw new IllegalArgumentException("Not a callback: " + target.getClass().getName());
        }
    }

    static void handTo(Object target, Object value) {
        if (target == null) {
            return;
        }
        if (target instanceof Function1) {
            ((Function1) target).invoke(value);
        } else if (target instanceof kotlin.coroutines.Continuation) {
            ((kotlin.coroutines.Continuation) target).resumeWith(
                    value instanceof Throwable ? ResultKt.createFailure((Throwable) value) : value);
        } else if (target instanceof com.google.common.util.concurrent.SettableFuture) {
            com.google.common.util.concurrent.SettableFuture future = (com.google.common.util.concurrent.SettableFuture) target;
            if (value instanceof Throwable) {
                future.setException((Throwable) value);
            } else {
                future.set(value);
            }
        } else if (target instanceof kotlinx.coroutines.CompletableDeferred) {
            kotlinx.coroutines.CompletableDeferred deferred = (kotlinx.coroutines.CompletableDeferred) target;
            if (value instanceof Throwable) {
                deferred.completeExceptionally((Throwable) value);
            } else {
                deferred.complete(value);
            }
        } else if (target instanceof kotlinx.coroutines.flow.MutableStateFlow) {
            ((kotlinx.coroutines.flow.MutableStateFlow) target).setValue(value);
        } else if (target instanceof MutableStateHolder2) {
            ((MutableStateHolder2) target).setValue(value);
        } else {
            throw new IllegalArgumentException("Not a callback: " + target.getClass().getName());
        }
    }

    public static void release(Object target) {
        fire(target);
    }

    public static void complete(Object target) {
        fire(target);
    }

    public static void consume(Object target) {
        fire(target);
    }

    public static void close(Object target) {
        fire(target);
    }

    public static void dismissTarget(Object target) {
        fire(target);
    }

    public static void markUsed(Object target) {
        fire(target);
    }

    public static void cancelPendingTask(Object target) {
        fire(target);
    }

    public static void publish(Object target) {
        fire(target);
    }

    public static void finish(Object target) {
        fire(target);
    }

    public static void notifyComplete(Object target) {
        fire(target);
    }

    public static void unregister(Object target) {
        fire(target);
    }

    public static void deliver(Object target) {
        fire(target);
    }

    public static void markDone(Object target) {
        fire(target);
    }

    public static void flush(Object target) {
        fire(target);
    }

    public static void record(Object target) {
        fire(target);
    }

    public static void checkHandled(Object target) {
        fire(target);
    }

    public static void handleFailure(Object target) {
        fire(target);
    }

    public static void handleResult(Object target) {
        fire(target);
    }

    public static void notifyResult(Object target) {
        fire(target);
    }

    public static void assertReady(Object target) {
        fire(target);
    }

    public static void dispose(Object target) {
        fire(target);
    }

    public static void deliver(Object target, Object value) {
        handTo(target, value);
    }

    public static void complete(Object target, Object value) {
        handTo(target, value);
    }

    public static void completeWith(Object target, Object value) {
        handTo(target, value);
    }

    public static void recordResult(Object target, Object value) {
        handTo(target, value);
    }

    public static void recordResult(Object target, Map value) {
        handTo(target, value);
    }

    public static void setResult(Object target, Object value) {
        handTo(target, value);
    }

    public static void failure(Object target, Exception value) {
        handTo(target, value);
    }

    public static void complete(Object target, Boolean value) {
        handTo(target, value);
    }

    public static void complete(Object target, Exception value) {
        handTo(target, value);
    }

    public static void completeWith(Object target, Exception value) {
        handTo(target, value);
    }

    public static void storeResult(Object target, Integer value) {
        handTo(target, value);
    }

    public static void putMap(Object target, Map value) {
        handTo(target, value);
    }

    public static void invokeWithError(Object target, Throwable value) {
        handTo(target, value);
    }

    // A thing that callers take to mean success, fired as a callback (see fire); the empty list of
    // a success is itself.
    public static void success(Object target) {
        fire(target);
    }

    public static Object success(kotlin.collections.EmptyList value) {
        return value;
    }

    // The value of a kotlin.Result: a failure's error is thrown.
    public static <T> T getResult(Object result) {
        ResultKt.throwOnFailure(result);
        return (T) result;
    }

    public static <T> T getData(Object result) {
        ResultKt.throwOnFailure(result);
        return (T) result;
    }

    public static String asText(Object value) {
        return String.valueOf(value);
    }

    // A note's JSON field: the object under key.
    public static void addMetadata(DwellRecord record, org.json.JSONObject json, String key) {
        record.put(key, json);
    }

    public static void putJson(DwellRecord record, org.json.JSONObject json, String key) {
        record.put(key, json);
    }

    // A flex child's share of the space: the space that one unit of weight gets, times its weight.
    public static int weightedSize(int unitSpace, float weight) {
        return (int) (unitSpace * weight);
    }

    public static FbUserSession resolveSession(Object value) {
        return (FbUserSession) value;
    }

    public static FbUserSession castSession(Object value) {
        return (FbUserSession) value;
    }

    public static int getEthernetType() {
        return android.net.NetworkCapabilities.TRANSPORT_ETHERNET;
    }

    // An alpha (0-255) scaled by factor, rounded.
    public static int scaleAlpha(int alpha, float factor) {
        return Math.round(alpha * factor);
    }

    public static int normalizeIndex(int index) {
        return index;
    }

    public static int hashPair(Object first, Object second) {
        return java.util.Objects.hash(first, second);
    }

    public static FbUserSession extractUserSession(Object value) {
        return (FbUserSession) value;
    }

    public static void handleCompletion(Object target) {
        fire(target);
    }

    public static void notifyChanged(Object target) {
        fire(target);
    }

    public static void discard(Object target) {
        fire(target);
    }

    public static void dispatchResult(Object target) {
        fire(target);
    }

    public static void report(Object target) {
        fire(target);
    }

    public static void dispatch(Object target) {
        fire(target);
    }

    public static void completeExceptionally(Object target, Throwable value) {
        handTo(target, value);
    }

    public static void notifyChanged(Object target, android.text.Editable value) {
        handTo(target, value);
    }

    public static void setText(Object target, CharSequence value) {
        handTo(target, value);
    }

    public static void setValue(Object target, Long value) {
        handTo(target, value);
    }

    public static void dispatchResult(Object target, Object value) {
        handTo(target, value);
    }

    public static void failWith(Object target, Throwable value) {
        handTo(target, value);
    }

    public static void markFailed(Object target, Throwable value) {
        handTo(target, value);
    }

    public static void reportError(Object target, Exception value) {
        handTo(target, value);
    }

    public static void reportError(Object target, Throwable value) {
        handTo(target, value);
    }

    public static void assignValue(Object target, Object value) {
        handTo(target, value);
    }

    public static void setError(Object target, Object value) {
        handTo(target, value);
    }

    public static void handleSelection(Object target, Object value) {
        handTo(target, value);
    }

    public static void setLastValue(Object target, Integer value) {
        handTo(target, value);
    }

    public static void setLastValue(Object target, String value) {
        handTo(target, value);
    }

    public static void store(Object target, Object value) {
        handTo(target, value);
    }

    public static void reportVisibleIndex(Object target, Integer value) {
        handTo(target, value);
    }

    public static void applyView(Object target, android.view.View value) {
        handTo(target, value);
    }

    public static void bindTarget(Object target, ComposeBridge2 value) {
        handTo(target, value);
    }

    public static Long toLongKey(ThreadKey key) {
        return key.getCanonicalId();
    }

    public static Long toThreadId(ThreadKey key) {
        return key.getCanonicalId();
    }

    public static String concatStringAndBoolean(String prefix, boolean value) {
        return prefix + value + ")";
    }

    public static int length(String text) {
        return text == null ? 0 : text.length();
    }

    public static Uri toUri(File file) {
        return Uri.fromFile(file);
    }

    public static String toStr(Object value) {
        return String.valueOf(value);
    }

    public static String stringOf(Object value) {
        return String.valueOf(value);
    }

    public static String toKeyString(Object value) {
        return String.valueOf(value);
    }

    // The error of a kotlin.Result failure; null for a success.
    public static Throwable extractError(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }

    public static int toPercent(float scale, float fraction) {
        return (int) (scale * fraction);
    }

    // value times factor, rounded to a whole number (callers divide by factor again).
    public static float roundTo(float value, float factor) {
        return (float) Math.round(value * factor);
    }

    public static int safeInt(int value) {
        return value;
    }

    public static android.view.View resolveAnchor(WeakReference anchor) {
        return (android.view.View) anchor.get();
    }

    // A regex that ignores case where the option says so.
    public static LinkFilter compile(String pattern, kotlin.text.RegexOption option) {
        return new LinkFilter(pattern, option);
    }

    // Four bytes at index, most significant first; the buffer's position does not move.
    public static int readInt(SampleBuffer buffer, int index) {
        byte[] d = buffer.data;
        return (d[index] & 0xFF) << 24 | (d[index + 1] & 0xFF) << 16 | (d[index + 2] & 0xFF) << 8 | d[index + 3] & 0xFF;
    }

    // The string value of a mobile config key; the options group does not change the lookup.
    public static String getStringParam(MobileConfigOptions options, ConfigContext config, long key) {
        return BooleanUtils2.getStringParam(config, key);
    }

    // The surface the event came from, under "context".
    public static void setContext(AnalyticsEvent2 event, String context) {
        event.putString("context", context);
    }

    public static Iterator asIterator(Object iterable) {
        return ((Iterable) iterable).iterator();
    }

    public static Pair pairOf(Object first, Object second) {
        return new Pair(first, second);
    }

    // A step of the design system's size scale, in dips.

    // The step packed the way the components take sizes.

    // A step of the spacing scale, packed the same way.
    public static long spacingOf(SheetKey2 step) {
        return Component2.dp(step.sizeDp);
    }

    public static int getHeight(ImageMetadataType image) {
        return RectFactory.readHeight(image);
    }

    public static Long getThreadId(ThreadKey key) {
        return key.getCanonicalId();
    }

    // The id of a folder thread, as its key gives it.
    public static FbUserSession toUserSession(Object value) {
        return (FbUserSession) value;
    }

    // A result that was not what the caller expected is logged with the object it came for.
    public static void logUnexpected(Object subject) {
        Log.w("ResultWrapper", "unexpected result for " + subject);
    }

    // The source an event came from, under "source".
    public static void logSource(AnalyticsEvent2 event, String source) {
        event.putString("source", source);
    }

    public static void addSessionId(AnalyticsEvent3 event, String sessionId) {
        event.putString("session_id", sessionId);
    }

    // An int attribute of an event's payload.
    public static void putInt(EventPayload payload, String key, int value) {
        payload.attributes.put(key, value);
    }

    // The service behind id in the context's scope, under the other names that callers use.
    public static <T> T get(Context context, int scope, int id) {
        return getService(context, scope, id);
    }

    public static <T> T resolve(Context context, int scope, int id) {
        return getService(context, scope, id);
    }

    public static <T> T getContextService(Context context, int scope, int id) {
        return getService(context, scope, id);
    }

    public static <T> T resolveToast(Context context, int scope, int id) {
        return getService(context, scope, id);
    }

    // A holder that starts empty (a token or a source that is set later).
    public static ValueHolder12 newHolder() {
        return new ValueHolder12(null);
    }

    // The thread view's close event, after which the event handlers reset their state.
    private static final String THREAD_CLOSED_EVENT =
            "com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadClosed";

    public static boolean isResetEvent(String eventName) {
        return THREAD_CLOSED_EVENT.equals(eventName);
    }

    public static boolean matchesReset(String eventName) {
        return THREAD_CLOSED_EVENT.equals(eventName);
    }

    // Runs a callback that a composable holds as a state value.
    public static void invokeCancelled(Object callback) {
        ((Function0) callback).invoke();
    }

    public static void callWithArg(Object callback, Object arg) {
        ((Function1) callback).invoke(arg);
    }

    public static AtomicReference wrapInReference(Object value) {
        return new AtomicReference(value);
    }

    // A thread event of the session, as ThreadEventLogger builds it: the raw "message_thread_events"
    // event in the wrapper of kind 171; callers put event_type and the thread's fields.
    public static AnalyticsLogger5 createEvent(FbUserSession session) {
        return new AnalyticsLogger5(new AnalyticsLogger().createEvent("message_thread_events"), 171);
    }

    // A data class's hash of a value and a boolean.
    public static int hashOf(Object value, boolean flag) {
        return java.util.Objects.hashCode(value) * 31 + Boolean.hashCode(flag);
    }

    public static long hashOf(kotlin.reflect.KClass<?> type) {
        return getClassId(kotlin.jvm.JvmClassMappingKt.getJavaClass(type));
    }

    // The session's calling settings (id 65827, as CallStatusPresenter reads them), looked up when
    // first read.
    public static ServiceLocator7 getLazyLocal(FbUserSession session) {
        return new ServiceLocator7(65827, session);
    }

    public static LazyProvider4 createTamHelper() {
        return new LazyProvider4(UNBOUND, null);
    }

    // State that a component keeps from one render to the next, kept by the component framework
    // (SpacingFactory.remember): made by the initializer the first time and again when the keys
    // change. Callers hold it as a MutableStateHolder2, or as a state flow (MutableStateHolder).
    public static MutableStateHolder2 remember(RenderContext context, Function0 initializer, Object keys) {
        return SpacingFactory.remember(context, () -> new MutableStateHolder2(initializer.invoke()), keys);
    }

    public static MutableStateHolder rememberState(RenderContext context, Function0 initializer, Object keys) {
        return SpacingFactory.remember(context, () -> new MutableStateHolder(initializer.invoke()), keys);
    }

    // A link's closing, with its reason (an ACDCReason; the type is not in the build yet), handed
    // to what the link's reference holds.
    public static void notifyLinkClosed(Object link, Object reason) {
        handTo(link, reason);
    }

    public static void setStatus(Object target, FriendshipStatus status) {
        handTo(target, status);
    }

    /** A builder of image options that starts from the default ones. */
    public static ImageRequestBuilder2 newImageRequestBuilder() { return ImageOptions2.newBuilder(); }
    public static ImageRequestBuilder2 newBuilder() { return ImageOptions2.newBuilder(); }
    public static ImageRequestBuilder2 createBuilder() { return ImageOptions2.newBuilder(); }
    public static ImageRequestBuilder2 createDrawableBuilder() { return ImageOptions2.newBuilder(); }
    public static ImageRequestBuilder2 createImageOptions() { return ImageOptions2.newBuilder(); }
    public static ImageRequestBuilder2 newImageOptions() { return ImageOptions2.newBuilder(); }
    public static ImageRequestBuilder2 newRequestBuilder() { return ImageOptions2.newBuilder(); }

    // A request for one thread's summary, made by the thread view model factory for the caller
    // named (its class name, as the request's caller context).
    public static ThreadSubscriptionRequest createRequest(FbUserSession session, ThreadViewModelFactory2 factory,
            ThreadKey threadKey, String callerName) {
        return factory.createDefaultModel(session, com.facebook.common.callercontext.CallerContext.fromName(callerName), threadKey);
    }

    // A text or text button in the thread's theme: its colour scheme.
    public static void applyActionSource(ActionSource source, ButtonAccessibilityBuilder builder) {
        builder.setColorScheme(source.getColorScheme());
    }

    // The component that a text builder makes.

    public static ToggleFactory wrapRow(ButtonAccessibilityBuilder builder) {
        return builder.build();
    }

    // A step of the size scale as the padding of a text on every edge; the width and height forms
    // pad the start and end, and the top and bottom.
    public static void applySize(ButtonAccessibilityBuilder builder, SizeEnum size) {
        builder.setPaddingDp(size.getValue());
    }

    public static void applySize(ButtonAccessibilityBuilder builder, SheetKey2 step) {
        builder.setPaddingDp(step.sizeDp);
    }

    public static void setWidthSize(ButtonAccessibilityBuilder builder, SizeEnum size) {
        builder.paddingHorizontalDp(size.getValue());
    }

    public static void setHeightSize(ButtonAccessibilityBuilder builder, SizeEnum size) {
        builder.paddingVerticalDp(size.getValue());
    }

    // A thread event's type, under thread_type, and one more of its string fields.
    public static void putThreadType(ImagineFlavor threadType, AnalyticsEvent2 event, String key, String value) {
        event.putEnum(threadType, "thread_type");
        event.putString(key, value);
    }
}
