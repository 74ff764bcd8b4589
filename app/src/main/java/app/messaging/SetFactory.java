package app.messaging;

import java.util.HashSet;
import java.util.Set;

import kotlin.collections.SetsKt;

/**
 * Sets of the given items, in the order given, with repeats dropped: setOf / of (and the other
 * names callers give it) a read-only set, newSet / mutableSetOf a set that can be added to, and
 * ofArray / hashSetOf / newHashSet a HashSet.
 */
public final class SetFactory {
    private SetFactory() {
    }

    @SafeVarargs
    public static <T> Set<T> setOf(T... items) {
        return SetsKt.setOf(items);
    }

    @SafeVarargs
    public static <T> Set<T> newSet(T... items) {
        return SetsKt.mutableSetOf(items);
    }

    public static <T> Set<T> setOfThree(T first, T second, T third) {
        return SetsKt.setOf(first, second, third);
    }

    @SafeVarargs
    public static <T> HashSet<T> ofArray(T... items) {
        return SetsKt.hashSetOf(items);
    }
}
