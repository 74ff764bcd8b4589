package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * List node returning untyped items, which ItemListHolder exposes.
 */
public interface ItemList12 extends GraphQlNodeMarker {
    ImmutableList getItems();
}
