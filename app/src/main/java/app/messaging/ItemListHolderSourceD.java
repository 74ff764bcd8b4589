package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its items.
 */
public interface ItemListHolderSourceD extends GraphQlNodeMarker {
    ImmutableList getItems();
}
