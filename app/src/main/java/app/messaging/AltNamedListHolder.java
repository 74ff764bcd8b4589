package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with a list: altNamedItems or edges.
 */
public interface AltNamedListHolder extends GraphQlNodeMarker {
    default ImmutableList getAltNamedItems() {
        return null;
    }

    default ImmutableList getEdges() {
        return null;
    }
}
