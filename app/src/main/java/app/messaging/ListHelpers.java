package app.messaging;

import com.google.common.collect.ImmutableList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import kotlin.collections.CollectionsKt;

/** List helpers under the names their callers use, handing on to Kotlin's and Guava's. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ListHelpers {
    private ListHelpers() {
    }

    /** A new, empty list sized for the elements of another, as Kotlin's map builds its result. */
    public static ArrayList newListSizedLike(Iterable source) {
        return new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10));
    }

    public static ArrayList newArrayList() {
        return new ArrayList();
    }

    public static ArrayList newArrayList(Collection values) {
        return new ArrayList(values);
    }

    public static <T> T getOrNull(List list, int index) {
        return (T) CollectionsKt.getOrNull(list, index);
    }

    public static String getStringOrNull(List list, int index) {
        return (String) CollectionsKt.getOrNull(list, index);
    }

    public static <T> T firstOrNull(List list) {
        return (T) CollectionsKt.firstOrNull(list);
    }

    public static <T> T lastOrNull(List list) {
        return (T) CollectionsKt.lastOrNull(list);
    }

    public static <T> T last(List list) {
        return (T) CollectionsKt.last(list);
    }

    /** An iterator placed after the last element, for walking a list backwards. */
    public static ListIterator reverseIterator(List list) {
        return list.listIterator(list.size());
    }

    public static ListIterator listIteratorAtEnd(List list) {
        return list.listIterator(list.size());
    }

    public static boolean contains(Set set, Object value) {
        return set.contains(value);
    }

    public static ImmutableList.Builder newBuilder() {
        return ImmutableList.builder();
    }

    public static ImmutableList build(ImmutableList.Builder builder) {
        return builder.build();
    }
    public static ArrayList newArrayListFor(Iterable source) { return new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(source, 10)); }
    public static ArrayList newListSizedFor(Iterable source) { return new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(source, 10)); }

    /** The length of the text at index, as a list of colour strings is checked before parsing. */
    public static int lengthAt(List list, int index) {
        return ((CharSequence) list.get(index)).length();
    }

    /** Keeps element when its id is not in the given set (the filter of excluded ids). */
    public static void addIfIdAbsent(String id, Object element, ArrayList kept, Set excludedIds) {
        if (!excludedIds.contains(id)) {
            kept.add(element);
        }
    }
}
