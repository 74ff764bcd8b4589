/*
 * Describes a list of items where only getItemCount must be implemented; every other accessor
 * defaults to null or false.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A list of items with its count.
 */
public interface ItemListLike {
    default String getItemName() {
        return null;
    }

    default ImmutableList getItemList() {
        return null;
    }

    default String getItemIcon() {
        return null;
    }

    default String getItemUrl() {
        return null;
    }

    default String getItemTag() {
        return null;
    }

    int getItemCount();

    default ImmutableList getItems() {
        return null;
    }

    /**
     * Returns false unless overridden, even when getItemCount gives a positive number.
     */
    default boolean hasItemCount() {
        return false;
    }
}
