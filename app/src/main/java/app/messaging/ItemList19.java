package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its items.
 */
public interface ItemList19 extends GraphQlNodeMarker {
    ImmutableList getItems();
}
