package app.messaging;

import java.util.Set;

import kotlin.collections.SetsKt;

/**
 * Sets of the given items, in the order given, with repeats dropped: setOf / of give a read-only
 * set, newSet a set that can be added to.
 */
public final class SetFactory {
    private SetFactory() {
    }

    @SafeVarargs
    public static <T> Set<T> setOf(T... items) {
        return SetsKt.setOf(items);
    }

    @SafeVarargs
    public static <T> Set<T> of(T... items) {
        return setOf(items);
    }

    @SafeVarargs
    public static <T> Set<T> newSet(T... items) {
        return SetsKt.mutableSetOf(items);
    }
}
