package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * Link edge list returning untyped items, which LinkConnection exposes.
 */
public interface LinkEdgeList extends GraphQlNodeMarker {
    ImmutableList getItems();
    default ImmutableList getAttachments() { return null; }
}
