package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * Edge list returning untyped items, which ShareableConnection exposes.
 */
public interface ShareableEdgeList extends GraphQlNodeMarker {
    ImmutableList getItems();
    default ImmutableList getCards() { return null; }
}
