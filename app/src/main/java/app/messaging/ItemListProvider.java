package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with an ImmutableList of elements; the element type is raw.
 */
public interface ItemListProvider extends GraphQlNodeMarker {
    ImmutableList getElements();
}
