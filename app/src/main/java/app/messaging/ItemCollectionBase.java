package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with: items and primary action.
 */
public interface ItemCollectionBase extends GraphQlNodeMarker {
    ImmutableList getItems();

    ItemBase getPrimaryAction();
}
