/*
 * Stateless static helpers, each making one call into the Kotlin runtime, the Android framework,
 * Guava or a sibling helper, so that callers reach that call through a single method. No helper
 * keeps state, so they need no particular order of calls. Several unbox, cast or dereference their
 * arguments without a check, so null or a value of the wrong type ends in NullPointerException or
 * ClassCastException rather than in a default.
 */
package app.messaging;

import android.content.Context;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.common.util.concurrent.SettableFuture;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

// Small pieces of compiled Kotlin code: calls of boolean lambdas, parameter checks, new
// collections and futures, list positions, number parsing and the exceptions of a when and of a
// lateinit session.
public final class MiscHelpers {

    private MiscHelpers() {
    }

    /**
     * The block must return a Boolean: null fails on unboxing with NullPointerException, and any
     * other type fails with ClassCastException.
     */
    public static boolean invokeBoolean(Function0 block) {
        return ((Boolean) block.invoke()).booleanValue();
    }

    /**
     * This overload boxes value for the block and drops whatever the block returns.
     */
    public static void invokeBoolean(boolean value, Function1 block) {
        block.invoke(Boolean.valueOf(value));
    }

    // Kotlin's null checks of a method's first two or five parameters.
    public static void requirePair(Object first, Object second) {
        // Each value is checked with its parameter position, 0 then 1.
        NullChecks.checkNotNullParameter(first, 0);
        NullChecks.checkNotNullParameter(second, 1);
    }

    public static void requireFive(Object first, Object second, Object third, Object fourth, Object fifth) {
        // Positions 0 and 1 go through requirePair, so the five values are checked in order 0 to
        // 4.
        requirePair(first, second);
        NullChecks.checkNotNullParameter(third, 2);
        NullChecks.checkNotNullParameter(fourth, 3);
        NullChecks.checkNotNullParameter(fifth, 4);
    }

    public static boolean notEqual(int value, int other) {
        return value != other;
    }

    public static int unboxInt(Object value) {
        // A Long is narrowed, not range-checked: 4294967297L (2^32 + 1) gives 1.
        return ((Number) value).intValue();
    }

    // The index that lies count places before the end (count 1 is the last index).
    public static int lastIndex(List items, int count) {
        return CoreUtils.indexFromEnd(items, count);
    }

    public static Iterator iteratorOf(Iterable items) {
        return items.iterator();
    }

    public static boolean addNext(Collection target, Iterator iterator) {
        // Takes one element from iterator, which throws NoSuchElementException once it is
        // exhausted; the result is false when target is a set that already holds the element.
        return target.add(iterator.next());
    }

    public static boolean addTo(Collection target, Object item) {
        return target.add(item);
    }

    public static ArrayList listOf(Object item) {
        return CollectionsKt.arrayListOf(item);
    }

    public static List listOf2(Object first, Object second) {
        // Returned as a plain List rather than an ArrayList; use listOf when the list must grow.
        return CollectionsKt.listOf(first, second);
    }

    public static LinkedHashMap newLinkedHashMap() {
        // Iteration follows insertion order.
        return new LinkedHashMap();
    }

    public static SettableFuture newSettableFuture() {
        // The future stays incomplete until a caller sets a value or an exception on it.
        return SettableFuture.create();
    }

    // The arguments of a log format, in order.
    public static Object[] args(Object value) {
        return new Object[]{value};
    }

    public static Long parseLongOrNull(String text) {
        // Returns null for text that is not a whole number or lies outside the long range: "42"
        // gives 42, while "4.2" and "9223372036854775808" give null.
        return StringsKt.toLongOrNull(text);
    }

    public static boolean isMainThread() {
        // myLooper is null on a thread without a looper, so such a thread reads as not main.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static void throwSessionUninitialized() {
        CommonHelpers.throwSessionUninitialized();
    }

    public static NoWhenBranchMatchedException noWhenBranchMatched() {
        return ExceptionFactory.noWhenBranchMatched();
    }

    public static DisplayMetrics displayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static Context getContext(View view) {
        return view.getContext();
    }

    public static HashMap hashMapOfPair(String key, String value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    public static boolean isFirstIndex(int index) {
        return index == 0;
    }

    public static boolean addLong(Collection target, long value) {
        return target.add(Long.valueOf(value));
    }

    public static boolean isNotEmpty(Collection items) {
        return !items.isEmpty();
    }

    // The value that map holds under the boxed key, or null.
    public static Object lookup(long key, Map map) {
        // The key is boxed as a Long, so a map keyed by Integer never matches: key 5 misses an
        // entry stored under Integer 5.
        return map.get(Long.valueOf(key));
    }
}
