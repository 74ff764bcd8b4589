package app.messaging;

/**
 * A GraphQL node with: content node.
 */
public interface ListItemApi extends GraphQlNodeMarker {
    ContentApi getContentNode();
}
