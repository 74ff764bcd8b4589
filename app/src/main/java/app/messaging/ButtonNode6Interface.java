package app.messaging;

/**
 * A GraphQL node with: id.
 */
public interface ButtonNode6Interface extends GraphQlNodeMarker {
    String getId();
}
