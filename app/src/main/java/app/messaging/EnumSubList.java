package app.messaging;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

// Changes a mutable list or collection in place, as Kotlin's MutableCollections helpers do: the
// elements of a source added to a target (source first, target second), the elements that a
// predicate matches removed, the last element taken off.
public final class EnumSubList {

    private EnumSubList() {
    }

    // Adds every element of source to target; true when target changed.
    public static boolean addAllInto(Iterable source, Collection target) {
        return CollectionsKt.addAll(target, source);
    }

    public static boolean addAllTo(Iterable source, Collection target) {
        return addAllInto(source, target);
    }

    // Adds the array's elements to target, in order; true when target changed.
    public static boolean addAllTo(Collection target, Object[] source) {
        return CollectionsKt.addAll(target, source);
    }

    public static boolean addTo(Object item, Collection target) {
        return target.add(item);
    }

    // Removes every element for which predicate answers true; true when any was removed.
    public static boolean removeMatching(Iterable items, Function1 predicate) {
        return CollectionsKt.removeAll(items, predicate);
    }

    public static boolean removeAll(List items, Function1 predicate) {
        return CollectionsKt.removeAll(items, predicate);
    }

    // Takes off the last element and returns it; an empty list throws.
    public static Object removeLast(List items) {
        return CollectionsKt.removeLast(items);
    }

    // Takes off the last element and returns it, or null when the list is empty.
    public static Object removeLastOrNull(List items) {
        return CollectionsKt.removeLastOrNull(items);
    }

    // Hands each element (a map's entry, for an entry set) to action, in order.
    public static void forEachEntry(Iterable items, Function1 action) {
        for (Object item : items) {
            action.invoke(item);
        }
    }
}
