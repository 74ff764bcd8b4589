package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with an ImmutableList of nodes; the element type is raw.
 */
public interface ItemListSource extends GraphQlNodeMarker {
    ImmutableList getNodes();
}
