/*
 * Static helpers with no shared state: factories of empty containers and builders, casts that
 * unbox or narrow a value, an iterator step, and a call into ExceptionFactory.
 */
package app.messaging;

import android.os.Bundle;
import android.text.SpannableStringBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import kotlinx.serialization.json.JsonElement;

// Small pieces of compiled Kotlin code: new collections and bundles, boxing and unboxing, and the
// exception of a coroutine resumed before it was invoked.
public final class CoreHelpers {

    private CoreHelpers() {
    }

    public static ArrayList newArrayList() {
        return new ArrayList();
    }

    public static ArrayList newArrayListWithCapacity(int capacity) {
        return new ArrayList(capacity);
    }

    public static LinkedHashMap newLinkedHashMap() {
        return new LinkedHashMap();
    }

    public static LinkedHashSet newLinkedHashSet() {
        return new LinkedHashSet();
    }

    public static Bundle newBundle() {
        return new Bundle();
    }

    /**
     * The collection must not be null, or isEmpty throws NullPointerException; an empty list gives
     * false.
     */
    public static boolean isNotEmpty(Collection items) {
        return !items.isEmpty();
    }

    public static String stringOf(Object value) {
        return String.valueOf(value);
    }

    public static Long zeroLong() {
        return Long.valueOf(0L);
    }

    /**
     * Unboxing null throws NullPointerException, and any non-Boolean throws ClassCastException.
     */
    public static boolean booleanOf(Object value) {
        return ((Boolean) value).booleanValue();
    }

    /**
     * intValue narrows any Number, so a Double 3.9 gives 3 and a Long 4294967297 gives 1.
     */
    public static int intOf(Object value) {
        return ((Number) value).intValue();
    }

    public static long longOf(Object value) {
        return ((Number) value).longValue();
    }

    /**
     * The exception is returned, not thrown, so the caller must throw it.
     */
    public static IllegalStateException resumeBeforeInvoke() {
        return ExceptionFactory.resumeBeforeInvoke();
    }

    public static SpannableStringBuilder toSpannableBuilder(CharSequence text) {
        return new SpannableStringBuilder(text);
    }

    /** The next element of an iteration over a JSON array. */
    public static JsonElement nextJsonElement(Iterator iterator) {
        // Each call advances the iterator, and an element that is not a JsonElement throws
        // ClassCastException.
        return (JsonElement) iterator.next();
    }
}
