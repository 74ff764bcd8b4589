package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;

/**
 * The list builders that the code fills and then freezes: Kotlin's buildList builder (a mutable
 * list that build() makes read-only), Guava's ImmutableList.Builder, fixed lists, and new
 * ArrayLists sized for the items that a loop maps one by one.
 */
public final class ListBuilders {
    private ListBuilders() {
    }

    /** A new Kotlin list builder, empty, for buildList-style filling. */
    public static ListBuilder newBuilder() {
        return (ListBuilder) CollectionsKt.createListBuilder();
    }

    /** The filled Kotlin builder made read-only: later adds to it throw. */
    public static ListBuilder build(ListBuilder builder) {
        return (ListBuilder) CollectionsKt.build(builder);
    }

    public static ImmutableList.Builder newImmutableListBuilder() {
        return ImmutableList.builder();
    }

    public static ImmutableList build(ImmutableList.Builder builder) {
        return builder.build();
    }

    public static ImmutableList fromBuilder(ImmutableList.Builder builder) {
        return builder.build();
    }

    public static void add(ImmutableList.Builder builder, Object item) {
        builder.add(item);
    }

    /** The builder with item added last, built. */
    public static ImmutableList addAndBuild(ImmutableList.Builder builder, Object item) {
        return builder.add(item).build();
    }

    /** An immutable copy of the items, in order (the same list when it is already immutable). */
    public static ImmutableList copyOf(Collection items) {
        return ImmutableList.copyOf(items);
    }

    public static ImmutableList copy(Collection items) {
        return ImmutableList.copyOf(items);
    }

    /** A fixed-size list of the given values, in order. */
    public static List listOf(Object... values) {
        return CollectionsKt.listOf(values);
    }

    public static ArrayList mutableListOf(Object... values) {
        return CollectionsKt.arrayListOf(values);
    }

    /** A new empty ArrayList with room for as many entries as items holds (10 when its size is unknown). */
    public static ArrayList withCapacityOf(Iterable items) {
        return CollectionHelpers.newList(items);
    }

    public static Iterator iteratorOf(Iterable items) {
        return items.iterator();
    }
}
