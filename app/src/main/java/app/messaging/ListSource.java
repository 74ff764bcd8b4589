package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with an ImmutableList of items; the element type is raw.
 */
public interface ListSource extends GraphQlNodeMarker {
    ImmutableList getItems();
}
