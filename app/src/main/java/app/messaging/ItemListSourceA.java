package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node that holds a list of items.
 */
public interface ItemListSourceA extends GraphQlNodeMarker {
    ImmutableList getItems();
}
