package app.messaging;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

// Small pieces of compiled Kotlin code: new collections, boxing and unboxing, equality, list
// positions, and the exceptions of a when or a value that must not be null.
public final class CoreUtils {

    private CoreUtils() {
    }

    public static ArrayList newArrayList() {
        return new ArrayList();
    }

    public static LinkedHashMap newLinkedHashMap() {
        return new LinkedHashMap();
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static int unboxInt(Object value) {
        return ((Number) value).intValue();
    }

    public static boolean unboxBoolean(Object value) {
        return ((Boolean) value).booleanValue();
    }

    public static Boolean boxedTrue() {
        return Boolean.TRUE;
    }

    public static Boolean valueOf(boolean value) {
        return Boolean.valueOf(value);
    }

    // The element at index, or null when index is outside the list.
    public static Object getOrNull(List items, int index) {
        return CollectionsKt.getOrNull(items, index);
    }

    // The index that lies count places before the end (count 1 is the last index).
    public static int indexFromEnd(List items, int count) {
        return items.size() - count;
    }

    public static NoWhenBranchMatchedException noWhenBranchMatched() {
        return ExceptionFactory.noWhenBranchMatched();
    }

    public static IllegalStateException nullStateException() {
        return ExceptionFactory.missingValue();
    }

    public static Intent newIntent(Context context, Class target) {
        return new Intent(context, target);
    }

    // A mobile config's boolean under key.
    public static boolean configBoolean(Object config, long key) {
        return CoroutineUtils.isEnabled(config, key);
    }

    // A lateinit session read before it was set.
    public static void failMissingSession() {
        CommonHelpers.throwSessionUninitialized();
    }
}
