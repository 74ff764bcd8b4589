package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its items.
 */
public interface MediaListEdgeData extends GraphQlNodeMarker {
    ImmutableList getItems();
}
