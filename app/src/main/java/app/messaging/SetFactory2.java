package app.messaging;

import java.util.List;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Kotlin's read-only set and list builders under the names their callers use: sets keep the order
 * the elements are given in, and the non-null list drops null elements.
 */
public final class SetFactory2 {
    private SetFactory2() {
    }

    @SafeVarargs
    public static <T> Set<T> setOf(T... values) {
        return SetsKt.setOf(values);
    }

    @SafeVarargs
    public static <T> Set<T> of(T... values) {
        return SetsKt.setOf(values);
    }

    @SafeVarargs
    public static <T> Set<T> setOfTwo(T... values) {
        return SetsKt.setOf(values);
    }

    @SafeVarargs
    public static <T> Set<T> setOfArray(T... values) {
        return SetsKt.setOf(values);
    }

    @SafeVarargs
    public static <T> Set<T> setOfStrings(T... values) {
        return SetsKt.setOf(values);
    }

    @SafeVarargs
    public static <T> Set<T> setOfAll(T... values) {
        return SetsKt.setOf(values);
    }

    @SafeVarargs
    public static <T> Set<T> createSet(T... values) {
        return SetsKt.setOf(values);
    }

    @SafeVarargs
    public static <T> Set<T> createSetFromArray(T... values) {
        return SetsKt.setOf(values);
    }

    @SafeVarargs
    public static <T> Set<T> newSet(T... values) {
        return SetsKt.setOf(values);
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... values) {
        return CollectionsKt.listOf(values);
    }

    @SafeVarargs
    public static <T> List<T> toList(T... values) {
        return CollectionsKt.listOf(values);
    }

    @SafeVarargs
    public static <T> List<T> createList(T... values) {
        return CollectionsKt.listOf(values);
    }

    @SafeVarargs
    public static <T> List<T> listOfNonNull(T... values) {
        return CollectionsKt.listOfNotNull(values);
    }

    /** A list view of the array, as Kotlin's asList. */
    public static <T> List<T> asList(T[] values) {
        return ArraysKt.asList(values);
    }

    public static boolean contains(Object value, Object[] values) {
        return ArraysKt.contains(values, value);
    }

    public static <E extends Enum<E>> E getAt(E[] values, int index) {
        return values[index];
    }
    public static float[] firstRow(float[][] rows) { return rows[0]; }

    /** The values separated by ", ", between the prefix and the postfix, as Kotlin's joinToString. */
    public static String joinToString(String prefix, String postfix, long[] values) {
        return ArraysKt.joinToString(values, ", ", prefix, postfix, -1, "...", null);
    }
}
