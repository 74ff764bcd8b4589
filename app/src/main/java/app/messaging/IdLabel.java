package app.messaging;

/**
 * A GraphQL node with a single id string.
 */
public interface IdLabel extends GraphQlNodeMarker {
    String getId();
}
