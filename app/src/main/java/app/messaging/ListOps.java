package app.messaging;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

// List steps of compiled Kotlin filters and maps: the first items, the position of an item, a new
// list sized for a source, and the add of a filterNot loop that keeps items whose key differs.
public final class ListOps {

    private ListOps() {
    }

    public static List take(Iterable items, int count) {
        return ListUtils.take(items, count);
    }

    // The position of item in items, or -1 when it is not there.
    public static int indexOf(List items, Object item) {
        return items.indexOf(item);
    }

    // A new empty list with room for as many entries as items holds (10 when its size is unknown).
    public static ArrayList sizedList(Iterable items) {
        return new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
    }

    public static boolean addTo(Object item, Collection target) {
        return target.add(item);
    }

    // Adds item to target unless its key equals the key it is compared with.
    public static void addUnlessMatching(Object key, Object otherKey, Object item, Collection target) {
        if (!Intrinsics.areEqual(key, otherKey)) {
            target.add(item);
        }
    }
}
