package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * List node returning untyped items, which ItemListHolder exposes.
 */
public interface ItemList extends GraphQlNodeMarker {
    ImmutableList getItems();
}
