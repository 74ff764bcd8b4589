package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with a list of items.
 */
public interface ItemListProvider2 extends GraphQlNodeMarker {
    ImmutableList getItems();
}
