package app.messaging;

/**
 * A GraphQL node with: list.
 */
public interface MediaTreeData extends GraphQlNodeMarker {
    MediaListEdgeData getList();
}
