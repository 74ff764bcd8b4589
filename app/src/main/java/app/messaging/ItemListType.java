package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its items.
 */
public interface ItemListType extends GraphQlNodeMarker {
    ImmutableList getItems();
}
