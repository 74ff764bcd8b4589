package app.messaging;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;

// Read-only lists of kotlinx.collections.immutable, made from the items of a collection or from
// one item, as Compose state and models keep them.
public final class ImmutableLists {

    private ImmutableLists() {
    }

    // The items, in order, as an immutable list (the same list when it already is one).
    public static ImmutableList copyOf(Iterable items) {
        return ExtensionsKt.toImmutableList(items);
    }

    public static ImmutableList of(Iterable items) {
        return copyOf(items);
    }

    // The list of the one item.
    public static ImmutableList of(Object item) {
        return ExtensionsKt.persistentListOf(item);
    }
}
