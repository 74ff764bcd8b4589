package app.messaging;

/**
 * A GraphQL node with: edges.
 */
public interface MediaListHolderFields extends GraphQlNodeMarker {
    com.google.common.collect.ImmutableList getEdges();
}
