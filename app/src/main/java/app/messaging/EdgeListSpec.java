package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: edges, has more, items, active. Each implementer gives the members it
 * reads; the others stay empty.
 */
public interface EdgeListSpec extends GraphQlNodeMarker {
    default ImmutableList getEdges() {
        return null;
    }

    default boolean hasMore() {
        return false;
    }

    default ImmutableList getItems() {
        return null;
    }

    default boolean isActive() {
        return false;
    }
}
