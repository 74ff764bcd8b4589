/*
 * Stateless static helpers: the class has no fields, and each method either does its work in one
 * expression or hands the call on to ProviderFactory, CollectionFactory, CommonHelpers,
 * ThreadViewHelper or LazyMode. The casting helpers take their argument's type on trust. They
 * throw ClassCastException when it is not a Number and NullPointerException when it is null.
 */
package app.messaging;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.google.common.collect.ImmutableList;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function1;

/**
 * Small value helpers the callers share: boxing, unit conversions (milliseconds to seconds),
 * map and list puts of primitives, null checks that throw Kotlin's "Required value was null.",
 * and the resources or context of a view. Where another helper already does the work, it is
 * handed on to.
 */
public final class ValueHelpers {
    /**
     * Private so the class is only used through its static methods.
     */
    private ValueHelpers() {
    }

    public static IllegalStateException newNullValueException(String message) {
        return CollectionFactory.newNullValueException(message);
    }

    /** The value itself; an IllegalArgumentException when it is null. */
    public static <T> T requireValue(T value) {
        // This check throws IllegalArgumentException, whereas newNullValueException builds an
        // IllegalStateException for callers that throw it themselves.
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return value;
    }

    public static Integer boxInt(int value) {
        // Integer.valueOf reuses cached instances from -128 to 127, so small boxed values may be
        // the same object.
        return Integer.valueOf(value);
    }

    public static Integer boxedLength(int length) {
        return Integer.valueOf(length);
    }

    public static Long boxLong(int value) {
        // The int widens to long before boxing, so -5 becomes Long -5.
        return Long.valueOf(value);
    }

    public static Float oneFloat() {
        return ProviderFactory.oneFloat();
    }

    /** The boxed first ordinal that stands for a default choice. */
    public static Integer defaultInteger() {
        return LazyMode.DEFAULT_INTEGER;
    }

    public static Integer zero() {
        return Integer.valueOf(0);
    }

    public static String longToString(Long value) {
        return ProviderFactory.longToString(value);
    }

    public static Double divide(long dividend, double divisor) {
        // The long is widened to double first, so 7 and 2.0 give 3.5; a zero divisor gives
        // Infinity or NaN rather than throwing.
        return Double.valueOf(dividend / divisor);
    }

    public static Double divide(double dividend, double divisor) {
        return Double.valueOf(dividend / divisor);
    }

    /** Milliseconds as seconds. */
    public static double msToSeconds(long millis) {
        // Dividing by 1000.0 keeps the fraction: 1500 gives 1.5, where long division would give 1.
        return millis / 1000.0d;
    }

    public static double asDouble(Object number) {
        return ((Number) number).doubleValue();
    }

    public static long nextLong(Iterator iterator) {
        // Advances the iterator and throws NoSuchElementException once it is exhausted; a
        // fractional Number is truncated, so 2.7 reads as 2.
        return ((Number) iterator.next()).longValue();
    }

    public static boolean isEqual(int first, int second) {
        return first == second;
    }

    public static boolean isEqual(boolean first, boolean second) {
        return first == second;
    }

    public static boolean safeEquals(Object value, String other) {
        // Null-tolerant: two nulls are equal, while one null and one non-null value are not.
        return Objects.equals(value, other);
    }

    /** True for Boolean.TRUE alone. */
    public static boolean isTrue(Object value) {
        return Boolean.TRUE.equals(value);
    }

    public static boolean isTrue(int value) {
        // Any non-zero value counts as true, so -1 does as well as 1.
        return value != 0;
    }

    /** Whether space (in pixels) holds needed. */
    public static boolean hasRoom(int space, int needed) {
        // Equal values count as room, so 10 and 10 give true.
        return space >= needed;
    }

    public static Object putBoolean(String key, AbstractMap map, boolean value) {
        return ProviderFactory.putBoolean(key, map, value);
    }

    public static Object putDouble(String key, AbstractMap map, double value) {
        // Returns the value the key held before, or null if it held none.
        return map.put(key, Double.valueOf(value));
    }

    public static boolean addLong(ArrayList list, long value) {
        // The long autoboxes to Long, and ArrayList.add always returns true.
        return list.add(value);
    }

    public static Object invokeWithBoolean(boolean value, Function1 callback) {
        return ProviderFactory.invokeWithBoolean(value, callback);
    }

    /** The pair's second value as an int. */
    public static int secondInt(ValuePair pair) {
        // intValue truncates, so a second value of 2.9 gives 2; a second value that is not a
        // Number throws ClassCastException.
        return ((Number) pair.second).intValue();
    }

    public static String randomId() {
        return CommonHelpers.randomId();
    }

    public static String threadKeyString(ThreadKey threadKey) {
        return threadKey.getCanonicalIdString();
    }

    public static AtomicInteger newAtomicInteger(int initial) {
        return new AtomicInteger(initial);
    }

    public static HashSet newHashSet() {
        return new HashSet();
    }

    public static GraphQlQueryParamSet newParamSet() {
        return ThreadViewHelper.newQueryParamSet();
    }

    public static Iterator iteratorOf(ImmutableList list) {
        return list.iterator();
    }

    public static String getString(Resources resources, int id) {
        return resources.getString(id);
    }

    public static Resources resources(Context context) {
        return context.getResources();
    }

    public static Context contextOf(View view) {
        return view.getContext();
    }
}
