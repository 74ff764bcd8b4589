package app.messaging;

/**
 * A GraphQL node with a single id string.
 */
public interface IdTag extends GraphQlNodeMarker {
    String getId();
}
