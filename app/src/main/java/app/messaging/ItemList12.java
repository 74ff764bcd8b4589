/*
 * Describes an item-list node with defaults for all members: lists, path and label read null,
 * hasItems false and count zero.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * List node returning untyped items, which ItemListHolder exposes.
 */
public interface ItemList12 extends GraphQlNodeMarker {
    default ImmutableList getItems() {
        return null;
    }

    default String getPath() {
        return null;
    }

    default ImmutableList toImmutableList() {
        return null;
    }

    /**
     * Independent of getItems, so an implementer that overrides only getItems still reports false
     * here.
     */
    default boolean hasItems() {
        return false;
    }

    default int getCount() {
        return 0;
    }
    default String getLabel() { return null; }
}
