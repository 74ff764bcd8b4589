/*
 * Stand-in for the maker's UI framework helpers (not available): the small helpers that compiled
 * Kotlin and Compose code calls (casts of the composer argument, boxing, bit packing, the
 * exceptions that serializers and endless flows throw), each doing what its name says.
 */
package app.messaging;

import android.content.Context;
import android.widget.Toast;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlin.text.Regex;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    // The composer argument of a composable lambda; the second argument is its change flags.

    @SuppressWarnings("unchecked")
    public static <T> T castToComposer(Object composer, Object changed) {
        return (T) composer;
    }

    public static <T> T composerOf(Object composer, Object changed) {
        return castToComposer(composer, changed);
    }

    public static <T> T asComposer(Object composer, Object changed) {
        return castToComposer(composer, changed);
    }

    // Composer calls of compiled composables; the composer comes as the caller typed it.

    /** Whether the composable body runs: parameters changed, or the composer is not skipping. */
    public static boolean flagBit(Object composer, int changed, boolean parametersChanged) {
        return ((Composer) composer).shouldExecute(parametersChanged, changed & 1);
    }

    public static boolean shouldCompose(Object c, int changed, boolean p) { return flagBit(c, changed, p); }
    public static boolean shouldExecute(Object c, int changed, boolean p) { return flagBit(c, changed, p); }
    public static boolean shouldRun(Object c, int changed, boolean p) { return flagBit(c, changed, p); }
    public static boolean shouldRecompose(Object c, int changed, boolean p) { return flagBit(c, changed, p); }
    public static boolean shouldRender(Object c, int changed, boolean p) { return flagBit(c, changed, p); }

    /** Records the value with the composer (always) and tells whether it or anything before changed. */
    public static boolean orChangedObject(Object composer, Object value, boolean changed) {
        return ((Composer) composer).changed(value) | changed;
    }

    public static boolean orChangedObjectX(Object c, Object value, boolean changed) { return orChangedObject(c, value, changed); }
    public static boolean changedOr(Object c, Object value, boolean changed) { return orChangedObject(c, value, changed); }

    public static boolean changedInstanceOr(Object composer, Object value, boolean changed) {
        return ((Composer) composer).changedInstance(value) | changed;
    }

    /** Sets the block that re-runs the composable when its scope is invalidated. */
    @SuppressWarnings("unchecked")
    public static void updateScope(Object scopeUpdate, Object block) {
        ((ScopeUpdateScope) scopeUpdate).updateScope((Function2) block);
    }

    public static void setBVRContent(Object scopeUpdate, Object block) { updateScope(scopeUpdate, block); }
    public static void setScopeUpdate(Object scopeUpdate, Object block) { updateScope(scopeUpdate, block); }
    public static void setContent(Object scopeUpdate, Object block) { updateScope(scopeUpdate, block); }

    /** The hash of the composer's current compound key, as compiled code keys its nodes. */
    public static int currentKeyHash(Object composer) {
        return Long.hashCode(((Composer) composer).getCompositeKeyHashCode());
    }

    public static int hashLongField(Object composer) { return currentKeyHash(composer); }
    public static int compositeKeyHash(Object composer) { return currentKeyHash(composer); }
    public static int keyHashOf(Object composer) { return currentKeyHash(composer); }
    public static int currentHash(Object composer) { return currentKeyHash(composer); }

    public static int hashLong(long value) { return Long.hashCode(value); }

    // Serial descriptors of generated serializers

    public static PluginGeneratedSerialDescriptor newNamedEntry(String serialName, GeneratedSerializer serializer, int elementsCount) {
        return new PluginGeneratedSerialDescriptor(serialName, serializer, elementsCount);
    }

    public static PluginGeneratedSerialDescriptor createDescriptor(String serialName, GeneratedSerializer serializer, int elementsCount) {
        return newNamedEntry(serialName, serializer, elementsCount);
    }

    // Checked casts

    /** The value as the type the caller needs; null is refused. */
    @SuppressWarnings("unchecked")
    public static <T> T checkedScope(Object value) {
        if (value == null) {
            throw new NullPointerException("null cannot be cast to non-null type");
        }
        return (T) value;
    }

    public static <T> T checkedTitleProvider(Object value) {
        return checkedScope(value);
    }

    public static <T> T checkedNfv(Object value) {
        return checkedScope(value);
    }

    // Exceptions

    /** What a generated deserializer throws for an element index it does not know. */
    public static UnknownFieldException newSized(int index) {
        return new UnknownFieldException(index);
    }

    public static UnknownFieldException unknownField(int index) { return newSized(index); }
    public static UnknownFieldException unknownFieldException(int index) { return newSized(index); }
    public static UnknownFieldException newUnknownIndexError(int index) { return newSized(index); }
    public static UnknownFieldException unknownElementIndex(int index) { return newSized(index); }

    /** What follows a call that never returns normally (an endless flow, an awaited forever). */
    public static KotlinNothingValueException nothingValueException() {
        return new KotlinNothingValueException();
    }

    public static KotlinNothingValueException nothingValue() { return nothingValueException(); }
    public static KotlinNothingValueException unreachable() { return nothingValueException(); }
    public static KotlinNothingValueException newZeroU3() { return nothingValueException(); }

    // Boxing and bits

    public static Long boxLong(long value) { return value; }
    public static Float boxFloat(float value) { return value; }

    public static long floatRawBitsAsLong(float value) { return Float.floatToRawIntBits(value); }
    public static long floatToRawIntBits(float value) { return Float.floatToRawIntBits(value); }

    /** A colour packed the way Compose keeps one: ARGB in the high 32 bits. */
    public static long shiftLeft32(long value) { return value << 32; }

    public static int highInt(long value) { return (int) (value >> 32); }

    public static int combineFlags(int flags, int other) { return flags | other; }
    public static int mergeFlags(int flags, int other) { return flags | other; }
    public static int mergeLayoutBits(int flags, int other) { return flags | other; }
    public static int mergeSizeBits(int flags, int other) { return flags | other; }
    public static int mergeThreeBits(int a, int b, int c) { return a | b | c; }

    /** A parameter left to its default (its bit set) is true; else the value passed. */
    public static boolean defaultToTrue(int defaultBits, boolean value) { return defaultBits != 0 || value; }

    public static int hashFloat(float value) { return Float.hashCode(value); }
    public static int combineHashFloat(int hash, float value) { return hash * 31 + Float.hashCode(value); }

    // Arithmetic

    public static float absDifference(float a, float b) { return Math.abs(a - b); }
    public static float halfDifference(float a, float b) { return (a - b) / 2f; }

    /** a / b, or 0 when b is 0. */
    public static float safeRatio(float a, float b) { return b == 0f ? 0f : a / b; }

    public static int roundedProduct(float a, float b) { return Math.round(a * b); }
    public static int roundedProduct(int a, float b) { return Math.round(a * b); }

    // Strings, collections, functions

    public static boolean isEmptyString(String value) { return "".equals(value); }
    public static boolean startsWithPrefix(String value, String prefix) { return value.startsWith(prefix); }
    public static byte[] toBytesWithCharset(String value) { return value.getBytes(StandardCharsets.UTF_8); }
    public static Regex newFromString(String pattern) { return new Regex(pattern); }

    public static <T> Set<T> singletonDefaultSet() { return Collections.emptySet(); }
    public static <T> Set<T> emptySet() { return Collections.emptySet(); }

    @SuppressWarnings("unchecked")
    public static <T> T listGetAt(Object list, int index) { return (T) ((List) list).get(index); }

    @SuppressWarnings("unchecked")
    public static <T> T itemAt(List list, int index) { return (T) list.get(index); }

    @SuppressWarnings("unchecked")
    public static <T> T nextJsonElement(Iterator iterator) { return (T) iterator.next(); }

    public static <T> T nextInlineNode(Iterator iterator) { return nextJsonElement(iterator); }
    public static <T> T nextPresentation(Iterator iterator) { return nextJsonElement(iterator); }

    public static JsonElement jsonGet(String key, JsonObject object) { return object.get(key); }

    public static Object invokeFunction0(Object function) { return ((Function0) function).invoke(); }

    public static Ref.BooleanRef newBooleanRef() { return new Ref.BooleanRef(); }

    public static Mutex newMutex() { return MutexKt.Mutex(false); }

    // Android

    public static Context applicationContextOrThrow(Context context) {
        Context app = context.getApplicationContext();
        if (app == null) {
            throw new IllegalStateException("No application context");
        }
        return app;
    }

    public static void showToast(Context context, String message, int duration) {
        Toast.makeText(context, message, duration).show();
    }
}
